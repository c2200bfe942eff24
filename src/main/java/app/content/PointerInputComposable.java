/*
 * Provides three composable bodies selected by $r8$classId, each taking a w0.e0_2 composer and an
 * Integer. Body 0 draws a full-size box with a fixed background colour. Its pointer input goes to
 * a remembered PointerHandler built from $onDismiss. The message text and a dismiss button are
 * emitted inside it. The other bodies call DialogComponents.ImagePreview or MessageBanner again
 * with the captured message and callback.
 */
package app.content;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * $message is the displayed text and $onDismiss is the callback for dismissal and pointer input.
 */
public final class PointerInputComposable implements s9.p_2 {
    // 0: box content; 1 and 2: restart of the two dialog composables.
    public final int $r8$classId;
    public final String $message;
    public final s9.a_2 $onDismiss;

    /**
     * The last argument picks the body, and changed is not stored.
     */
    public PointerInputComposable(String message, s9.a_2 onDismiss, int changed, int classId) {
        // Any value other than 0 or 1 falls to the default branch, which calls MessageBanner.
        this.$r8$classId = classId;
        this.$message = message;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        f9.w_2 unit;
        switch (this.$r8$classId) {
            case 0:
                w0.e0_2 composer = (w0.e0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                unit = f9.w_2.a;
                // Only the low two bits of intValue feed composer.O. When it returns false,
                // composer.R is called and nothing is drawn.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    y.y_2 fillMaxSize = y.x0_2.c;
                    m1.o_2 background = s.m.e(t1.y_2.d(4060613138L), fillMaxSize);
                    boolean changed = composer.f(this.$onDismiss);
                    Object handler = composer.L();
                    // The handler is rebuilt only when composer.f reports a changed $onDismiss or
                    // composer.L returns the w0.j_2.a marker. Otherwise the stored handler is
                    // reused.
                    if (changed || handler == w0.j_2.a) {
                        handler = new PointerHandler(this.$onDismiss, 0);
                        composer.h0(handler);
                    }
                    m1.o_2 modifier = g2.h0_2.a(background, unit, (PointerInputEventHandler) handler);
                    j2.n0_2 measurePolicy = y.m.d(m1.b_2.h, false);
                    int keyHash = Long.hashCode(composer.T);
                    g1.k_2 localMap = composer.l();
                    m1.o_2 materialized = m1.a_2.c(modifier, composer);
                    l2.g_2.b.getClass();
                    l2.z_2 constructor = l2.f_2.b;
                    composer.a0();
                    // The branch follows composer.S: composer.k receives the node constructor when
                    // it is true, otherwise composer.k0 is called.
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    // Measure policy, local map, key hash and materialized modifier are each
                    // written against their own l2.f_2 slot before any child is emitted.
                    w0.p_2.B(measurePolicy, l2.f_2.e, composer);
                    w0.p_2.B(localMap, l2.f_2.d, composer);
                    w0.p_2.B(keyHash, l2.f_2.f, composer);
                    w0.p_2.x(composer, l2.f_2.g);
                    w0.p_2.B(materialized, l2.f_2.c, composer);
                    // MessageText and DismissButton are emitted in this order inside the box,
                    // before composer.p(true).
                    DialogComponents.MessageText(this.$message, composer, 0);
                    DialogComponents.DismissButton(this.$onDismiss, composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                // Because the constructor does not keep changed, w0.p_2.C(1) is passed in its
                // place.
                DialogComponents.ImagePreview(this.$message, this.$onDismiss, (w0.e0_2) obj, w0.p_2.C(1));
                return f9.w_2.a;
            default:
                ((Integer) obj2).getClass();
                DialogComponents.MessageBanner(this.$message, this.$onDismiss, (w0.e0_2) obj, w0.p_2.C(1));
                return f9.w_2.a;
        }
    }

    /**
     * Always selects body 0.
     */
    public PointerInputComposable(String message, s9.a_2 onDismiss) {
        this.$r8$classId = 0;
        this.$onDismiss = onDismiss;
        this.$message = message;
    }
}
