/*
 * Maps a selector fixed at construction to one of ten numbered branches or a default, and every
 * branch hands the same stored Function0 on as its callback argument. Each branch passes flag bits
 * to composer.O, then either makes its UI call or runs composer.R, returning Unit.INSTANCE in both
 * arms. Cases 0 to 8 and the default pair fixed strings with DialogButton or IconEntry. Case 9
 * builds a path-based icon the first time it finds the static bb.d_2.d empty, stores it there and
 * passes it to FeatureCard. The receiver argument is never read.
 */
package app.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DialogActionHandler implements Function3 {
    /**
     * Set once in the constructor; any value above 9 or below 0 falls to the default branch.
     */
    public final int selector;
    /**
     * Handed unchanged to the UI call in every branch; this class never invokes it itself.
     */
    public final Function0 action;

    public DialogActionHandler(Function0 clickCallback, int selector) {
        this.selector = selector;
        this.action = clickCallback;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        Unit unit;
        // Never reassigned, so each "? true : fallback" below reduces to (changed & 17) != 16: 16
        // gives false, while 17 and 0 give true.
        boolean fallback = false;
        int selector = this.selector;
        // Unboxing throws ClassCastException for a non-Integer third argument and
        // NullPointerException for null.
        int changed = ((Integer) flags).intValue();
        switch (selector) {
            case 0: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    unit = Unit.INSTANCE;
                    // Cases 0 to 4 make this identical DialogButton call with cc.e_2.u() and
                    // false, so those five selectors behave alike.
                    DialogComponents.DialogButton("\u5173\u95ed", cc.e_2.u(), false, action, composer, 390);
                } else {
                    composer.R();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 1: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    unit = Unit.INSTANCE;
                    DialogComponents.DialogButton("\u5173\u95ed", cc.e_2.u(), false, action, composer, 390);
                } else {
                    composer.R();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 2: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    unit = Unit.INSTANCE;
                    DialogComponents.DialogButton("\u5173\u95ed", cc.e_2.u(), false, action, composer, 390);
                } else {
                    composer.R();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 3: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    unit = Unit.INSTANCE;
                    DialogComponents.DialogButton("\u5173\u95ed", cc.e_2.u(), false, action, composer, 390);
                } else {
                    composer.R();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 4: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    unit = Unit.INSTANCE;
                    DialogComponents.DialogButton("\u5173\u95ed", cc.e_2.u(), false, action, composer, 390);
                } else {
                    composer.R();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 5: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    unit = Unit.INSTANCE;
                    // This differs from cases 0 to 4 in its label, in taking cc.e_2.y(), and in
                    // passing true as the third argument.
                    DialogComponents.DialogButton("\u70b9\u6570\u4e0d\u8db3\uff0c\u53bb\u5145\u503c", cc.e_2.y(), true, action, composer, 390);
                } else {
                    composer.R();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 6: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    unit = Unit.INSTANCE;
                    // Cases 6 to 8 share this IconEntry shape, differing only in the icon source
                    // and the label, with the same trailing ints in each.
                    DialogComponents.IconEntry(bb.d_2.A(), "\u7fa4\u7ec4\u4fe1\u606f", false, action, composer, 48, 4);
                } else {
                    composer.R();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 7: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    unit = Unit.INSTANCE;
                    DialogComponents.IconEntry(bb.l_2.B(), "\u5ba2\u670d\u6e20\u9053", false, action, composer, 48, 4);
                } else {
                    composer.R();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 8: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    unit = Unit.INSTANCE;
                    DialogComponents.IconEntry(v9.a_2.q(), "\u9690\u79c1\u653f\u7b56", false, action, composer, 48, 4);
                } else {
                    composer.R();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 9: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    unit = Unit.INSTANCE;
                    // Builds the "Filled.ManageSearch" icon once and caches it
                    z1.f_2 icon = bb.d_2.d;
                    // Only an invocation that finds the static field null builds the icon; any
                    // later one passes the stored object straight on.
                    if (icon == null) {
                        z1.e_2 builder = new z1.e_2("Filled.ManageSearch", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = z1.h0_2.a;
                        t1.n0_2 fill = new t1.n0_2(t1.s_2.b);
                        // The calls from here to the last e() form five runs, each ending in e(),
                        // and the data they leave in path.a goes to the builder together with
                        // fill.
                        ta.j_2 path = new ta.j_2(1);
                        path.l(7.0F, 9.0F);
                        path.h(2.0F);
                        path.p(7.0F);
                        path.i(5.0F);
                        path.p(9.0F);
                        path.e();
                        path.l(7.0F, 12.0F);
                        path.h(2.0F);
                        path.q(2.0F);
                        path.i(5.0F);
                        path.p(12.0F);
                        path.e();
                        path.l(20.59F, 19.0F);
                        path.k(-3.83F, -3.83F);
                        path.f(15.96F, 15.69F, 15.02F, 16.0F, 14.0F, 16.0F);
                        path.g(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        path.n(2.24F, -5.0F, 5.0F, -5.0F);
                        path.n(5.0F, 2.24F, 5.0F, 5.0F);
                        path.g(0.0F, 1.02F, -0.31F, 1.96F, -0.83F, 2.75F);
                        path.j(22.0F, 17.59F);
                        path.j(20.59F, 19.0F);
                        path.e();
                        path.l(17.0F, 11.0F);
                        path.g(0.0F, -1.65F, -1.35F, -3.0F, -3.0F, -3.0F);
                        path.n(-3.0F, 1.35F, -3.0F, 3.0F);
                        path.n(1.35F, 3.0F, 3.0F, 3.0F);
                        path.m(17.0F, 12.65F, 17.0F, 11.0F);
                        path.e();
                        path.l(2.0F, 19.0F);
                        path.i(10.0F);
                        path.q(-2.0F);
                        path.h(2.0F);
                        path.p(19.0F);
                        path.e();
                        z1.e_2.a(builder, path.a, fill);
                        // The result of builder.b() is stored before FeatureCard runs, so the next
                        // selector-9 invocation skips all of the path work.
                        icon = builder.b();
                        bb.d_2.d = icon;
                    }
                    // FeatureCard gets the icon, three fixed strings, the action, true and null;
                    // the icon is the cached one whether or not this call built it.
                    DialogComponents.FeatureCard(icon, "\u641c\u7d22\u77e5\u8bc6\u70b9", "\u6309\u7ae0\u8282\u3001\u9898\u578b\u6216\u77e5\u8bc6\u70b9\u5feb\u901f\u67e5\u627e", "\u8fdb\u5165\u641c\u7d22", action, true, null, composer, 200112, 64);
                } else {
                    composer.R();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    unit = Unit.INSTANCE;
                    // Any selector outside 0 to 9 uses this button, which pairs its fixed label
                    // with bb.l_2.z() and true.
                    DialogComponents.DialogButton("\u540c\u610f\u5e76\u7ee7\u7eed", bb.l_2.z(), true, action, composer, 390);
                } else {
                    composer.R();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }
}
