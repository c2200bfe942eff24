/*
 * Dispatches one single-argument call to one of 29 behaviours chosen by the integer d fixed at
 * construction. Each case casts the stored target e and the argument to the types that case needs,
 * so a wrong pairing fails with ClassCastException. The locals set before the switch act as
 * per-case defaults: result for a refused drag, defaultValue for a missing handler, picked for a
 * non-matching node and handled for the tap flag. Case 20 calls h on another c0_2, so instances
 * can chain. Cases that act only for their effect return f9.w_2.a, and any d above 28 reaches the
 * default case.
 */
package a0;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.tasks.q0_2;
import app.tasks.v0_2;
import app.tasks.x1_2;

import app.ui.a2_2;
import app.ui.o0_2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import l2.c2_2;
import l2.d2_2;

import pa.l1_2;
import pa.m1_2;

import q0.u0_2;

import w0.a1_2;

public final class c0_2 implements s9.l_2 {
    /**
     * Selects the case in h; it is never checked, so any value other than 0 to 28 runs the default
     * case.
     */
    public final int d;
    /**
     * Target object for the chosen case, cast to that case's type on every call.
     */
    public final Object e;

    public c0_2(int id, Object target) {
        this.d = id;
        this.e = target;
    }

    public c0_2(int id, Object target, Object extra) {
        this.d = id;
        this.e = target;
    }

    @Override
    public final Object h(Object input) {
        // The locals below are read only by the cases that need their initial values.
        int id = this.d;
        float result = 0.0F;
        w_2 page = null;
        Object picked = null;
        int handled = 0;
        boolean defaultValue = true;
        switch (id) {

            case 0: { // drag delta handler
                k0_2 state = (k0_2) e;
                // The sign is flipped on entry and flipped back on return, so the caller gets the
                // consumed amount in its own direction.
                float delta = -(Float) input;
                // Movement is accepted only if state.c() allows negative deltas or state.a()
                // allows positive ones; otherwise result stays 0 and 0 is returned, meaning
                // nothing was consumed.
                if ((!(delta < 0.0F) || state.c()) && (!(delta > 0.0F) || state.a())) {
                    if (!(Math.abs(state.h) <= 0.5F)) {
                        x.b_2.c("entered drag with non-zero pending scroll");
                    }
                    state.d = true;

                    // Small deltas accumulate in state.h until they pass half a unit; e.g. 0.3
                    // then 0.3 gives 0.6, which is rounded to 1 below.
                    if (Math.abs(state.h += delta) > 0.5F) {
                        float previousOffset = state.h;
                        int round = Math.round(previousOffset);
                        w_2 candidate = ((w_2) state.f.getValue()).f(round, !state.b);
                        // A page is picked only when a candidate exists and, if state.c is set, it
                        // also yields a replacement; both missing cases fall through to the else
                        // branch with picked still null.
                        if (candidate != null) {
                            w_2 existing = state.c;
                            if (existing != null) {
                                w_2 replacement = existing.f(round, true);
                                if (replacement != null) {
                                    state.c = replacement;
                                    page = candidate;
                                    picked = page;
                                }
                            } else {
                                page = candidate;
                                picked = page;
                            }
                        } else {
                            page = candidate;
                            picked = page;
                        }
                        if (picked != null) {
                            state.g(page, state.b, true);
                            state.w.setValue(f9.w_2.a);
                            // The amount passed is how far state.h moved during the update,
                            // measured from the offset taken before it.
                            state.k(previousOffset - state.h, page);
                        } else {
                            l2.g0_2 pendingAction = state.l;
                            if (pendingAction != null) {
                                pendingAction.k();
                            }
                            state.k(previousOffset - state.h, state.j());
                        }
                    }
                    // Whatever of state.h is still beyond half a unit after those calls is taken
                    // off the consumed amount and cleared. For example, a delta of 2 with 2 still
                    // pending returns 0.
                    if (!(Math.abs(state.h) <= 0.5F)) {
                        delta -= state.h;
                        state.h = 0.0F;
                    }
                    result = delta;
                }
                return -result;
            }

            case 1: {
                a3.f_2 owner = (a3.f_2) e;
                a3.r_2 request = (a3.r_2) input;
                a3.l_2 kind = request.b;
                int start = request.c;
                int end = request.d;
                Object extra = request.e;
                // Rebuilds the request with its first field set to null and the rest copied, then
                // returns field d of the owner's answer.
                return owner.a(new a3.r_2(null, kind, start, end, extra)).d;
            }

            case 2: {
                b0.g0_2 owner = (b0.g0_2) e;
                w0.y_2 scope = (w0.y_2) input;
                // The scope argument is not read; the b0.f0_2 is tagged 0 and wraps the owner.
                return new b0.f0_2(0, owner);
            }

            case 3: {
                q0_2 owner = (q0_2) e;
                w0.y_2 scope = (w0.y_2) input;
                return new b0.f0_2(2, owner);
            }

            case 4: {
                j1.g_2 handler = (j1.g_2) e;
                // A missing handler counts as true.
                return handler != null ? handler.b(input) : defaultValue;
            }

            case 5: { // collects each node's value and skips its subtree
                t9.s_2 state = (t9.s_2) e;
                d2_2 node = (d2_2) input;
                node.getClass();
                v0_2 item = ((x1_2) node).r;
                List list = (List) state.d;
                if (list != null) {
                    list.add(item);
                } else {
                    // The first node creates the list; later nodes append to the list kept in
                    // state.d.
                    list = cc.e_2.F(new v0_2[]{item});
                }
                state.d = list;
                return c2_2.SkipSubtreeAndContinueTraversal;
            }

            case 6: { // describes an edit command, marking the current one
                b3.g_2 current = (b3.g_2) e;
                b3.g_2 command = (b3.g_2) input;
                // Identity comparison; both prefixes are three characters wide so listed lines
                // stay aligned.
                String prefix = current == command ? " > " : "   ";
                String description;
                StringBuilder builder;
                int cursor;
                if (command instanceof b3.a_2) {
                    builder = new StringBuilder("CommitTextCommand(text.length=");
                    b3.a_2 commit = (b3.a_2) command;
                    builder.append(commit.a.e.length());
                    builder.append(", newCursorPosition=");
                    cursor = commit.b;
                    // A commit of 5 characters with cursor 1 gives text from the builder, the
                    // cursor and ')', via ab.b_2.n.
                    description = ab.b_2.n(builder, cursor, ')');
                } else if (!(command instanceof b3.v_2)) {
                    if (command instanceof b3.u_2) {
                        description = ((b3.u_2) command).toString();
                    } else if (command instanceof b3.e_2) {
                        description = ((b3.e_2) command).toString();
                    } else if (command instanceof b3.f_2) {
                        description = ((b3.f_2) command).toString();
                    } else if (command instanceof b3.w_2) {
                        description = ((b3.w_2) command).toString();
                    } else if (command instanceof b3.j_2) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof b3.d_2) {
                        description = "DeleteAllCommand()";
                    } else {
                        String name = t9.t_2.a(command.getClass()).c();
                        // Classes with no name, such as anonymous ones, are shown as "{anonymous
                        // EditCommand}".
                        description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                    }
                } else {
                    builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    b3.v_2 compose = (b3.v_2) command;
                    builder.append(compose.a.e.length());
                    builder.append(", newCursorPosition=");
                    cursor = compose.b;
                    description = ab.b_2.n(builder, cursor, ')');
                }
                return prefix.concat(description);
            }

            case 7: {
                qa.p_2 owner = (qa.p_2) e;
                r7.b_2 request = (r7.b_2) input;
                request.getClass();
                int mode = b8.c_2.a;
                x7.e_2 key = x7.c_2.a;
                key.getClass();
                a8.l_2 callback = new a8.l_2(owner);
                x7.f_2 factory = key.equals(key) ? r7.j_2.d : new q.j0_2(6, key);
                r7.a_2 action = new r7.a_2(callback, key, factory);
                // Registers one r7.a_2 action built from a callback around the owner, the key
                // x7.c_2.a and a factory.
                request.b.add(action);
                return f9.w_2.a;
            }

            case 8: {
                c0.m0_2 owner = (c0.m0_2) e;
                float floatValue = (Float) input;
                c0.h0_2 range = owner.b;
                // Dividing by p() turns the value into a step count; when p() is 0 the still-zero
                // result is passed instead, avoiding a division by zero.
                int steps = v9.a_2.B(range.p() != 0 ? floatValue / range.p() : result);
                int index = range.j(range.k() + steps);
                // The new index comes from range.j applied to the current k() plus the steps.
                range.q_3.h(index);
                return f9.w_2.a;
            }

            case 9: {
                e6.d_2 state = (e6.d_2) e;
                IOException exception = (IOException) input;
                // Any IOException only raises the flag; the exception is not otherwise read.
                state.o = true;
                return f9.w_2.a;
            }

            case 10: {
                q0.m provider = (q0.m) e;
                ((t2.w_2) input).a(q0.g0_2.c, new q0.f0_2(o0_2.Cursor, provider.a(), q0.e0_2.Middle, true));
                return f9.w_2.a;
            }

            case 11: { // clamps the delta so the value stays between 0 and the end value
                a2_2 owner = (a2_2) e;
                float floatValue = (Float) input;
                a1_2 start = owner.a;
                float newValue = start.g() + floatValue;
                a1_2 end = owner.b;
                // Example: start 30 and end 100 with delta 90 gives 120, so delta becomes 70; with
                // delta -50 it gives -20, so delta becomes -30 and start lands on 0.
                if (newValue > end.g()) {
                    floatValue = end.g() - start.g();
                } else if (newValue < 0.0F) {
                    floatValue = -start.g();
                }
                start.h(start.g() + floatValue);
                // Returns the delta actually applied, not the one requested.
                return floatValue;
            }

            case 12: { // Collection.toString helper
                // Comparing by identity keeps a collection that contains itself from recursing
                // forever while printing.
                return input == (g9.a_2) e ? "(this Collection)" : String.valueOf(input);
            }

            case 13: { // Map.toString helper
                d1.b_2 owner = (d1.b_2) e;
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder keyBuilder = builder.append(key == owner ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                // Key and value are each checked against the map itself for the same reason.
                return keyBuilder.append(value != owner ? String.valueOf(value) : "(this Map)").toString();
            }

            case 14: {
                j1.g_2 handler = ((j1.e_2) e).f;
                // Like case 4, but the handler is read from field f on each call, so a handler set
                // later is picked up.
                return handler != null ? handler.b(input) : defaultValue;
            }

            case 15: { // Drawable image drawer
                Drawable drawable = (Drawable) e;
                v1.d_2 scope = (v1.d_2) input;
                t1.q_2 canvas = scope.G().l();
                // scope.d() packs width in the high 32 bits and height in the low 32 as float
                // bits; the int cast truncates, e.g. 100.7 becomes 100.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.d() >> 32)),
                        (int) Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)));
                drawable.draw(t1.c_2.a(canvas));
                return f9.w_2.a;
            }

            case 16: {
                k1.y_2 holder = (k1.y_2) e;
                // All work on the entry runs under holder.g's lock, so two callers cannot both
                // create a cache.
                synchronized (holder.g) {
                    k1.x_2 entry = holder.i;
                    entry.getClass();
                    Object key = entry.b;
                    key.getClass();
                    int index = entry.d;
                    n.b0_2 cache = entry.c;
                    // The cache is created once, stored on the entry and registered with entry.f
                    // under the key, so later calls reuse it.
                    if (cache == null) {
                        cache = new n.b0_2();
                        entry.c = cache;
                        entry.f.m(key, cache);
                    }
                    entry.b(input, index, key, cache);
                }
                return f9.w_2.a;
            }

            case 17: {
                ka.b_2 owner = (ka.b_2) e;
                Throwable error = (Throwable) input;
                // Clears the owner through g(null) whatever the error is, including null.
                owner.g(null);
                return f9.w_2.a;
            }

            case 18: {
                l0.c_2 owner = (l0.c_2) e;
                h0.a_2 request = (h0.a_2) input;
                // Forwards the request together with a value looked up by l2.k_2.h for the owner.
                owner.t.f(request, l2.k_2.h(owner, AndroidCompositionLocals_androidKt.b));
                return f9.w_2.a;
            }

            case 19: {
                h0.a_2 owner = (h0.a_2) e;
                ((s9.l_2) input).h(owner);
                return f9.w_2.a;
            }

            case 20: { // TextContextMenu traverse
                c0_2 owner = (c0_2) e;
                d2_2 node = (d2_2) input;
                if (node instanceof l0.a_2) {
                    // Recurses into the owner's own h, so the owner's d decides what happens to
                    // the node's r value.
                    owner.h(((l0.a_2) node).r);
                    picked = Boolean.TRUE;
                } else {
                    // If b3.h_2.r returns, the result is null, unlike the TRUE of a matching node.
                    b3.h_2.r("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return picked;
            }

            case 21: { // polymorphic serializer descriptor
                la.d_2 owner = (la.d_2) e;
                na.a_2 descriptor = (na.a_2) input;
                descriptor.getClass();
                na.a_2.a(descriptor, "type", l1_2.b);
                // The value element's name embeds owner.a.c(), so each base type gets its own
                // descriptor name.
                na.a_2.a(descriptor, "value",
                        cc.e_2.j("kotlinx.serialization.Polymorphic<" + owner.a.c() + ">", na.g_2.d, new na.e_2[0]));
                return f9.w_2.a;
            }

            case 22: {
                m0.c_2 owner = (m0.c_2) e;
                w0.y_2 scope = (w0.y_2) input;
                return new b0.f0_2(7, owner);
            }

            case 23: { // element descriptor names
                na.f_2 owner = (na.f_2) e;
                int intValue = (Integer) input;
                // Produces "name: serialName" for one element; an index outside either array
                // throws ArrayIndexOutOfBoundsException.
                return owner.e[intValue] + ": " + owner.f[intValue].b();
            }

            case 24: {
                ((o0.t_2) e).a((b3.g_2) input);
                return f9.w_2.a;
            }

            case 25: { // element serial descriptors
                pa.a1_2 owner = (pa.a1_2) e;
                int intValue = (Integer) input;
                // Same format as case 23, but the element descriptor comes from owner.j rather
                // than an array.
                return owner.e[intValue] + ": " + owner.j(intValue).b();
            }

            case 26: { // triple serializer descriptor
                m1_2 owner = (m1_2) e;
                na.a_2 descriptor = (na.a_2) input;
                descriptor.getClass();
                // Elements are added in the order first, second, third, each taking its descriptor
                // from one of the owner's fields a, b and c.
                na.a_2.a(descriptor, "first", owner.a.d());
                na.a_2.a(descriptor, "second", owner.b.d());
                na.a_2.a(descriptor, "third", owner.c.d());
                return f9.w_2.a;
            }

            case 27: {
                s9.p_2 action = (s9.p_2) e;
                a1.l0_2 dataStore = q.d_2.j;
                q.g_2 event = (q.g_2) input;
                // The second argument is the result of applying the function in dataStore.f to
                // event.f.
                action.f(event.e.getValue(), ((s9.l_2) dataStore.f).h(event.f));
                return f9.w_2.a;
            }

            case 28: {
                cc.c_2 context = (cc.c_2) e;
                g2.u_2 event = (g2.u_2) input;
                long position = event.c;
                u0_2 reader = (u0_2) context.d;
                // Acts only when reader.k() holds and the text is non-empty, and below only when
                // the buffer and its d() both exist.
                if (reader.k() && reader.n().a.e.length() != 0) {
                    f0.a1_2 buffer = reader.d;
                    if (buffer != null && buffer.d() != null) {
                        context.e(
                                reader.n(),
                                position,
                                false,
                                q0.w_2.d
                        );
                        handled = 1;
                    }
                }
                // The event is marked through a() only if context.e was called.
                if (handled != 0) {
                    event.a();
                }
                return f9.w_2.a;
            }

            default: {
                q5.d_2 owner = (q5.d_2) e;
                IOException exception = (IOException) input;
                // Same as case 9 but for a q5.d_2 target and its n flag.
                owner.n = true;
                return f9.w_2.a;
            }
        }
    }
}
