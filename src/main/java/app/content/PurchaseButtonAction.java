/*
 * Supplies three composable heading bodies that differ only in the subtitle passed to
 * DialogComponents.SectionTitle. In kind 0, productType is mapped to a fixed label: exactly
 * "points" gives "点数购买" and anything else gives "会员购买". Kind 1 and all other kinds pass
 * productType through unchanged. PurchaseHeaderContent builds kind 0 with its productId as title
 * and its productName as productType.
 */
package app.content;

public final class PurchaseButtonAction implements s9.q_2 {
    public final int actionKind;
    public final String title;
    public final String productType;

    public PurchaseButtonAction(int actionKind, String title, String productType) {
        this.actionKind = actionKind;
        this.title = title;
        this.productType = productType;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int action = this.actionKind;
        f5.u_2 composeScope = (f5.u_2) scopeArg;
        w0.e0_2 composer = (w0.e0_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        composeScope.getClass();
        switch (action) {
            case 0:
                // Each branch uses the same bit test: it is false only when bit 4 is set and bit 0
                // is clear, for example changed 16.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Calling equals on a null productType throws NullPointerException, so kind 0
                    // needs it non-null.
                    String subtitle = this.productType.equals("points") ? "点数购买" : "会员购买";
                    DialogComponents.SectionTitle(this.title, subtitle, composer, 0, 0);
                } else {
                    composer.R();
                }
                return f9.w_2.a;
            case 1:
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.SectionTitle(this.title, this.productType, composer, 0, 0);
                } else {
                    composer.R();
                }
                return f9.w_2.a;
            default:
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.SectionTitle(this.title, this.productType, composer, 0, 0);
                } else {
                    composer.R();
                }
                return f9.w_2.a;
        }
    }
}
