/*
 * Draws a membership card's content inside a column scope: an optional image, the text (led by the
 * QR image when one is set), an optional caption and a label badge. highlighted picks the accent
 * color over the normal color for the QR tint and the label, and picks one of two values for the
 * badge background. The column, the row and the badge box are each emitted with the same sequence
 * of composer and w0.p_2 calls. The body runs only when composer.O accepts the low bits of
 * changed; otherwise composer.R is called.
 */
package app.content;

public final class MembershipCardLambda implements s9.q_2 {
    public final String title;
    public final x5.h_2 image;
    public final String text;
    public final z1.f_2 qrImage;
    public final String caption;
    public final boolean highlighted;
    public final String label;

    public MembershipCardLambda(String title, x5.h_2 image, String text, z1.f_2 qrImage, String caption, boolean highlighted, String label) {
        this.title = title;
        this.image = image;
        this.text = text;
        this.qrImage = qrImage;
        this.caption = caption;
        this.highlighted = highlighted;
        this.label = label;

    }


    @Override
    public final Object d(Object scopeObject, Object composerObject, Object changedObject) {
        y.w_2 columnScope = (y.w_2) scopeObject;
        w0.e0_2 composer = (w0.e0_2) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // Both colors are read once here and shared by the QR tint and the label below.
        long normalColor = DialogComponents.normalColor;
        long accentColor = DialogComponents.accentColor;
        columnScope.getClass();

        // Main column layout of the membership card
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            m1.l_2 modifierCompanion = m1.l_2.a;
            m1.o_2 paddedModifier = y.b_2.j(modifierCompanion, 10);
            y.a_2 verticalArrangement = y.i.a;
            y.v_2 columnPolicy = y.t_2.a(m1.b_2.o, composer, 0);
            // The column sequence is composer.a0, then composer.k with nodeFactory when composer.S
            // is set (composer.k0 otherwise), then w0.p_2.B for the measure policy, local map and
            // key hash, w0.p_2.x with updateKeyHash, and w0.p_2.B for the modifier. The row and
            // the badge box repeat this order with their own values.
            int keyHash = Long.hashCode(composer.T);
            g1.k_2 localMap = composer.l();
            m1.o_2 columnModifier = m1.a_2.c(paddedModifier, composer);
            l2.g_2.b.getClass();
            l2.z_2 nodeFactory = l2.f_2.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            w0.p_2.B(columnPolicy, setMeasurePolicy, composer);
            l2.e_2 setLocalMap = l2.f_2.d;
            w0.p_2.B(localMap, setLocalMap, composer);
            l2.e_2 setKeyHash = l2.f_2.f;
            w0.p_2.B(Integer.valueOf(keyHash), setKeyHash, composer);
            l2.d_2 updateKeyHash = l2.f_2.g;
            w0.p_2.x(composer, updateKeyHash);
            l2.e_2 setModifier = l2.f_2.c;
            w0.p_2.B(columnModifier, setModifier, composer);
            // Image, shown only when the title is not blank
            if (this.title != null && !z9.h_2.D(this.title)) {
                // Each branch opens with its own integer key for composer.W; the empty title
                // branch and the blank caption branch share the key -899279971.
                composer.W(-821463523);
                m1.o_2 imageModifier = q1.f_2.a(y.x0_2.c(y.x0_2.b(modifierCompanion, 1.0f), 68), e0.e_2.a(12));
                o5.u_2.b(this.image, this.text, imageModifier, null, composer, 0, 4088);
                y.b_2.c(y.x0_2.c(modifierCompanion, 8), composer);
                composer.p(false);
            } else {
                composer.W(-899279971);
                composer.p(false);
            }
            // Icon row when an icon is provided, otherwise the text alone
            if (this.qrImage != null) {
                composer.W(-821046976);
                m1.f_2 centerVertically = m1.b_2.n;
                y.u0_2 rowPolicy = y.t0.a(y.i.a, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                g1.k_2 rowLocalMap = composer.l();
                m1.o_2 rowModifier = m1.a_2.c(modifierCompanion, composer);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                w0.p_2.B(rowPolicy, setMeasurePolicy, composer);
                w0.p_2.B(rowLocalMap, setLocalMap, composer);
                w0.p_2.B(Integer.valueOf(rowKeyHash), setKeyHash, composer);
                w0.p_2.x(composer, updateKeyHash);
                w0.p_2.B(rowModifier, setModifier, composer);
                // The tint is accentColor when highlighted and normalColor otherwise; the same
                // rule colors the label at the end.
                x9.g_2.F(this.qrImage, null, y.x0_2.f(modifierCompanion, 14), this.highlighted ? accentColor : normalColor, composer, 432, 0);
                y.b_2.c(y.x0_2.i(6), composer);
                // Both text branches make the identical g5.u0_2.b call, so the text is drawn the
                // same way with or without the QR image; only the row around it differs.
                g5.u0_2.b(this.text, null, t1.s_2.d, bb.d_2.G(14), a3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                // The row branch makes two composer.p calls, p(true) then p(false), while the
                // plain-text branch makes only p(false).
                composer.p(true);
                composer.p(false);
            }
            else {
                composer.W(-820517558);
                g5.u0_2.b(this.text, null, t1.s_2.d, bb.d_2.G(14), a3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                composer.p(false);
            }
            // Caption line, shown only when not blank
            if (!z9.h_2.D(this.caption)) {
                composer.W(-820363302);
                long captionColor = DialogComponents.secondaryTextColor;
                long captionSize = bb.d_2.G(11);
                g5.u0_2.b(this.caption, y.b_2.n(modifierCompanion, 0.0f, 4, 0.0f, 13), captionColor, captionSize, null, 0L, null, 0L, 0, false, 3, 0, null, null, composer, 3504, 3072, 122864);
            } else {
                composer.W(-899279971);
            }
            composer.p(false);
            // Rounded label badge
            float badgePadding = 8;
            m1.o_2 badgeShape = q1.f_2.a(y.b_2.n(modifierCompanion, 0.0f, badgePadding, 0.0f, 13), e0.e_2.a(999));
            // highlighted chooses between the values 652256344 and 574243670 passed to t1.y_2.c
            // for the badge.
            m1.o_2 badgeModifier = y.b_2.k(s.m.e(t1.y_2.c(this.highlighted ? 652256344 : 574243670), badgeShape), badgePadding, 4);
            j2.n0_2 boxPolicy = y.m.d(m1.b_2.d, false);
            int boxKeyHash = Long.hashCode(composer.T);
            g1.k_2 boxLocalMap = composer.l();
            m1.o_2 boxModifier = m1.a_2.c(badgeModifier, composer);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            w0.p_2.B(boxPolicy, setMeasurePolicy, composer);
            w0.p_2.B(boxLocalMap, setLocalMap, composer);
            w0.p_2.B(Integer.valueOf(boxKeyHash), setKeyHash, composer);
            w0.p_2.x(composer, updateKeyHash);
            w0.p_2.B(boxModifier, setModifier, composer);
            long labelColor = this.highlighted ? accentColor : normalColor;
            long labelSize = bb.d_2.G(10);
            g5.u0_2.b(this.label, null, labelColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.p(true);
            // The body ends with two composer.p(true) calls, one after the box sequence and one
            // after the column sequence opened at the start.
            composer.p(true);
        } else {
            composer.R();
        }
        return f9.w_2.a;
    }
}
