package app.content;

public final class ActionLambda implements s9.p_2 {
    public final long contentId;
    public final String title;
    public final int pricePoints;
    public final app.coroutine.tasks.ApiClient viewModel;
    public final a1.l0_2 navigator;
    public final s9.a_2 onClick;

    public ActionLambda(long contentId, String title, int pricePoints, app.coroutine.tasks.ApiClient apiClient, a1.l0_2 navigator, s9.a_2 onClick, int flags) {
        this.contentId = contentId;
        this.title = title;
        this.pricePoints = pricePoints;
        this.viewModel = apiClient;
        this.navigator = navigator;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        w0.e0_2 composer = (w0.e0_2) composerObject;
        ((Integer) changedObject).intValue();
        // 32769 is 32768 with the lowest bit also set. 32768 is what the route in
        // ScreenContentLambda passes for the same screen.
        int updatedFlags = w0.p_2.C(32769);
        app.content.DialogComponents.PointsPurchaseScreen(this.contentId, this.title, this.pricePoints, this.viewModel, this.navigator, this.onClick, composer, updatedFlags);
        return f9.w_2.a;
    }
}
