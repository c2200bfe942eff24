/*
 * Dispatches eleven unrelated three-argument callbacks through one class, choosing the behavior by
 * the integer tag fixed at construction and casting the stored payload to the type that branch
 * expects. Tags 1, 2, 3, 4, 5 and 9 take a composer as their second argument and emit layout or
 * build modifiers, reusing cached objects unless the cached slot equals the empty marker or a
 * tracked input changed. Tags 0, 6 and 7 react to a throwable by notifying, releasing or
 * signalling the payload. Tag 8 applies a text-selection range and reports whether it did so; any
 * other tag forwards a pointer position.
 */
package ca;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.account.MembershipInfo;
import app.content.ActionTileData;
import app.content.FilterTabItem;
import app.content.Repository;

public final class g_2 implements s9.q_2 {
    /**
     * Selects the branch taken in d; values 0 to 9 have their own case and every other value falls
     * to the default branch.
     */
    public final int tag;
    /**
     * Branch-specific object captured at construction, cast in d to the type the tag expects, so a
     * mismatched tag and payload fails there with a ClassCastException.
     */
    public final Object payload;

    /**
     * Always builds the tag 6 form, so d on this instance runs the branch that clears the
     * payload's field and calls its g method.
     */
    public g_2(ka.b_2 mutex, ka.a_2 marker) {
        tag = 6;
        payload = mutex;
    }

    @Override
    public final Object d(Object arg1, Object arg2, Object arg3) {
        int currentTag = tag;
        // Marker compared with cached values read back from the composer; equality means nothing
        // is stored yet and a new object must be created and stored with h0.
        w0.c_2 empty = w0.j_2.a;
        m1.l_2 baseModifier = m1.l_2.a;
        boolean selectionChanged = true;
        f9.w_2 unit = f9.w_2.a;
        Object captured = payload;
        switch (currentTag) {
            case 0:
                {
                    a0.c0_2 target = (a0.c0_2) captured;
                    Throwable cause = (Throwable) arg1;
                    j9.g_2 coroutineContext = (j9.g_2) arg3;
                    // Passes the throwable on to the payload; the second argument is ignored in
                    // this branch.
                    target.h(cause);
                    return unit;
                }
            case 1:
                {
                    f0.s1_2 state = (f0.s1_2) captured;
                    m1.o_2 receiver = (m1.o_2) arg1;
                    w0.e0_2 composer = (w0.e0_2) arg2;
                    ((Integer) arg3).getClass();
                    // Opened with a fixed key; the p(false) call just before returning is its
                    // matching close.
                    composer.W(-102778667);
                    Object scope = composer.L();
                    if (scope == empty) {
                        scope = w0.p_2.n(composer);
                        composer.h0(scope);
                    }
                    v_2 coroutineScope = (v_2) scope;
                    Object holder = composer.L();
                    if (holder == empty) {
                        holder = w0.p_2.t(null);
                        composer.h0(holder);
                    }
                    w0.v0_2 mutableState = (w0.v0_2) holder;
                    w0.v0_2 latestState = w0.p_2.z(state, composer);
                    boolean keyChanged = composer.f(null);
                    Object effect = composer.L();
                    // Rebuilt when the key check reports a change or nothing is cached yet;
                    // otherwise the stored effect object is reused.
                    if (keyChanged || effect == empty) {
                        effect = new f0.k_2(mutableState, 2);
                        composer.h0(effect);
                    }
                    w0.p_2.d(null, (s9.l_2) effect, composer);
                    // Uses a non-short-circuit OR so every input is checked and recorded on each
                    // call, even after an earlier one already reported a change.
                    boolean inputsChanged = composer.h(coroutineScope) | composer.f(null) | composer.f(latestState);
                    Object handler = composer.L();
                    if (inputsChanged || handler == empty) {
                        handler = new f0.w1_2(coroutineScope, mutableState, latestState);
                        composer.h0(handler);
                    }
                    // The resulting pointer-input modifier wraps the handler holding the coroutine
                    // scope, the cached mutable state and the latest state value.
                    m1.o_2 result = g2.h0_2.a(baseModifier, null, (PointerInputEventHandler) handler);
                    composer.p(false);
                    return result;
                }
            case 2:
                {
                    // Membership summary: status row, expiry or hint line and remaining points badge.
                    MembershipInfo info = (MembershipInfo) captured;
                    y.w_2 columnScope = (y.w_2) arg1;
                    w0.e0_2 composer = (w0.e0_2) arg2;
                    int changedFlags = (Integer) arg3;
                    columnScope.getClass();
                    // Content is emitted only when O returns true; for example flags 16 give (16 &
                    // 0x11) == 16, so the second argument is false, while flags 17 give 17 and
                    // true; otherwise R is called and nothing is emitted.
                    if (composer.O(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        m1.o_2 paddedModifier = y.b_2.k(baseModifier, 12, 10);
                        y.a_2 arrangement = y.i.a;
                        y.v_2 columnPolicy = y.t_2.a(m1.b_2.o, composer, 0);
                        // Each emitted node follows the same order: read the key hash and locals,
                        // materialize the modifier, a0, create via k(constructor) when S is set or
                        // reuse via k0, then set measure policy, locals, key hash, apply, and
                        // modifier.
                        int keyHash = Long.hashCode(composer.T);
                        g1.k_2 locals = composer.l();
                        m1.o_2 materialized = m1.a_2.c(paddedModifier, composer);
                        l2.g_2.b.getClass();
                        l2.z_2 constructor = l2.f_2.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        l2.e_2 setMeasurePolicy = l2.f_2.e;
                        w0.p_2.B(columnPolicy, setMeasurePolicy, composer);
                        l2.e_2 setLocals = l2.f_2.d;
                        w0.p_2.B(locals, setLocals, composer);
                        Integer boxedKeyHash = keyHash;
                        l2.e_2 setKeyHash = l2.f_2.f;
                        w0.p_2.B(boxedKeyHash, setKeyHash, composer);
                        l2.d_2 applyKeyHash = l2.f_2.g;
                        w0.p_2.x(composer, applyKeyHash);
                        l2.e_2 setModifier = l2.f_2.c;
                        w0.p_2.B(materialized, setModifier, composer);
                        m1.f_2 verticalAlignment = m1.b_2.n;
                        // Inner row holding the status icon and label; the p(true) after the label
                        // closes this row, not the outer column.
                        y.u0_2 rowPolicy = y.t0.a(y.i.a, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        g1.k_2 rowLocals = composer.l();
                        m1.o_2 rowModifier = m1.a_2.c(baseModifier, composer);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        w0.p_2.B(rowPolicy, setMeasurePolicy, composer);
                        w0.p_2.B(rowLocals, setLocals, composer);
                        w0.p_2.B(rowKeyHash, setKeyHash, composer);
                        w0.p_2.x(composer, applyKeyHash);
                        w0.p_2.B(rowModifier, setModifier, composer);
                        boolean isMember = info.isMember;
                        // Chooses between two icon sources by membership, and the label below is
                        // picked from the same flag so both stay consistent.
                        z1.f_2 statusIcon = isMember ? vb.b_2.G() : bb.l_2.B();
                        long iconTint = Repository.accentColor;
                        x9.g_2.F(statusIcon, null, y.x0_2.f(baseModifier, 16), iconTint, composer, 3504, 0);
                        y.b_2.c(y.x0_2.i(6), composer);
                        g5.u0_2.b(isMember ? "会员用户" : "普通用户", null, t1.s_2.d,
                                bb.d_2.G(14), a3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                                131026);
                        composer.p(true);
                        String subtitle;
                        // Three outcomes: a member with an expiry gets the prefix plus the
                        // formatted date, a member with null expiresAt gets the unset-expiry text,
                        // and a non-member gets the join hint regardless of expiresAt.
                        if (isMember) {
                            Number expiresAt = info.expiresAt;
                            subtitle = expiresAt != null ? "到期时间 " + Repository.formatDate(expiresAt.longValue())
                                    : "会员有效期未设置";
                        } else {
                            subtitle = "开通会员后可阅读会员内容";
                        }
                        long subtitleColor = Repository.secondaryTextColor;
                        long subtitleSize = bb.d_2.G(11);
                        g5.u0_2.b(subtitle, y.b_2.n(baseModifier, 0.0F, 5, 0.0F, 13), subtitleColor, subtitleSize, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                        float badgeSpacing = 8;
                        // The same spacing of 8 serves as the badge's top offset and its first
                        // inner padding argument.
                        m1.o_2 badgeClip = q1.f_2.a(y.b_2.n(baseModifier, 0.0F, badgeSpacing, 0.0F, 13), e0.e_2.a(999));
                        m1.o_2 badgeModifier = y.b_2.k(s.m.e(t1.y_2.c(574409610), badgeClip), badgeSpacing, 4);
                        j2.n0_2 boxPolicy = y.m.d(m1.b_2.d, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        g1.k_2 boxLocals = composer.l();
                        m1.o_2 boxModifier = m1.a_2.c(badgeModifier, composer);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        w0.p_2.B(boxPolicy, setMeasurePolicy, composer);
                        w0.p_2.B(boxLocals, setLocals, composer);
                        w0.p_2.B(boxKeyHash, setKeyHash, composer);
                        w0.p_2.x(composer, applyKeyHash);
                        w0.p_2.B(boxModifier, setModifier, composer);
                        g5.u0_2.b(ab.b_2.k("剩余点数 ", info.points), null, t1.y_2.d(4289197008L),
                                bb.d_2.G(10), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        // The first p(true) closes the badge box and the second closes the outer
                        // column opened at the start of this branch.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    // Action tile: round icon background with title and subtitle below.
                    ActionTileData tile = (ActionTileData) captured;
                    y.w_2 columnScope = (y.w_2) arg1;
                    w0.e0_2 composer = (w0.e0_2) arg2;
                    int changedFlags = (Integer) arg3;
                    columnScope.getClass();
                    if (composer.O(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Full-width tile with padding arguments 10 and 12, whose column centers
                        // its children using the alignment chosen below.
                        m1.o_2 tileModifier = y.b_2.k(y.x0_2.b(baseModifier, 1.0F), 10, 12);
                        m1.e_2 horizontalAlignment = m1.b_2.p;
                        y.a_2 arrangement = y.i.a;
                        y.v_2 columnPolicy = y.t_2.a(horizontalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        g1.k_2 locals = composer.l();
                        m1.o_2 materialized = m1.a_2.c(tileModifier, composer);
                        l2.g_2.b.getClass();
                        l2.z_2 constructor = l2.f_2.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        l2.e_2 setMeasurePolicy = l2.f_2.e;
                        w0.p_2.B(columnPolicy, setMeasurePolicy, composer);
                        l2.e_2 setLocals = l2.f_2.d;
                        w0.p_2.B(locals, setLocals, composer);
                        Integer boxedKeyHash = keyHash;
                        l2.e_2 setKeyHash = l2.f_2.f;
                        w0.p_2.B(boxedKeyHash, setKeyHash, composer);
                        l2.d_2 applyKeyHash = l2.f_2.g;
                        w0.p_2.x(composer, applyKeyHash);
                        l2.e_2 setModifier = l2.f_2.c;
                        w0.p_2.B(materialized, setModifier, composer);
                        m1.o_2 iconClip = q1.f_2.a(y.x0_2.f(baseModifier, 30), e0.e_2.a);
                        // Icon container is a 30-unit clipped square filled with the tile's own
                        // background value.
                        m1.o_2 iconBackground = s.m.e(tile.background, iconClip);
                        j2.n0_2 boxPolicy = y.m.d(m1.b_2.h, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        g1.k_2 boxLocals = composer.l();
                        m1.o_2 boxModifier = m1.a_2.c(iconBackground, composer);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        w0.p_2.B(boxPolicy, setMeasurePolicy, composer);
                        w0.p_2.B(boxLocals, setLocals, composer);
                        w0.p_2.B(boxKeyHash, setKeyHash, composer);
                        w0.p_2.x(composer, applyKeyHash);
                        w0.p_2.B(boxModifier, setModifier, composer);
                        z1.f_2 icon = tile.icon;
                        long contentColor = t1.s_2.d;
                        // The icon and the title share contentColor, while the subtitle uses the
                        // hint colour and a smaller size.
                        x9.g_2.F(icon, null, y.x0_2.f(baseModifier, 16), contentColor, composer, 3504, 0);
                        // Closes the icon box so the title and subtitle become siblings of it in
                        // the column; the p(true) after the subtitle closes the column.
                        composer.p(true);
                        String title = tile.title;
                        long titleSize = bb.d_2.G(12);
                        a3.l_2 titleWeight = a3.l_2.i;
                        g5.u0_2.b(title, y.b_2.n(baseModifier, 0.0F, 6, 0.0F, 13), contentColor, titleSize, titleWeight,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
                        String subtitle = tile.subtitle;
                        long subtitleColor = Repository.hintTextColor;
                        long subtitleSize = bb.d_2.G(10);
                        g5.u0_2.b(subtitle, y.b_2.n(baseModifier, 0.0F, 2, 0.0F, 13), subtitleColor, subtitleSize, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    FilterTabItem item = (FilterTabItem) captured;
                    y.v0_2 rowScope = (y.v0_2) arg1;
                    w0.e0_2 composer = (w0.e0_2) arg2;
                    int changedFlags = (Integer) arg3;
                    rowScope.getClass();
                    if (composer.O(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        String label = item.label;
                        long labelSize = bb.d_2.G(11);
                        // Only the label is emitted here; its modifier fills the row slot with
                        // fraction 1.0F.
                        g5.u0_2.b(label, y.x0_2.b(baseModifier, 1.0F), 0L, labelSize, null, 0L, new h3.k_2(3), 0L, 0,
                                false, 1, 0, null, null, composer, 3120, 3072, 122356);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    Context context = (Context) captured;
                    f5.u_2 buttonScope = (f5.u_2) arg1;
                    w0.e0_2 composer = (w0.e0_2) arg2;
                    int changedFlags = (Integer) arg3;
                    buttonScope.getClass();
                    if (composer.O(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        z1.f_2 icon = cc.e_2.u();
                        boolean contextChanged = composer.h(context);
                        Object onClick = composer.L();
                        // The click handler is rebuilt only when the captured context changes or
                        // none is cached, so the button keeps receiving the same handler across
                        // calls with the same context.
                        if (contextChanged || onClick == empty) {
                            onClick = new a0.e_2(11, context);
                            composer.h0(onClick);
                        }
                        Repository.actionButton("不同意", icon, false, (s9.a_2) onClick, composer, 390);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 6:
                {
                    ka.b_2 mutex = (ka.b_2) captured;
                    Throwable cause = (Throwable) arg1;
                    f9.w_2 value = (f9.w_2) arg2;
                    j9.g_2 coroutineContext = (j9.g_2) arg3;
                    // Clears the field reached through the static h accessor before g(null) runs;
                    // the throwable, value and context arguments are ignored.
                    ka.b_2.h.set(mutex, null);
                    mutex.g(null);
                    return unit;
                }
            case 7:
                {
                    ka.f_2 semaphore = (ka.f_2) captured;
                    Throwable cause = (Throwable) arg1;
                    f9.w_2 value = (f9.w_2) arg2;
                    j9.g_2 coroutineContext = (j9.g_2) arg3;
                    // Calls c on the semaphore whatever the throwable or context arguments hold.
                    semaphore.c();
                    return unit;
                }
            case 8:
                {
                    o0.g_2 node = (o0.g_2) captured;
                    int start = (Integer) arg1;
                    int end = (Integer) arg2;
                    boolean relativeToOriginal = (Boolean) arg3;
                    // Offsets not relative to the original text are first mapped through node.x
                    // before any comparison or bounds check.
                    if (!relativeToOriginal) {
                        start = node.x.b(start);
                    }
                    if (!relativeToOriginal) {
                        end = node.x.b(end);
                    }
                    if (node.w) {
                        long selection = node.u.b;
                        int rangeMarker = w2.l0_2.c;
                        // Only act when the requested range differs from the packed current selection.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            f0.p0_2 noHandle = f0.p0_2.None;
                            // Valid only when both ends lie within 0 and the text length
                            // inclusive; for a 5-character text, 2..5 passes and 2..6 fails.
                            if (min >= 0 && Math.max(start, end) <= node.u.a.e.length()) {
                                // A non-collapsed range given in mapped coordinates calls h(true);
                                // a collapsed range or one relative to the original clears state
                                // with t(false) and the None handle instead.
                                if (!relativeToOriginal && start != end) {
                                    node.y.h(true);
                                } else {
                                    q0.u0_2 manager = node.y;
                                    manager.t(false);
                                    manager.q(noHandle);
                                }
                                // Publishes a new value with the same text and the requested
                                // range, which is why the result stays true.
                                node.v.v.h(new b3.x_2(node.u.a, w2.d0_2.b(start, end), null));
                            } else {
                                q0.u0_2 manager = node.y;
                                manager.t(false);
                                manager.q(noHandle);
                                selectionChanged = false;
                            }
                        } else {
                            selectionChanged = false;
                        }
                    } else {
                        selectionChanged = false;
                    }
                    // True only when the node flag w is set, the range differs from the current
                    // selection, and it fits within the text.
                    return selectionChanged;
                }
            case 9:
                {
                    q0.u0_2 manager = (q0.u0_2) captured;
                    m1.o_2 receiver = (m1.o_2) arg1;
                    w0.e0_2 composer = (w0.e0_2) arg2;
                    ((Integer) arg3).getClass();
                    composer.W(1980580247);
                    i3.c_2 density = (i3.c_2) composer.j(m2.l1_2.h);
                    Object holder = composer.L();
                    if (holder == empty) {
                        // Size state starts from a zero packed value and is shared by the provider
                        // and the callback below, which read and update it.
                        holder = w0.p_2.t(new i3.l_2(0L));
                        composer.h0(holder);
                    }
                    w0.v0_2 sizeState = (w0.v0_2) holder;
                    boolean managerChanged = composer.h(manager);
                    Object provider = composer.L();
                    // Rebuilt when the manager changes, while the size callback below depends only
                    // on density, so each is recreated independently.
                    if (managerChanged || provider == empty) {
                        provider = new b0.k1_2(19, manager, sizeState);
                        composer.h0(provider);
                    }
                    s9.a_2 centerProvider = (s9.a_2) provider;
                    boolean densityChanged = composer.f(density);
                    Object callback = composer.L();
                    if (densityChanged || callback == empty) {
                        callback = new q0.x0_2(density, sizeState, 0);
                        composer.h0(callback);
                    }
                    s9.l_2 sizeCallback = (s9.l_2) callback;
                    q.k_2 animationSpec = q0.i0_2.a;
                    // Combines the center provider and size callback into one node attached to the
                    // incoming receiver; p(false) then closes the group opened by W at the start
                    // of this branch.
                    m1.o_2 result = m1.a_2.a(receiver, new c0.o_2(7, centerProvider, sizeCallback));
                    composer.p(false);
                    return result;
                }
            default:
                {
                    f0.e1_2 observer = (f0.e1_2) captured;
                    g2.u_2 change = (g2.u_2) arg1;
                    g2.u_2 previousChange = (g2.u_2) arg2;
                    s1.a_2 offset = (s1.a_2) arg3;
                    // Uses the position of the second argument, the previous change; the first
                    // change and the offset argument are not read.
                    long position = previousChange.c;
                    observer.e.d(position, q0.w_2.d);
                    return unit;
                }
        }
    }

    /**
     * General form used for every tag; nothing checks that the payload's type matches the tag
     * until d casts it.
     */
    public g_2(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
