package app.coroutines;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.content.FilterState;
import app.content.NavigateAction;
import app.content.Repository;
import app.content.SuccessState;
import app.operations.OperationFields;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One three-argument function whose behaviour is picked by tag. The types of first, second and the
 * three arguments differ per tag, so each case casts them to the types it needs. Tag 6 is the
 * info/{type} route; the tags that R8 merged in from library code are in ComposeLambdaCases.
 */
public final class ComposeLambda implements Function3 {
    public final int tag;
    public final Object first;
    public final Object second;

    public ComposeLambda(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (tag) {
            case 6: {
                NavController nav = (NavController) first;
                MutableState infoState = (MutableState) second;
        NavBackStackEntry entry = (NavBackStackEntry) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;

                // This case has no skip check, so it composes on every invocation.
                entry.getClass();
        FilterState state = (FilterState) infoState.getValue();
        // Any state other than SuccessState passes a null operation.
        SuccessState success = state instanceof SuccessState ? (SuccessState) state : null;
        OperationFields operation = success != null ? (OperationFields) success.data : null;
        BaseBundle arguments = entry.getArguments();
        // Missing arguments or a missing "type" key both yield an empty string.
        String type = "";
        if (arguments != null) {
            type = arguments.getString("type", "");
        }
        boolean navChanged = composer.changedInstance(nav);
        Object action = composer.rememberedValue();
        if (navChanged || action == Composer.Companion.getEmpty()) {
            action = new NavigateAction(nav, 1);
            composer.updateRememberedValue(action);
        }
        Repository.InfoScreen(type, operation, (Function0) action, composer, 0);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
