/*
 * Supplies one of two composable bodies, chosen by kind. Kind 0 draws a section title, and any
 * other kind draws an icon. In both, isExchange picks between two variants. In the icon branch,
 * the non-exchange vector is built on first use and kept in the static field m6.g_2.b. After that,
 * every instance with any kind other than 0 reuses that one vector instead of building it again.
 */
package app.content;

public final class ExchangeIconContent implements s9.q_2 {
    public final boolean isExchange;

    public ExchangeIconContent(int kind, boolean isExchange) {
        this.kind = kind;
        this.isExchange = isExchange;
    }

    public final int kind;

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int action = this.kind;
        z1.f_2 icon;

        f5.u_2 composeScope;
        w0.e0_2 composer;
        int changed;

        switch (action) {
            case 0:
                composeScope = (f5.u_2) scopeArg;
                composer = (w0.e0_2) composerArg;
                changed = (Integer) changedArg;
                composeScope.getClass();
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 gives false, while 17 or 0 gives true. Bit 0 is passed
                // alongside it.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // A true isExchange gives "兑换点数", otherwise "激活会员". The subtitle argument is
                    // null.
                    String title = this.isExchange ? "兑换点数" : "激活会员";
                    DialogComponents.SectionTitle(title, null, composer, 0, 2);
                } else {
                    composer.R();
                }
                return f9.w_2.a;
            default:
                y.q_2 layoutScope = (y.q_2) scopeArg;
                composer = (w0.e0_2) composerArg;
                changed = (Integer) changedArg;
                layoutScope.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    if (this.isExchange) {
                        // The exchange icon comes from cc.e_2.y() on every call and is not cached
                        // here.
                        icon = cc.e_2.y();
                    } else {
                        // Builds the "Filled.Code" vector once and caches it
                        z1.f_2 cachedIcon = m6.g_2.b;
                        if (cachedIcon == null) {
                            // (int) 24.0f is 24, so the same 24 fills all four size positions of
                            // the builder.
                            int defaultWidth = (int) 24.0f;
                            int defaultHeight = (int) 24.0f;
                            String name = "Filled.Code";

                            z1.e_2 builder = new z1.e_2(name, defaultWidth, defaultHeight, defaultWidth, defaultHeight, 0L, 0, false, 96);

                            int black = z1.h0_2.a;
                            t1.n0_2 blackFill = new t1.n0_2(t1.s_2.b);
                            ta.j_2 pathBuilder = new ta.j_2(1);

                            // First path
                            pathBuilder.l(9.4F, 16.6F);
                            pathBuilder.j(4.8F, 12.0F);
                            pathBuilder.k(4.6F, -4.6F);
                            pathBuilder.j(8.0F, 6.0F);
                            pathBuilder.k(-6.0F, 6.0F);
                            pathBuilder.k(6.0F, 6.0F);
                            pathBuilder.k(1.4F, -1.4F);
                            pathBuilder.e();

                            // Second path
                            pathBuilder.l(14.6F, 16.6F);
                            pathBuilder.k(4.6F, -4.6F);
                            pathBuilder.k(-4.6F, -4.6F);
                            pathBuilder.j(16.0F, 6.0F);
                            pathBuilder.k(6.0F, 6.0F);
                            pathBuilder.k(-6.0F, 6.0F);
                            pathBuilder.k(-1.4F, -1.4F);
                            pathBuilder.e();

                            // Both paths were written into the one pathBuilder, so a single call
                            // adds them together with blackFill.
                            z1.e_2.a(builder, pathBuilder.a, blackFill);
                            icon = builder.b();
                            // Writing the static field makes later calls skip the build. Its null
                            // check is the only guard.
                            m6.g_2.b = icon;
                        } else {
                            icon = cachedIcon;
                        }
                    }

                    // Both icon choices meet here, so the drawing call and its 0xC30 flags are
                    // shared.
                    x9.g_2.F(icon, null, null, t1.s_2.b, composer, 0xC30, 4);
                } else {
                    composer.R();
                }

                return f9.w_2.a;
        }
    }
}
