/*
 * Turns a stored label and a selector fixed at construction into one of eighteen numbered branches
 * plus a default, chosen each time invoke runs. Every branch first passes bits of the flags
 * integer to composer.O. When O returns true, the label goes to a DialogComponents or g5.u0_2.b
 * call, either as it is, with a prefix, or replaced by a fixed string. Otherwise composer.R runs
 * instead. Only selectors 13 and 17 read the receiver, treating it as a two-argument function that
 * runs after their placeholder step, and every path returns Unit.INSTANCE.
 */
package app.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Several composable lambda bodies share this class; the selector picks the one that runs.
public final class ActionHandler implements Function3 {
    /**
     * Text the branches work from; cases 7 and 8 and the default also test it to decide which text
     * to pass on.
     */
    public final String label;
    /**
     * Set once in the constructor, so an instance always takes the same branch; any value outside
     * 0 to 17, negatives included, falls to the default.
     */
    public final int selector;

    public ActionHandler(String label, int selector) {
        this.selector = selector;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        int selector = this.selector;
        // Unboxing the third argument throws ClassCastException if it is not an Integer and
        // NullPointerException if it is null.
        int changed = ((Integer) flags).intValue();
        switch (selector) {
            case 0: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                // The second argument is false only when bit 4 is set and bit 0 is clear: changed
                // 16 gives 16 & 17 = 16, so false, while 17 and 0 both give true; every branch
                // except 13 and 17 uses this same test.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.DialogTitle(this.label, null, composer, 0, 2);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Cases 1 and 2 make the same call, so these two selectors give the same
                    // result.
                    DialogComponents.DialogText(this.label, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.DialogText(this.label, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // The fixed prefix ends in a line break, so the label follows on the next
                    // line; an empty label leaves just the prefix.
                    DialogComponents.DialogText("\u8d2d\u4e70\u94fe\u63a5\n".concat(this.label), composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Unlike the neighbouring cases, this passes the label straight to g5.u0_2.b
                    // rather than to a DialogComponents method.
                    g5.u0_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // The fixed string comes first and the label goes in the second slot, where
                    // cases 0, 7 and 8 pass null, and the trailing ints differ from theirs.
                    DialogComponents.DialogTitle("\u786e\u8ba4\u8d2d\u4e70", this.label, composer, 6, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Cases 6, 9, 10, 14 and 15 all make this identical MessageText call with
                    // messageColor.
                    DialogComponents.MessageText(this.label, DialogComponents.messageColor, composer, 48, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Only the exact string "points" selects the first title; any other label,
                    // including an empty one, selects the second, and a null label throws
                    // NullPointerException from equals.
                    DialogComponents.DialogTitle(this.label.equals("points") ? "\u70b9\u6570\u5546\u54c1" : "\u4f1a\u5458\u5546\u54c1", null, composer, 0, 2);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // When z9.h_2.D(label) returns true, a fixed title takes the label's place;
                    // otherwise the label itself is passed as the title.
                    DialogComponents.DialogTitle(z9.h_2.D(this.label) ? "\u516c\u544a\u8be6\u60c5" : this.label, null, composer, 0, 2);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.MessageText(this.label, DialogComponents.messageColor, composer, 48, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.MessageText(this.label, DialogComponents.messageColor, composer, 48, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Cases 11 and 12 pass 0L where the colored cases pass messageColor, along
                    // with different trailing ints.
                    DialogComponents.MessageText(this.label, 0L, composer, 0, 2);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.MessageText(this.label, 0L, composer, 0, 2);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // The receiver must be a Function2 here or the cast throws; only this case and 17
                // read it.
                Function2 content = (Function2) receiver;
                w0.e0_2 composer = (w0.e0_2) composerArg;
                // When neither bit 1 nor bit 2 is set, the result of composer.h(content) sets one:
                // true adds 4, false adds 2, so starting from 0 with h false, changed becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.h(content) ? 4 : 2;
                }
                // This test also weighs bit 1: changed 2 gives 2 & 19 = 2, which is true, while 18
                // gives 18, which is false, so R runs and content is never invoked.
                if (composer.O(changed & 1, (changed & 19) != 18)) {
                    // Placeholder shown while the field is still blank
                    if (z9.h_2.D(this.label)) {
                        // Each arm makes exactly one W call with its own constant, and the
                        // p(false) below runs on both paths.
                        composer.W(-1402505517);
                        long hintColor = DialogComponents.hintColor;
                        long fontSize = bb.d_2.G(12);
                        // This placeholder passes a modifier and h3.k_2(3), which case 17's
                        // placeholder leaves as null.
                        g5.u0_2.b("\u8bf7\u8f93\u5165\u5361\u5bc6", y.x0_2.b(m1.l_2.a, 1.0F), hintColor, fontSize, null, 0L, new h3.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 130544);
                    } else {
                        composer.W(-1485765379);
                    }
                    composer.p(false);
                    // Content runs after the placeholder step with changed & 14, which keeps bits
                    // 1 to 3: 6 passes 6, and 5 passes 4.
                    content.invoke(composer, changed & 14);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.MessageText(this.label, DialogComponents.messageColor, composer, 48, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    DialogComponents.MessageText(this.label, DialogComponents.messageColor, composer, 48, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Like case 4 this passes the label to g5.u0_2.b, but adds a modifier, a size
                    // from G(11) and an h3.k_2(3) value.
                    long fontSize = bb.d_2.G(11);
                    m1.o_2 modifier = y.x0_2.b(m1.l_2.a, 1.0F);
                    h3.k_2 textAlign = new h3.k_2(3);
                    g5.u0_2.b(this.label, modifier, 0L, fontSize, null, 0L, textAlign, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130548);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function2 content = (Function2) receiver;
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if ((changed & 6) == 0) {
                    changed |= composer.h(content) ? 4 : 2;
                }
                // The flag handling matches case 13; only the placeholder string and its other
                // arguments differ.
                if (composer.O(changed & 1, (changed & 19) != 18)) {
                    // Placeholder shown while the field is still blank
                    if (z9.h_2.D(this.label)) {
                        composer.W(1513184256);
                        g5.u0_2.b("\u4f8b\u5982\uff1a\u56e0\u5f0f\u5206\u89e3", null, DialogComponents.hintColor, bb.d_2.G(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    } else {
                        composer.W(1432010508);
                    }
                    composer.p(false);
                    content.invoke(composer, changed & 14);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                w0.e0_2 composer = (w0.e0_2) composerArg;
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Every selector other than 0 to 17 lands here; when z9.h_2.D(label) returns
                    // true, a fixed text replaces the label.
                    DialogComponents.DialogText(z9.h_2.D(this.label) ? "\u6682\u672a\u83b7\u53d6\u5230\u9690\u79c1\u653f\u7b56\u5185\u5bb9" : this.label, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
