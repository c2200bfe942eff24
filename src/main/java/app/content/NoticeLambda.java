/*
 * Serves as a navigation destination body with two variants chosen by kind. One is an announcement
 * detail screen that reads an id and a title from the back stack entry. The other is a product
 * list that reads a type. Callbacks wrapping navController live in the composer's remembered slots
 * and are recreated only when navController changes or a slot is empty. apiClient goes straight to
 * whichever screen is drawn.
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
 * Kind 0 builds the announcement detail screen; any other kind builds the product list of a type.
 */
public final class NoticeLambda implements Function3 {
    public final int kind;
    public final app.coroutine.tasks.ApiClient apiClient;
    public final NavController navController;

    public NoticeLambda(app.coroutine.tasks.ApiClient apiClient, NavController navController, int kind) {
        this.kind = kind;
        this.apiClient = apiClient;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object backStackEntry, Object composerObject, Object changedObject) {
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();

        switch (this.kind) {
            case 0: {
                entry.getClass();

                BaseBundle bundle = entry.getArguments();
                // A missing bundle gives id 0, and so does a bundle without the key, through
                // getLong's default.
                long announcementId = bundle != null ? bundle.getLong("announcementId") : 0L;

                BaseBundle bundle2 = entry.getArguments();
                // title may still be null here; it becomes "" only in the argument list of the
                // call below.
                String title = bundle2 != null ? bundle2.getString("title") : null;

                boolean changed = composer.changedInstance(this.navController);
                Object onBack = composer.rememberedValue();
                if (changed || onBack == Composer.Companion.getEmpty()) {
                    onBack = new app.content.NavigateAction(this.navController, 0);
                    composer.updateRememberedValue(onBack);
                }
                app.content.DialogComponents.AnnouncementDetailScreen(announcementId, title == null ? "" : title, this.apiClient, (Function0) onBack, composer, 0);
                return Unit.INSTANCE;
            }
            default: {

                entry.getClass();

                BaseBundle bundle = entry.getArguments();
                String type = bundle != null ? bundle.getString("type") : null;

                // The two remember steps run in a fixed order, and each rememberedValue() reads
                // the next slot in sequence. Reordering or skipping one would hand the other cast
                // an object stored for a different callback.
                boolean changed = composer.changedInstance(this.navController);
                Object onOpen = composer.rememberedValue();
                if (changed || onOpen == Composer.Companion.getEmpty()) {
                    // The open callback is a one-argument RouteBuilder (kind 9), while the back
                    // callback below is a zero-argument NavigateAction (kind 16).
                    onOpen = new app.content.RouteBuilder(this.navController, 9);
                    composer.updateRememberedValue(onOpen);
                }

                boolean changed2 = composer.changedInstance(this.navController);
                Object onBack = composer.rememberedValue();
                if (changed2 || onBack == Composer.Companion.getEmpty()) {
                    onBack = new app.content.NavigateAction(this.navController, 16);
                    composer.updateRememberedValue(onBack);
                }

                // A missing type argument is passed as an empty string, never null.
                app.content.DialogComponents.ProductListScreen(
                        type == null ? "" : type,
                        this.apiClient,
                        (Function1) onOpen,
                        (Function0) onBack,
                        composer,
                        0
                );
                return Unit.INSTANCE;
            }
        }
    }
}
