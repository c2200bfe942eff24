/*
 * Serves as a navigation destination body. Given a back stack entry and a composer, it draws one
 * of two screens, chosen by the kind fixed at construction. Each branch keeps a callback built
 * from navController in the composer's remembered slot. The callback is rebuilt only when the
 * composer reports a different navController instance or the slot is empty, so later
 * recompositions reuse it. The detail branch reads five string arguments from the entry and passes
 * them on unchanged, except that null becomes an empty string.
 */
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
 * Kind 0 builds the search entry screen; any other kind builds the product detail screen.
 * navController is used by the remembered callbacks.
 */
public final class InfoLambda implements Function3 {
    public final int kind;
    public final NavController navController;

    public InfoLambda(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entryObject, Object composerObject, Object changedObject) {
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // getClass() here acts only as a null check: a null entry throws before anything
                // is composed.
                entry.getClass();

                boolean changed = composer.changedInstance(this.navController);
                Object rememberedValue = composer.rememberedValue();
                // The slot is read first and replaced only when navController changed or nothing
                // was stored yet; otherwise the earlier RouteBuilder is reused unchanged.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    // The number 6 is RouteBuilder's second constructor argument; the result is
                    // used as a one-argument callback, matching the Function1 cast at the call
                    // below.
                    rememberedValue = new app.content.RouteBuilder(this.navController, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                app.content.DialogComponents.SearchEntryScreen((Function1) rememberedValue, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                entry.getClass();

                // Each argument takes a fresh getArguments() call. A missing bundle or a missing
                // key both give an empty string, so PurchaseInfoScreen never receives null; for
                // example, an entry without "qrUrl" passes "".
                BaseBundle bundle = entry.getArguments();
                String title = bundle != null ? bundle.getString("title") : null;
                if (title == null) title = "";

                BaseBundle bundle2 = entry.getArguments();
                String summary = bundle2 != null ? bundle2.getString("summary") : null;
                if (summary == null) summary = "";

                BaseBundle bundle3 = entry.getArguments();
                String qrUrl = bundle3 != null ? bundle3.getString("qrUrl") : null;
                if (qrUrl == null) qrUrl = "";

                BaseBundle bundle4 = entry.getArguments();
                String purchaseUrl = bundle4 != null ? bundle4.getString("purchaseUrl") : null;
                if (purchaseUrl == null) purchaseUrl = "";

                BaseBundle bundle5 = entry.getArguments();
                String rawType = bundle5 != null ? bundle5.getString("type") : null;
                String type = rawType != null ? rawType : "";

                boolean changed = composer.changedInstance(this.navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    // Built with 13 and used as a zero-argument callback, as the Function0 cast
                    // below shows; it is the only action handed to the screen.
                    rememberedValue = new app.content.NavigateAction(this.navController, 13);
                    composer.updateRememberedValue(rememberedValue);
                }

                app.content.DialogComponents.PurchaseInfoScreen(title, summary, qrUrl, purchaseUrl, type, (Function0) rememberedValue, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
