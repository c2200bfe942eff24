/*
 * Fills a lazy list scope with the purchase header items in a fixed order. The
 * PurchaseButtonAction heading always comes first and the onHeaderClick handler always comes last.
 * Up to three optional items sit between them, each added only when its text is non-blank by
 * z9.h_2.D, so the list holds two to five items. Each item is wrapped with its own constant key.
 */
package app.content;

public final class PurchaseHeaderContent implements s9.l_2 {

    public final String titleText;

    public final String subtitleText;

    public final String noteText;

    public final String productId;

    public final String productName;

    public final x5.h_2 imageSource;

    public final s9.a_2 onHeaderClick;

    public PurchaseHeaderContent(String titleText, String subtitleText, String noteText, String productId, String productName, x5.h_2 imageSource, s9.a_2 onHeaderClick) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.productId = productId;
        this.productName = productName;
        this.imageSource = imageSource;
        this.onHeaderClick = onHeaderClick;
    }

    @Override
    public final Object h(Object scopeArg) {
        f5.z_2 lazyScope = (f5.z_2) scopeArg;
        lazyScope.getClass();
        PurchaseButtonAction buttonAction = new PurchaseButtonAction(0, this.productId, this.productName);
        f5.z_2.a(lazyScope, new g1.f_2(-358334759, true, buttonAction));
        if (!z9.h_2.D(this.titleText)) {
            ActionHandler actionHandler = new ActionHandler(this.titleText, 2);
            f5.z_2.a(lazyScope, new g1.f_2(-1766427980, true, actionHandler));
        }
        if (!z9.h_2.D(this.subtitleText)) {
            // subtitleText only decides whether this item appears. The item itself is built from
            // imageSource and productId.
            c0.o_2 composeLambda = new c0.o_2(2, this.imageSource, this.productId);
            f5.z_2.a(lazyScope, new g1.f_2(1220235179, true, composeLambda));
        }
        if (!z9.h_2.D(this.noteText)) {
            ActionHandler actionHandler2 = new ActionHandler(this.noteText, 3);
            f5.z_2.a(lazyScope, new g1.f_2(-1584163412, true, actionHandler2));
        }
        // Added unconditionally after the optional items, so it stays last whatever texts are
        // blank.
        DialogActionHandler dialogActionHandler = new DialogActionHandler(this.onHeaderClick, 1);
        f5.z_2.a(lazyScope, new g1.f_2(1483122320, true, dialogActionHandler));
        return f9.w_2.a;
    }
}
