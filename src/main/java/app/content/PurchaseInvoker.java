/*
 * Composable-call adapter that renders DialogComponents.showPurchase with the stored product
 * strings, callback and enabled flag. count is not displayed as data. It becomes the changed
 * argument after count | 1 passes through w0.p_2.C; for example, count 6 becomes 7. flags is
 * passed on as a separate trailing argument.
 */
package app.content;

public final class PurchaseInvoker implements s9.p_2 {
    public final z1.f_2 repo;
    public final String productId;
    public final String title;
    public final String price;
    public final s9.a_2 callback;
    public final boolean enabled;
    public final String currency;
    public final int count;
    public final int flags;

    public PurchaseInvoker(z1.f_2 p1, String p2, String p3, String p4, s9.a_2 p5, boolean p6, String p7, int p8, int p9) {
        super();
        this.repo = p1;
        this.productId = p2;
        this.title = p3;
        this.price = p4;
        this.callback = p5;
        this.enabled = p6;
        this.currency = p7;
        this.count = p8;
        this.flags = p9;
    }

    @Override
    public final Object f(Object p1, Object val$changed) {
        w0.e0_2 $changed = (w0.e0_2)p1;
        ((Integer)val$changed).intValue();
        int val$changed2 = w0.p_2.C(this.count | 1);
        DialogComponents.showPurchase(this.repo, this.productId, this.title, this.price, this.callback, this.enabled, this.currency, $changed, val$changed2, this.flags);
        return f9.w_2.a;
    }
}
