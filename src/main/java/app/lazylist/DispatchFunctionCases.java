/*
 * Implements a single Function1 whose invoke switches on kind to one of many unrelated handlers.
 * Each instance pairs one kind with one captured target, and returns Unit unless its case produces
 * a value: a Boolean, a result from the target or argument, a traversal action or a throwable.
 * Several cases follow a clear-after-use rule: a stored continuation, connection or child
 * reference is nulled once it has been used. Kind 23 creates new instances of itself to visit
 * child nodes recursively. There is no case 10, so kind 10 and any kind above 28 fall to the
 * default branch, which checks a name against a deep link's arguments.
 */
package app.lazylist;

// The cases of DispatchFunction that R8 merged in from library code and that no job of the app reaches.
// Kept here, out of the build (pom.xml lists why): they need library internals.

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.MotionEvent;

import j2.p1_2;
import j2.q1_2;
import j2.r1_2;
import j2.s1_2;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import l2.c2_2;
import l2.f2_2;

import m2.o1_2;
import m2.v1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One callback type whose behaviour is chosen by kind. target holds the value captured for that
 * kind, and each case casts it and arg to the type it expects, so a mismatched pair fails with
 * ClassCastException.
 */
public final class DispatchFunctionCases extends Lambda implements Function1 {
    /**
     * Fixed at construction. Kinds 10 and above 28 reach the default branch, which expects a
     * String argument and an s4.r_2 target.
     */
    public final int kind;
    public final Object target;

    /**
     * The kind and target pair is not checked here. A mismatch surfaces only when invoke casts
     * target for that kind.
     */
    public DispatchFunctionCases(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 1, so the result publishes range information for the given sheet.
     */
    public DispatchFunctionCases(SheetState sheetState) {
        super(1);
        this.kind = 1;
        this.target = sheetState;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        int index = 0;
        Throwable rootCause = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Only the value held in the SemanticsData target is passed on, together with the
                // receiver. Nothing else is read or written.
                t2.u_2.b((t2.w_2) arg, ((SemanticsData) target).value);
                return unit;
            case 1:
                {
                    t2.w_2 receiver = (t2.w_2) arg;
                    SheetState sheetState = (SheetState) target;
                    // The current value comes from kind 0 of ProgressValueSupplier, the 0-to-1
                    // sheet progress, paired with a constant maximum.
                    ProgressValueSupplier progress = new ProgressValueSupplier(sheetState, 0);
                    ConstantSuppliers maxValue = ConstantSuppliers.maxValue;
                    t2.i rangeInfo = new t2.i(progress, maxValue);
                    x9.b_2[] properties = t2.u_2.a;
                    t2.v_2 key = t2.s_2.u;
                    x9.b_2 property = t2.u_2.a[12];
                    receiver.a(key, rangeInfo);
                    return unit;
                }
            case 2:
                {
                    MotionEvent event = (MotionEvent) arg;
                    ((g2.b0_2) ((g2.a0_2) target).c()).h(event);
                    return unit;
                }
            case 3:
                {
                    Throwable error = (Throwable) arg;
                    g2.l0_2 pointerScope = (g2.l0_2) target;
                    ca.h_2 continuation = pointerScope.f;
                    if (continuation != null) {
                        // l receives the same throwable that invoke was given, not a wrapped one.
                        continuation.l(error);
                    }
                    // Cleared even when it was already null, so the stored continuation receives
                    // an error through here at most once.
                    pointerScope.f = null;
                    return unit;
                }
            case 4:
                {
                    i3.c_2 density = (i3.c_2) arg;
                    // The low half is masked after negation so its sign bits cannot spill into the
                    // high half. Halves 3 (high) and 5 (low) become -3 and -5.
                    long packed = ((i3.j_2) ((Function1) target).invoke(density)).a;
                    // negate both packed 32-bit components
                    return new i3.j_2(-(int) (packed & 0xffffffffL) & 0xffffffffL | (long) -(int) (packed >> 32) << 32);
                }
            case 5:
                {
                    long packed = ((i3.l_2) arg).a;
                    ((MutableState) target).setValue(new i3.l_2(packed));
                    return unit;
                }
            case 6:
                ((t1.i0_2) arg).c(((w0.a1_2) target).g());
                return unit;
            case 7:
                {
                    ContentBuilder builder = (ContentBuilder) arg;
                    g5.w0_2 sharedInstance = g5.w0_2.a;
                    w2.m0_2 textStyle = (w2.m0_2) target;
                    TextStyleSpec styleSpec = new TextStyleSpec(textStyle);
                    // The first two insets arguments get 0 and the last two get 4.
                    float size = 4;
                    float zero = 0;
                    EdgeInsets insets = new EdgeInsets(zero, zero, size, size);
                    PaddingDecoration padding = new PaddingDecoration(insets);
                    EmptyDecoration empty = EmptyDecoration.INSTANCE;
                    ArrayList list = CollectionsKt.plus(Intrinsics.areEqual(empty, empty) ? g9.s_2.d : ((DecorationList) (Object) empty).items, padding);
                    // The builder receives a single "·" string with the style spec and a
                    // decoration list ending in the padding, and the same content is added on
                    // every call.
                    vb.b_2.x(builder, "·", new DecorationList(list), styleSpec, 3580);
                    return unit;
                }
            case 8:
                {
                    Throwable error = (Throwable) arg;
                    // A null argument is ignored. Any other error is handed on wrapped in f9.h_2.
                    if (error != null) {
                        ((io.ktor.utils.io.jvm.javaio.c_2) target).b.k(new f9.h_2(error));
                    }
                    return unit;
                }
            case 9:
                {
                    k7.e_2 client = (k7.e_2) arg;
                    // Rejects a null client with NullPointerException before any registry or
                    // config lookup.
                    client.getClass();
                    c8.f_2 registry = (c8.f_2) client.l.a(q7.v_2.a, k7.f_2.e);
                    LinkedHashMap configs = client.n.b;
                    q7.u_2 plugin = (q7.u_2) target;
                    // Config lookup is by plugin key. getClass() makes a missing config throw
                    // NullPointerException before any instance is created.
                    Object config = configs.get(plugin.getKey());
                    config.getClass();
                    // The stored config must be a Function1, or the cast fails before plugin.a can
                    // build the instance.
                    Object instance = plugin.a((Function1) config);
                    // The instance is registered under its key only after b has run on it with the
                    // client.
                    plugin.b(instance, client);
                    registry.e(plugin.getKey(), instance);
                    return unit;
                }
            case 11:
                {
                    l2.a_2 owner = (l2.a_2) arg;
                    l2.h0_2 alignmentLines = (l2.h0_2) target;
                    // Owners reporting Integer.MAX_VALUE contribute no lines.
                    if (owner.T() != Integer.MAX_VALUE) {
                        // When owner.c().b is set, E() runs first, so the loop below reads
                        // owner.c().g only after E has run.
                        if (owner.c().b) {
                            owner.E();
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) owner.c().g.entrySet()) {
                            // Lines from the owner's own map are added at owner.A(), the
                            // coordinator where the outward walk below starts.
                            l2.h0_2.a(alignmentLines, (j2.l_2) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.A());
                        }
                        // Walks the coordinator chain outward from the owner's own coordinator
                        // until it reaches the coordinator of the alignment-lines root, adding
                        // each coordinator's lines at that coordinator. getClass() makes the walk
                        // throw if the chain ends in null before that point.
                        l2.h1_2 coordinator = owner.A().t;
                        coordinator.getClass();
                        while (!coordinator.equals(((l2.a_2) alignmentLines.a).A())) {
                            for (j2.l_2 line : (Set<j2.l_2>) alignmentLines.b(coordinator).keySet()) {
                                // Each line gets the position that alignmentLines.c reports for it
                                // at the current coordinator, not the owner's value.
                                l2.h0_2.a(alignmentLines, line, alignmentLines.c(coordinator, line), coordinator);
                            }
                            coordinator = coordinator.t;
                            coordinator.getClass();
                        }
                    }
                    return unit;
                }
            case 12:
                {
                    m1.m element = (m1.m) arg;
                    ((x0.b_2) target).b(element);
                    // Always reports true after handing the element on.
                    return Boolean.TRUE;
                }
            case 13:
                {
                    i3.c_2 density = (i3.c_2) arg;
                    ((l2.g0_2) target).Z(density);
                    return unit;
                }
            case 14:
                {
                    s1.b_2 event = (s1.b_2) arg;
                    m1.n_2 node = (l3.n_2) target;
                    // Launches only while node.q is set. Otherwise the event is dropped.
                    if (node.q) {
                        // Each accepted event gets a new c0.g_2 of variant 11, which captures node
                        // and event, and it goes to ca.y_2.r with node.v0().
                        ca.y_2.r(node.v0(), null, new c0.g_2(node, event, null, 11), 3);
                    }
                    return unit;
                }
            case 15:
                // One of the cases whose result is not Unit: whatever arg's O0 returns for
                // target.a goes back to the caller.
                return ((r1.z_2) arg).O0(((r1.f_2) target).a);
            case 16:
                {
                    l2.l0_2 scope = (l2.l0_2) arg;
                    m2.v_2 view = ((m2.l_2) target).s;
                    // Nothing is written when the insets listener reports a zero count.
                    if (view.getInsetsListener().i_2.g() > 0) {
                        n.w_2 rulers = r1_2.a;
                        // scope.d is set before anything else is written, whatever the later
                        // branches do.
                        scope.d = true;
                        l2.o0_2 layoutNode = scope.g;
                        j2.v_2 coordinates = layoutNode.p0();
                        // Position and size are captured only while scope.e still equals this
                        // constant, so they are taken once and not refreshed afterwards.
                        if (i3.j_2.a(scope.e, 9223372034707292159L)) {
                            scope.e = vb.b_2.T(coordinates.a(0L));
                            scope.f = coordinates.N();
                        }
                        layoutNode.s0().J.b();
                        // The size is read again here instead of reusing scope.f, so rulers are
                        // written with the current size even after the one-time capture.
                        long size = coordinates.N();
                        n.j0_2 insetsByType = view.getInsetsListener().h;
                        // The size packs width in the high 32 bits and height in the low 32 bits.
                        int width = (int) (size >> 32);
                        // For example, a size of 0x0000019000000320 gives width 400 and height
                        // 800.
                        int height = (int) (0xffffffffL & size);
                        for (p1_2 type : r1_2.b) {
                            Object value = insetsByType.g(type);
                            // A type with no entry in insetsByType throws NullPointerException
                            // here. Rulers already written for earlier types stay written.
                            value.getClass();
                            s1_2 insets = (s1_2) value;
                            q1_2 rulerType = (q1_2) type;
                            // For each type the order is rulerType.c, then f and g only when
                            // insets.b is true, then rulerType.d.
                            r1_2.a(scope, rulerType.c, insets.h, width, height);
                            if ((Boolean) insets.b.getValue()) {
                                r1_2.a(scope, insets.f, insets.j, width, height);
                                r1_2.a(scope, insets.g, insets.k, width, height);
                            }
                            r1_2.a(scope, rulerType.d, insets.i, width, height);
                        }
                        n.f0_2 rectStates = view.getInsetsListener().j;
                        if (rectStates.i()) {
                            k1.u_2 rectRulers = view.getInsetsListener().k;
                            Object[] items = rectStates.a;
                            // The count comes from rectStates.b, not from items.length, so only
                            // the first count slots of the backing array are visited.
                            int count = rectStates.b;
                            // index starts at 0 from its declaration. rectRulers must hold a ruler
                            // at every position below count, since states and rulers are paired by
                            // position.
                            for (; index < count; index++) {
                                State rectState = (MutableState) items[index];
                                j2.o_2 ruler = (j2.o_2) rectRulers.get(index);
                                Rect value = (Rect) rectState.getValue();
                                // Rect edges map left, top, right and bottom to rulers b, d, c and
                                // a.
                                scope.a(ruler.b(), value.left);
                                scope.a(ruler.d(), value.top);
                                scope.a(ruler.c(), value.right);
                                scope.a(ruler.a(), value.bottom);
                            }
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    t2.o_2 semanticsNode = (t2.o_2) arg;
                    // Returns target.a's result for the node's f field unchanged.
                    return ((n.l_2) target).a(semanticsNode.f);
                }
            case 18:
                return m2.i0_2.c((t2.o_2) arg, (Resources) target);
            case 19:
                {
                    w0.y_2 scope = (w0.y_2) arg;
                    o1_2 holder = (o1_2) target;
                    return new b0.f0_2(8, holder);
                }
            case 20:
                // The flag is static and flips only once, so r(unit) runs for the first call only,
                // across every instance.
                if (m2.q1_2.b.compareAndSet(false, true)) {
                    ((ea.c_2) target).r(unit);
                }
                return unit;
            case 21:
                {
                    v1.d_2 drawScope = (v1.d_2) arg;
                    m2.r1_2 layer = (m2.r1_2) target;
                    // The canvas and the scope's f are fetched from drawScope.G() on each call.
                    // layer.g is read once into drawBlock, so it cannot change between the check
                    // and the call.
                    t1.q_2 canvas = drawScope.G().l();
                    Function2 drawBlock = layer.g;
                    // Nothing is drawn when layer.g is null.
                    if (drawBlock != null) {
                        drawBlock.f(canvas, (w1.b_2) drawScope.G().f);
                    }
                    return unit;
                }
            case 22:
                {
                    b3.p_2 session = (b3.p_2) arg;
                    o0.t_2 connection = session.b;
                    if (connection != null) {
                        connection.closeConnection();
                        // Nulled after closing, so a repeated call does not close the same
                        // connection again.
                        session.b = null;
                    }
                    v1_2 service = (v1_2) target;
                    x0.b_2 sessions = service.d;
                    Object[] items = sessions.d;
                    // size is taken before the search. The emptiness check below reads sessions.f
                    // again, so it sees the count after removal. With sessions [a, b] and session
                    // b, the search stops at index 1, k(1) runs, f becomes 1 and service.b.a() is
                    // skipped.
                    int size = sessions.f;
                    // Linear search using Intrinsics.areEqual. index becomes -1 when no entry matches, and
                    // only the first match is removed.
                    while (true) {
                        if (index >= size) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual((f2_2) items[index], session)) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        sessions.k(index);
                    }
                    // Runs whenever the list ends up empty. This includes the case where the
                    // session was not in it and the list was already empty.
                    if (sessions.f == 0) {
                        service.b.a();
                    }
                    return unit;
                }
            case 23:
                {
                    p1.e_2 node = (p1.e_2) arg;
                    c2_2 action;
                    // Nodes whose d.q is false keep s and r, and their subtree is skipped.
                    if (!node.d.q) {
                        action = c2_2.SkipSubtreeAndContinueTraversal;
                    } else {
                        p1.e_2 child = node.s;
                        action = c2_2.ContinueTraversal;
                        if (child != null) {
                            a0.g0_2 owner = (a0.g0_2) target;
                            DispatchFunctionCases visitor = new DispatchFunctionCases(23, owner);
                            // The child is visited first with a fresh visitor. Its subtree is
                            // traversed only if that visit returns ContinueTraversal.
                            if (visitor.invoke(child) == action) {
                                // The same visitor instance, holding owner, is passed to l2.k_2.A
                                // for the child's subtree.
                                l2.k_2.A(child, visitor);
                            }
                        }
                        // Cleared only after the child has been handled.
                        node.s = null;
                        node.r = null;
                    }
                    return action;
                }
            case 24:
                {
                    Throwable cause = (Throwable) arg;
                    // With a null cause, rootCause stays null, the timeout check fails and null is
                    // returned.
                    if (cause != null) {
                        // walk down to the innermost cause
                        for (rootCause = cause; (rootCause != null ? rootCause.getCause() : null) != null; rootCause = rootCause.getCause()) {}
                    }
                    // An innermost error other than SocketTimeoutException leaves cause unchanged,
                    // so the original throwable is returned as it came in.
                    if (rootCause instanceof SocketTimeoutException) {
                        t7.e_2 request = (t7.e_2) target;
                        ac.a_2 logger = q7.m0_2.a;
                        request.getClass();
                        StringBuilder builder = new StringBuilder("Socket timeout has expired [url=").append(request.a)
                                .append(", socket_timeout=");
                        q7.k0_2 timeoutKey = q7.l0_2.d;
                        q7.j0_2 timeout = (q7.j0_2) request.a();
                        Object timeoutMillis;
                        // Falls back to "unknown" both when request.a() yields no q7.j_2 and when
                        // that object's c is null.
                        if (timeout == null || (timeoutMillis = timeout.c) == null) {
                            timeoutMillis = "unknown";
                        }
                        // With url u and a c of 5000, the message reads "Socket timeout has
                        // expired [url=u, socket_timeout=5000] ms".
                        String message = builder.append(timeoutMillis).append("] ms").toString();
                        // The original cause, not the innermost one, becomes the cause of the new
                        // exception. With no timeout known the message reads "Socket timeout has
                        // expired [url=<url>, socket_timeout=unknown] ms".
                        cause = new p7.b_2(message, cause);
                    }
                    return cause;
                }
            case 25:
                {
                    t1.i0_2 layer = (t1.i0_2) arg;
                    q1.m shadow = (q1.m) target;
                    // density is read from the static t.e_2.d on every call, not from the layer or
                    // the shadow.
                    float density = t.e_2.d;
                    // Only the first property is scaled by density. The rest are copied from
                    // shadow unchanged.
                    layer.o(layer.s.b() * density);
                    layer.p(shadow.a);
                    layer.g(shadow.b);
                    layer.e(shadow.c);
                    layer.r(shadow.d);
                    return unit;
                }
            case 26:
                {
                    Throwable error = (Throwable) arg;
                    ca.m1_2 requestJob = (ca.m1_2) target;
                    // A failure cancels the request with a CancellationException whose cause is
                    // the engine error. Normal completion goes through i0 instead.
                    if (error != null) {
                        // The error is logged before the cancellation is built, so the log entry
                        // always comes before requestJob.d runs.
                        q7.d0_2.a.b("Cancelling request because engine Job failed with error: " + error);
                        CancellationException cancellation = new CancellationException("Engine failed");
                        // initCause is used because this CancellationException constructor takes
                        // only a message. The exception is freshly made, so its cause can still be
                        // set once.
                        cancellation.initCause(error);
                        requestJob.d(cancellation);
                    } else {
                        q7.d0_2.a.b("Cancelling request because engine Job completed");
                        requestJob.i0();
                    }
                    return unit;
                }
            case 27:
                {
                    Throwable error = (Throwable) arg;
                    ((ca.b0_2) target).d(null);
                    return unit;
                }
            case 28:
                // Cancels only on a non-null throwable.
                if ((Throwable) arg != null) {
                    ((CancellationSignal) target).cancel();
                }
                return unit;
            default:
                {
                    String name = (String) arg;
                    // getClass() rejects a null name with NullPointerException.
                    name.getClass();
                    s4.r_2 deepLink = (s4.r_2) target;
                    // pathArgs is used directly, while deepLink.f and deepLink.i are Lazy values
                    // whose getValue is called on every invocation.
                    ArrayList pathArgs = deepLink.b;
                    Iterable queryParams = (Iterable) ((Map) ((Lazy) deepLink.f).getValue()).values();
                    ArrayList list = new ArrayList<>();
                    for (s4.o_2 param : (Iterable<s4.o_2>) queryParams) {
                        // Every parameter's b is added into the one shared list, so the list
                        // collects entries across all query parameters.
                        g9.p_2.a0(param.b, list);
                    }
                    // True when name is absent from the list built from the path arguments, every
                    // query parameter's b entries and the list held by deepLink.i.
                    return !CollectionsKt.plus(CollectionsKt.plus(pathArgs, list), (List) ((Lazy) deepLink.i).getValue()).contains(name);
                }
        }
    }
}
