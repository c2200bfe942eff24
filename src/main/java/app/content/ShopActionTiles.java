/*
 * Draws one of two shop rows from two stored actions: variant 0 draws a pair of tiles for
 * favourites and purchases, and any other value draws a prompt card for redeeming points. The same
 * two actions feed either branch, in primary-then-secondary order. In variant 0 both tiles are new
 * ActionTileData values on each pass, and their value equality makes tiles rebuilt from unchanged
 * inputs equal to earlier ones.
 */
package app.content;

public final class ShopActionTiles implements s9.q_2 {
    public final int variant;
    /**
     * In variant 0 this is the favourites tile's action and must be non-null, because
     * ActionTileData rejects a null onClick.
     */
    public final s9.a_2 primaryAction;
    /**
     * In variant 0 this drives the purchased tile and follows the same non-null rule.
     */
    public final s9.a_2 secondaryAction;

    public ShopActionTiles(s9.a_2 primaryAction, s9.a_2 secondaryAction, int variant) {
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        f9.w_2 unit = f9.w_2.a;
        f5.u_2 scope;
        w0.e0_2 composer;
        switch (this.variant) {
            case 0:
                scope = (f5.u_2) scopeArg;
                composer = (w0.e0_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    ActionTileData favorites = new ActionTileData(vb.b_2.B(), "收藏", "我收藏的", t1.y_2.c(585531008), this.primaryAction);
                    // The shopping bag icon is built on first use and cached afterwards.
                    z1.f_2 shoppingBag = v9.a_2.c;
                    // v9.a_2.c is a static field, so this cache is shared by every instance and
                    // every pass; only a pass that finds it unset builds the icon.
                    if (shoppingBag == null) {
                        z1.e_2 builder = new z1.e_2("Filled.ShoppingBag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = z1.h0_2.a;
                        long fillColor = t1.s_2.b;
                        t1.n0_2 fill = new t1.n0_2(fillColor);
                        // The commands below are applied in order to this one path object, which
                        // is then added to the builder with the fill from the line above.
                        ta.j_2 path = new ta.j_2(1);
                        path.l(18.0F, 6.0F);
                        path.i(-2.0F);
                        path.g(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                        path.m(8.0F, 3.79F, 8.0F, 6.0F);
                        path.h(6.0F);
                        path.f(4.9F, 6.0F, 4.0F, 6.9F, 4.0F, 8.0F);
                        path.q(12.0F);
                        path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.i(12.0F);
                        path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.p(8.0F);
                        path.f(20.0F, 6.9F, 19.1F, 6.0F, 18.0F, 6.0F);
                        path.e();
                        path.l(10.0F, 10.0F);
                        path.g(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.n(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.p(8.0F);
                        path.i(2.0F);
                        path.p(10.0F);
                        path.e();
                        path.l(12.0F, 4.0F);
                        path.g(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                        path.i(-4.0F);
                        path.f(10.0F, 4.9F, 10.9F, 4.0F, 12.0F, 4.0F);
                        path.e();
                        path.l(16.0F, 10.0F);
                        path.g(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.n(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.p(8.0F);
                        path.i(2.0F);
                        path.p(10.0F);
                        path.e();
                        z1.e_2.a(builder, path.a, fill);
                        // The built result is written to v9.a_2.c before it is used, so later
                        // passes take the cached value and skip this block.
                        shoppingBag = builder.b();
                        v9.a_2.c = shoppingBag;
                    }
                    DialogComponents.ActionTileRow(favorites, new ActionTileData(shoppingBag, "已购", "已购买的", t1.y_2.c(574262783), this.secondaryAction), composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            default:
                scope = (f5.u_2) scopeArg;
                composer = (w0.e0_2) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.O(changed2 & 1, (changed2 & 17) != 16)) {
                    // This is the points-card redemption prompt; primaryAction and secondaryAction
                    // are handed to PromptCard in that order, and every other argument is fixed.
                    DialogComponents.PromptCard("兑换点数", "输入点数卡密，余额将立即更新", cc.e_2.y(), t1.y_2.c(585147480), this.primaryAction, this.secondaryAction, composer, 3126);
                } else {
                    composer.R();
                }
                return unit;
        }
    }
}
