package app.content;

/**
 * Draws a SectionTitle. actionKind 0 replaces the second argument with a label chosen from
 * productType. Every other kind passes productType through unchanged.
 */
public final class PurchaseButtonAction implements s9.q_2 {
    public final int actionKind;
    public final String productId;
    public final String productType;

    public PurchaseButtonAction(int i, String str, String str2) {
        this.actionKind = i;
        this.productId = str;
        this.productType = str2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int action = this.actionKind;
        f5.u_2 composeScope = (f5.u_2) obj;
        w0.e0_2 composer = (w0.e0_2) obj2;
        int changed = ((Integer) obj3).intValue();
        composeScope.getClass();
        switch (action) {
            case 0:
                // The flag is false only when bits 0 and 4 of changed equal exactly 16 (bit 4 set,
                // bit 0 clear). When O returns false, R runs instead of the title.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // equals is called on productType, so a null productType throws
                    // NullPointerException.
                    String title = this.productType.equals("points") ? "点数购买" : "会员购买";
                    DialogComponents.SectionTitle(this.productId, title, composer, 0, 0);
                } else {
                    composer.R();
                }
                return f9.w_2.a;
            case 1:
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.SectionTitle(this.productId, this.productType, composer, 0, 0);
                } else {
                    composer.R();
                }
                return f9.w_2.a;
            default:
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.SectionTitle(this.productId, this.productType, composer, 0, 0);
                } else {
                    composer.R();
                }
                return f9.w_2.a;
        }
    }
}
