package app.content;

/**
 * Shared click handler for the card screen. The flag picks the in-progress message, and the same
 * state holders go to the coroutine so it can update them.
 */
public final class RedeemCardAction implements s9.a_2 {
    public final boolean isRedeem;
    public final ca.v_2 scope;
    public final w0.v0_2 isLoading;
    public final w0.v0_2 cardPassword;
    public final w0.v0_2 errorMessage;
    public final w0.v0_2 statusMessage;
    public final a1.l0_2 repository;
    public final app.coroutine.tasks.ApiClient session;

    public RedeemCardAction(a1.l0_2 repository, app.coroutine.tasks.ApiClient apiClient, ca.v_2 scope, w0.v0_2 isLoading, w0.v0_2 cardPassword, w0.v0_2 errorMessage, w0.v0_2 statusMessage, boolean isRedeem) {
        this.isRedeem = isRedeem;
        this.scope = scope;
        this.isLoading = isLoading;
        this.cardPassword = cardPassword;
        this.errorMessage = errorMessage;
        this.statusMessage = statusMessage;
        this.repository = repository;
        this.session = apiClient;
    }

    @Override
    public final Object a() {
        // Only submit when idle and the card password has exactly 8 characters
        if (((Boolean) this.isLoading.getValue()).booleanValue() || ((String) this.cardPassword.getValue()).length() != 8) {
            this.errorMessage.setValue("\u8bf7\u8f93\u5165\u5b8c\u6574\u5361\u5bc6");
        } else {
            // Set loading before launching so a second tap in the meantime fails the idle check
            // above instead of starting another request.
            this.isLoading.setValue(Boolean.TRUE);
            this.statusMessage.setValue(new ProgressStatus(this.isRedeem ? "\u6b63\u5728\u5151\u6362" : "\u6b63\u5728\u6fc0\u6d3b"));
            // The coroutine receives the same holders, so it can update loading, error and status.
            ca.y_2.r(this.scope, null, new app.content.RedeemPointsCoroutine(this.repository, this.isRedeem, this.session, this.cardPassword, this.errorMessage, this.statusMessage, this.isLoading, null), 3);
        }
        return f9.w_2.a;
    }
}
