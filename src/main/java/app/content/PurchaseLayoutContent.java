package app.content;

/**
 * Holds every argument of MineScreen so the same call can be repeated. The constructor's
 * flags argument is not stored.
 */
public final class PurchaseLayoutContent implements s9.p_2 {
    public final a1.l0_2 iconPainter;
    public final s9.a_2 headerAction;
    public final s9.a_2 bodyAction;
    public final s9.a_2 footerTitle;
    public final s9.a_2 footerAction;
    public final s9.a_2 closeAction;
    public final s9.a_2 retryAction;
    public final s9.a_2 dismissAction;
    public final FilterState titleState;
    public final FilterState subtitleState;
    public final boolean showDivider;
    public final s9.a_2 trailingContent;
    public final s9.a_2 leadingContent;
    public final s9.a_2 bottomContent;

    /**
     * The parameter order differs from the field order. The two states come first, then the
     * painter, the seven callbacks headerAction to dismissAction, the boolean, and the last three
     * callbacks.
     */
    public PurchaseLayoutContent(FilterState filterState, FilterState filterState2, a1.l0_2 painter, s9.a_2 actionCallback, s9.a_2 actionCallback2, s9.a_2 actionCallback3, s9.a_2 actionCallback4, s9.a_2 actionCallback5, s9.a_2 actionCallback6, s9.a_2 actionCallback7, boolean z, s9.a_2 actionCallback8, s9.a_2 actionCallback9, s9.a_2 actionCallback10, int flags) {
        this.titleState = filterState;
        this.subtitleState = filterState2;
        this.iconPainter = painter;
        this.headerAction = actionCallback;
        this.bodyAction = actionCallback2;
        this.footerTitle = actionCallback3;
        this.footerAction = actionCallback4;
        this.closeAction = actionCallback5;
        this.retryAction = actionCallback6;
        this.dismissAction = actionCallback7;
        this.showDivider = z;
        this.trailingContent = actionCallback8;
        this.leadingContent = actionCallback9;
        this.bottomContent = actionCallback10;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        FilterState filterState;
        FilterState filterState2;
        a1.l0_2 dataStore;
        s9.a_2 actionCallback;
        s9.a_2 actionCallback2;
        s9.a_2 actionCallback3;
        s9.a_2 actionCallback4;
        s9.a_2 actionCallback5;
        s9.a_2 actionCallback6;
        s9.a_2 actionCallback7;
        boolean z;
        s9.a_2 actionCallback8;
        s9.a_2 actionCallback9;
        s9.a_2 actionCallback10;
        w0.e0_2 composer = (w0.e0_2) obj;
        ((Integer) obj2).getClass();
        // The value given to C is the constant 513 (bits 0 and 9). It is not taken from the
        // incoming Integer, which is only null-checked through getClass.
        int a = w0.p_2.C(513);
        filterState = this.titleState;
        filterState2 = this.subtitleState;
        dataStore = this.iconPainter;
        actionCallback = this.headerAction;
        actionCallback2 = this.bodyAction;
        actionCallback3 = this.footerTitle;
        actionCallback4 = this.footerAction;
        actionCallback5 = this.closeAction;
        actionCallback6 = this.retryAction;
        actionCallback7 = this.dismissAction;
        z = this.showDivider;
        actionCallback8 = this.trailingContent;
        actionCallback9 = this.leadingContent;
        actionCallback10 = this.bottomContent;
        // The arguments must follow MineScreen's positional order. Many share type s9.a_2,
        // so a swap still compiles but wires the wrong callback.
        DialogComponents.MineScreen(filterState, filterState2, dataStore, actionCallback, actionCallback2, actionCallback3, actionCallback4, actionCallback5, actionCallback6, actionCallback7, z, actionCallback8, actionCallback9, actionCallback10, composer, a);
        return f9.w_2.a;
    }
}
