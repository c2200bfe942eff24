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
 * Kind 0 builds the announcement detail screen; any other kind builds the type list. viewModel
 * holds the ApiClient and item holds the nav controller.
 */
public final class NoticeLambda implements Function3 {
    public final int kind;
    public final app.coroutine.tasks.ApiClient viewModel;
    public final NavController item;

    public NoticeLambda(app.coroutine.tasks.ApiClient apiClient, NavController navController, int kind) {
        this.kind = kind;
        this.viewModel = apiClient;
        this.item = navController;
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
                // announcementId falls back to 0 when the bundle or key is absent.
                long announcementId = bundle != null ? bundle.getLong("announcementId") : 0L;

                BaseBundle bundle2 = entry.getArguments();
                String title = bundle2 != null ? bundle2.getString("title") : null;

                boolean changed = composer.changedInstance(this.item);
                Object backAction = composer.rememberedValue();
                if (changed || backAction == Composer.Companion.getEmpty()) {
                    backAction = new app.content.NavigateAction(this.item, 0);
                    composer.updateRememberedValue(backAction);
                }
                // A null title is passed as "", so the screen never gets null.
                app.content.DialogComponents.AnnouncementDetailScreen(announcementId, title == null ? "" : title, this.viewModel, (Function0) backAction, composer, 0);
                return Unit.INSTANCE;
            }
            default: {

                entry.getClass();

                BaseBundle bundle3 = entry.getArguments();
                String type = bundle3 != null ? bundle3.getString("type") : null;

                boolean changed2 = composer.changedInstance(this.item);
                // Both remembered lambdas are keyed only on the nav controller and are rebuilt
                // when it changes.
                Object navigateAction = composer.rememberedValue();
                if (changed2 || navigateAction == Composer.Companion.getEmpty()) {
                    navigateAction = new app.content.RouteBuilder(this.item, 9);
                    composer.updateRememberedValue(navigateAction);
                }

                boolean changed3 = composer.changedInstance(this.item);
                Object backAction2 = composer.rememberedValue();
                if (changed3 || backAction2 == Composer.Companion.getEmpty()) {
                    backAction2 = new app.content.NavigateAction(this.item, 16);
                    composer.updateRememberedValue(backAction2);
                }

                // A missing "type" argument reaches the list screen as "".
                app.content.DialogComponents.ProductListScreen(
                        type == null ? "" : type,
                        this.viewModel,
                        (Function1) navigateAction,
                        (Function0) backAction2,
                        composer,
                        0
                );
                return Unit.INSTANCE;
            }
        }
    }
}
