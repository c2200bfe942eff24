/*
 * Composable-call adapter that shows either DialogComponents.showDialog or showSheet with the
 * stored apiClient, dataStore, onBack and onRetry. The two constructors differ only in parameter
 * order. Taking onBack before onRetry sets mode 1, the sheet. Taking onRetry first sets mode 0,
 * the dialog.
 */
package app.content;

import app.coroutine.tasks.ApiClient;

public final class ScreenActionInvoker implements s9.p_2 {
    public final int mode;
    public final ApiClient apiClient;
    public final a1.l0_2 dataStore;
    public final s9.a_2 onBack;
    public final s9.l_2 onRetry;

    // The trailing int is not used; each constructor fixes its own mode.
    public ScreenActionInvoker(ApiClient apiClient, a1.l0_2 dataStore, s9.a_2 onBack, s9.l_2 onRetry, int mode) {
        this.mode = 1;
        this.apiClient = apiClient;
        this.dataStore = dataStore;
        this.onBack = onBack;
        this.onRetry = onRetry;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                w0.e0_2 composer = (w0.e0_2)composerArg;
                ((Integer)changedArg).intValue();
                // Both branches pass w0.p_2.C(65) as the first argument, whatever changed value
                // comes in.
                DialogComponents.showDialog(w0.p_2.C(65), this.dataStore, this.apiClient, this.onBack, this.onRetry, composer);
                break;
            }
            default: {
                w0.e0_2 composer = (w0.e0_2)composerArg;
                ((Integer)changedArg).intValue();
                DialogComponents.showSheet(w0.p_2.C(65), this.dataStore, this.apiClient, this.onBack, this.onRetry, composer);
                break;
            }
        }
        return f9.w_2.a;
    }

    /**
     * Java picks this overload when the third argument is an s9.l_2 and the fourth an s9.a_2, so
     * argument order alone decides that the dialog is shown.
     */
    public ScreenActionInvoker(ApiClient apiClient, a1.l0_2 dataStore, s9.l_2 onRetry, s9.a_2 onBack, int mode) {
        this.mode = 0;
        this.apiClient = apiClient;
        this.dataStore = dataStore;
        this.onRetry = onRetry;
        this.onBack = onBack;
    }
}
