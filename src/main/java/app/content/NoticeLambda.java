package app.content;

import android.os.BaseBundle;

/**
 * Kind 0 builds the announcement detail screen; any other kind builds the type list. viewModel
 * holds the ApiClient and item holds the nav controller.
 */
public final class NoticeLambda implements s9.q_2 {
    public final int kind;
    public final app.coroutine.tasks.ApiClient viewModel;
    public final s4.y_2 item;

    public NoticeLambda(app.coroutine.tasks.ApiClient apiClient, s4.y_2 navController, int kind) {
        this.kind = kind;
        this.viewModel = apiClient;
        this.item = navController;
    }

    @Override
    public final Object d(Object backStackEntry, Object composerObject, Object changedObject) {
        s4.j_2 entry = (s4.j_2) backStackEntry;
        w0.e0_2 composer = (w0.e0_2) composerObject;
        ((Integer) changedObject).intValue();

        switch (this.kind) {
            case 0: {
                entry.getClass();

                BaseBundle bundle = entry.b();
                // announcementId falls back to 0 when the bundle or key is absent.
                long announcementId = bundle != null ? bundle.getLong("announcementId") : 0L;

                BaseBundle bundle2 = entry.b();
                String title = bundle2 != null ? bundle2.getString("title") : null;

                boolean changed = composer.h(this.item);
                Object backAction = composer.L();
                if (changed || backAction == w0.j_2.a) {
                    backAction = new app.content.NavigateAction(this.item, 0);
                    composer.h0(backAction);
                }
                // A null title is passed as "", so the screen never gets null.
                app.content.DialogComponents.AnnouncementDetailScreen(announcementId, title == null ? "" : title, this.viewModel, (s9.a_2) backAction, composer, 0);
                return f9.w_2.a;
            }
            default: {

                entry.getClass();

                BaseBundle bundle3 = entry.b();
                String type = bundle3 != null ? bundle3.getString("type") : null;

                boolean changed2 = composer.h(this.item);
                // Both remembered lambdas are keyed only on the nav controller and are rebuilt
                // when it changes.
                Object navigateAction = composer.L();
                if (changed2 || navigateAction == w0.j_2.a) {
                    navigateAction = new app.content.RouteBuilder(this.item, 9);
                    composer.h0(navigateAction);
                }

                boolean changed3 = composer.h(this.item);
                Object backAction2 = composer.L();
                if (changed3 || backAction2 == w0.j_2.a) {
                    backAction2 = new app.content.NavigateAction(this.item, 16);
                    composer.h0(backAction2);
                }

                // A missing "type" argument reaches the list screen as "".
                app.content.DialogComponents.TypeListScreen(
                        type == null ? "" : type,
                        this.viewModel,
                        (s9.l_2) navigateAction,
                        (s9.a_2) backAction2,
                        composer,
                        0
                );
                return f9.w_2.a;
            }
        }
    }
}
