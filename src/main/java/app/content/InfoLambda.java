package app.content;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.os.BaseBundle;

/**
 * Kind 0 builds the settings screen; any other kind builds the purchase info screen. item holds
 * the nav controller used by the remembered callbacks.
 */
public final class InfoLambda implements Function3 {
    public final int kind;
    public final NavController item;

    public InfoLambda(NavController navController, int kind) {
        this.kind = kind;
        this.item = navController;
    }

    @Override
    public final Object invoke(Object entryObject, Object composerObject, Object changedObject) {
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                entry.getClass();

                boolean changed = composer.changedInstance(this.item);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new app.content.RouteBuilder(this.item, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                app.content.DialogComponents.SearchEntryScreen((Function1) rememberedValue, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                entry.getClass();

                // Each argument is read from a fresh bundle lookup. An absent bundle or key
                // becomes "", so PurchaseInfoScreen never receives null for any of the five
                // strings.
                BaseBundle bundle = entry.getArguments();
                String string = bundle != null ? bundle.getString("title") : null;
                if (string == null) string = "";

                BaseBundle bundle2 = entry.getArguments();
                String string2 = bundle2 != null ? bundle2.getString("summary") : null;
                if (string2 == null) string2 = "";

                BaseBundle bundle3 = entry.getArguments();
                String string3 = bundle3 != null ? bundle3.getString("qrUrl") : null;
                if (string3 == null) string3 = "";

                BaseBundle bundle4 = entry.getArguments();
                String string4 = bundle4 != null ? bundle4.getString("purchaseUrl") : null;
                if (string4 == null) string4 = "";

                BaseBundle bundle5 = entry.getArguments();
                String string5 = bundle5 != null ? bundle5.getString("type") : null;
                String type = string5 != null ? string5 : "";

                // The back action is remembered per nav controller and rebuilt only when the
                // controller changes or nothing is stored yet.
                boolean changed2 = composer.changedInstance(this.item);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new app.content.NavigateAction(this.item, 13);
                    composer.updateRememberedValue(rememberedValue2);
                }

                app.content.DialogComponents.PurchaseInfoScreen(string, string2, string3, string4, type, (Function0) rememberedValue2, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
