/*
 * Serves two unrelated composable bodies through one class. The constructor chosen fixes mode, and
 * the three Object fields change meaning with it. Mode 0 holds a product list, a kind string and a
 * click callback, and draws the row for the index it is given. Mode 1 holds two s4.j_2 values and
 * a painter source, and passes one of the two on according to a boolean. Both modes first merge
 * the incoming change bits, then return early without drawing when the check passes.
 */
package app.content;

import java.util.List;

public final class ItemListRow extends t9.k_2 implements s9.r_2 {

    public final int mode;

    public final Object items;

    public final Object kind;

    public final Object onItemClick;

    public ItemListRow(List items, String kind, s9.l_2 onItemClick) {
        super(4);
        this.mode = 0;
        this.items = items;
        this.kind = kind;
        this.onItemClick = onItemClick;
    }

    public ItemListRow(s4.j_2 selected, s4.j_2 unselected, j1.e_2 painterSource) {
        super(4);
        this.mode = 1;
        this.items = selected;
        this.kind = unselected;
        this.onItemClick = painterSource;
    }

    @Override
    public final Object n(Object scopeArg, Object valueArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                f5.u_2 composeScope = (f5.u_2) scopeArg;
                int index = ((Number) valueArg).intValue();
                w0.e0_2 composer = (w0.e0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                s9.l_2 onItemClick = (s9.l_2) this.onItemClick;
                // Merge the change flags of the scope and index arguments; skip when nothing changed
                int scopeChanged = changed;
                // Bits 1–3 clear means the caller gave no scope flag, so 4 or 2 is ORed in from
                // composer.f. Bits 4–6 for the index work the same way with 32 or 16.
                if ((changed & 14) == 0) {
                    scopeChanged = changed | (composer.f(composeScope) ? 4 : 2);
                }
                if ((changed & 112) == 0) {
                    scopeChanged |= composer.d(index) ? 32 : 16;
                }
                // 731 masks bits 0,1,3,4,6,7,9, and 146 needs bits 1,4,7 set. For example, changed
                // 128 with both checks false gives 128|2|16 = 146, so the row skips when
                // composer.A() is true. Changed 0 gives 18 and never skips.
                if ((scopeChanged & 731) == 146 && composer.A()) {
                    composer.R();
                    return f9.w_2.a;
                }
                // index must lie within items, or List.get throws IndexOutOfBoundsException. This
                // happens after the skip check and before W, so no group is opened.
                y6.l_2 product = (y6.l_2) ((List) this.items).get(index);
                composer.W(1746095101);
                // Only the exact kind "points" selects cc.e_2.y(). Any other string, including a
                // differently cased one, selects vb.b_2.G().
                z1.f_2 icon = ((String) this.kind).equals("points") ? cc.e_2.y() : vb.b_2.G();
                String title = product.b;
                String summary = product.c;
                // When z9.h_2.D(summary) is true, the row shows the fixed "点击查看如何购买" text instead
                // of the summary.
                String desc = z9.h_2.D(summary) ? "点击查看如何购买" : summary;
                // The click handler is rebuilt only when onItemClick or product changed, or when the
                // stored slot still holds w0.j_2.a.
                boolean changedHandler = composer.f(onItemClick) | composer.h(product);
                Object handlerObj = composer.L();
                if (changedHandler || handlerObj == w0.j_2.a) {
                    handlerObj = new ab.m(4, product, onItemClick);
                    composer.h0(handlerObj);
                }
                s9.a_2 onClick = (s9.a_2) handlerObj;
                DialogComponents.ItemRow(icon, title, desc, "如何购买", onClick, false, null, composer, 3072, 96);
                // Closes the group opened by W above. The early return leaves before W, so there
                // is nothing to close on that path.
                composer.p(false);
                return f9.w_2.a;
            default:
                y.q_2 scope = (y.q_2) scopeArg;
                boolean isUnselected = ((Boolean) valueArg).booleanValue();
                w0.e0_2 comp = (w0.e0_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 112) == 0) {
                    flags |= comp.g(isUnselected) ? 32 : 16;
                }
                // 721 masks bits 0,4,6,7,9. For example, flags 128 with comp.g false gives 144,
                // which skips when comp.A() is true.
                if ((flags & 721) == 144 && comp.A()) {
                    comp.R();
                    return f9.w_2.a;
                }
                // true picks the constructor's first s4.j_2 argument (held in items) and false the
                // second (held in kind).
                m6.g_2.j((s4.j_2) (isUnselected ? this.items : this.kind), (j1.c_2) this.onItemClick, m1.l_2.a, comp, 72);
                return f9.w_2.a;
        }
    }
}
