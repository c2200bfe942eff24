/*
 * Collects unrelated top-level helpers. IME support fills EditorInfo extras with a window of
 * surrounding text, selection offsets and a handwriting flag. Cached HTTP response headers are
 * written as newline-separated lines by writeHeaders and read back in the same order by
 * readResponseHeaders. writeTrieNode packs sorted byte strings into a flat trie. Other helpers
 * compute text-selection handle offsets and choose serializers for values and collections. The
 * composable functions pack a change flag per parameter into an int before delegating. The only
 * shared state is the icon fields, which the icon getters fill on first call and then reuse.
 */
package app.compose.util

import app.images.k0_2
import a1.m0_2
import a4.i
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import b3.h_2
import app.coroutine.tasks.k_2
import app.membership.o_2
import app.membership.x0_2
import app.membership.y_2
import app.membership.z0_2
import ui.gesture.l0_2
import gb.a0_2
import gb.b0_2
import j4.n_2
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.coroutineContext
import kotlin.math.pow
import pa.l1_2
import pa.y0_2
import s.r1_2
import t9.v_2
import u.q0_2
import w0.a2_2
import w0.e0_2
import w0.j_2
import w0.v0_2

/**
 * Null until _getArticleIcon builds the icon. Later calls return the stored value and do not
 * rebuild it.
 */
@JvmField
var articleIcon: z1.f_2? = null

/**
 * Null until _getLockOpenIcon builds the icon. Later calls return the stored value.
 */
@JvmField
var lockOpenIcon: z1.f_2? = null

@JvmField
var cachedIcon: z1.f_2? = null

/**
 * Returns the first non-null result among the let branch, m6.g_2.G(clazz) and y0_2.h(clazz), tried
 * in that order. serializerOf uses the same last two lookups for plain objects.
 */
fun findSerializer(impl: n_2, type: h8.a_2): la.a_2 {
    val clazz = type.a
    return Collections.EMPTY_LIST.let { if (it.isEmpty()) null else v9.a_2.D(impl, type.c, false) } ?: (m6.g_2.G(clazz) ?: y0_2.h(clazz))
}

/**
 * On API 30 and above the work goes to i.f. Below that, the text is stored in extras through
 * putSurroundingText, limited to a window of at most 2048 chars around the selection.
 */
fun setSurroundingText(info: EditorInfo, text: CharSequence) {
    if (Build.VERSION.SDK_INT >= 30) {
        i.f(info, text)
    } else if (Build.VERSION.SDK_INT >= 30) {
        i.f(info, text)
    } else {
        // Orders the selection so that selStart <= selEnd. For example, initialSelStart 10 and
        // initialSelEnd 4 give the range 4..10.
        val initialStart = info.initialSelStart
        val initialEnd = info.initialSelEnd
        val selStart = if (initialStart > initialEnd) initialEnd else initialStart
        val selEnd = if (initialStart > initialEnd) initialStart else initialEnd
        val textLength = text.length
        if (selStart >= 0 && selEnd <= textLength) {
            // Keeps only the low 12 bits of inputType for the variation comparison below.
            val inputVariation = info.inputType and 4095
            // Password inputs never expose their text
            if (inputVariation != 129 && inputVariation != 225 && inputVariation != 18) {
                // Text of 2048 chars or fewer is passed whole, and the selection offsets stay
                // unchanged.
                if (textLength <= 2048) {
                    putSurroundingText(info, text, selStart, selEnd)
                } else {
                    val selLength = selEnd - selStart
                    // A selection longer than 1024 chars is left out of the window, so only text
                    // before and after it is sent and the reported selection collapses to a point.
                    val keptSelLength = if (selLength > 1024) {
                        0
                    } else {
                        selLength
                    }
                    // The before side may take at most 80% of the budget, and the after side gets
                    // the rest. Example: length 10000, selection 5000..5010 gives kept 10 and
                    // budget 2038. The cap is int(0.8*2038)=1630, so after = min(4990, 2038-1630)
                    // = 408.
                    var afterLength = Math.min(text.length - selEnd, 2048 - keptSelLength - Math.min(selStart, (0.8 * (2048 - keptSelLength)).toInt()))
                    // The before side takes whatever budget the after side left. Continuing the
                    // example, before = min(5000, 2038-408) = 1630 and beforeStart = 3370, for a
                    // total of 1630+10+408 = 2048. When little text follows the selection, this
                    // side can exceed 80%.
                    var beforeLength = Math.min(selStart, 2048 - keptSelLength - afterLength)
                    var beforeStart = selStart - beforeLength
                    // A window starting on a low surrogate would split a pair, so the start moves
                    // right by one and the before length shrinks to match.
                    if (Character.isLowSurrogate(text[beforeStart])) {
                        ++beforeStart
                        --beforeLength
                    }

                    // A window ending on a high surrogate would cut the pair, so the last char is
                    // dropped.
                    if (Character.isHighSurrogate(text[selEnd + afterLength - 1])) {
                        --afterLength
                    }

                    val surrounding: CharSequence?
                    if (keptSelLength == selLength) {
                        surrounding = text.subSequence(beforeStart, beforeStart + beforeLength + keptSelLength + afterLength)
                    } else {
                        surrounding = TextUtils.concat(*arrayOf(text.subSequence(beforeStart, beforeStart + beforeLength), text.subSequence(selEnd, selEnd + afterLength)))
                    }

                    // Offsets are relative to the window, so the selection starts at beforeLength.
                    // It has zero length when the selection was dropped.
                    putSurroundingText(info, surrounding, beforeLength, beforeLength + keptSelLength)
                }
            } else {
                putSurroundingText(info, null, 0, 0)
            }
        } else {
            putSurroundingText(info, null, 0, 0)
        }
    }
}

/**
 * On API 35 and above the flag is also passed to b4.a_2.a. The extras boolean is written on every
 * API level, so both forms carry the same value.
 */
fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
    if (Build.VERSION.SDK_INT >= 35) {
        b4.a_2.a(info, enabled)
    }

    // Creates extras only when absent, so existing entries survive.
    if (info.extras == null) {
        info.extras = Bundle()
    }

    info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
}

/**
 * Stores the text, head and end under fixed keys. A null text is written too, overwriting any
 * earlier window under the same key.
 */
fun putSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
    if (info.extras == null) {
        info.extras = Bundle()
    }

    info.extras.putCharSequence(
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
        if (text != null) {
            // Wraps the text in a new SpannableStringBuilder, so the stored value is a separate
            // builder rather than the caller's object.
            SpannableStringBuilder(text)
        } else {
            null as CharSequence?
        })
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
    info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
}

/**
 * Calls block directly with receiver and coroutine instead of dispatching it, and catches anything
 * it throws as an o_2 result. A suspended block returns COROUTINE_SUSPENDED at once. Otherwise the
 * result goes to coroutine.W, and the returned state decides the outcome: y_2.e maps to suspended,
 * an o_2 rethrows its a, and anything else passes through y_2.y.
 */
fun runUndispatched(coroutine: ha.p_2, receiver: ha.p_2, block: s9.p_2): Any? {
    val result: Any? = try {
        v_2.b(2, block)
        block.f(receiver, coroutine)
    } catch (t: Throwable) {
        o_2(t, false)
    }
    if (result === k9.a_2.COROUTINE_SUSPENDED) {
        return k9.a_2.COROUTINE_SUSPENDED
    }
    val state: Any? = coroutine.W(result)
    if (state === y_2.e) {
        return k9.a_2.COROUTINE_SUSPENDED
    }
    if (state is o_2) {
        throw state.a
    }
    return y_2.y(state)
}

/**
 * Reads the high and low 32-bit halves as signed ints and converts each numerically to float, not
 * by reinterpreting bits. It then packs both float bit patterns back into the same halves.
 * Example: 0x00000001_00000002 becomes 1.0f and 2.0f, giving 0x3F800000_40000000.
 */
fun flipFloatPairBits(bits: Long): Long {
    val v1 = java.lang.Float.floatToRawIntBits((bits shr 32).toInt().toFloat()).toLong()
    val v2 = java.lang.Float.floatToRawIntBits((bits and 4294967295L).toInt().toFloat()).toLong()
    // The mask stops v2's sign extension from overwriting the high half that holds v1.
    return v1 shl 32 or (v2 and 4294967295L)
}

/**
 * NaN and the infinities return fixed strings. Finite values are rounded half up to one decimal
 * place.
 */
fun formatFloat(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    } else if (!value.isInfinite()) {
        // decimals evaluates to 1, so the multiplier is 10.
        val decimals = maxOf(1, 0)
        val multiplier = 10.0.pow(decimals.toDouble()).toFloat()
        val scaled = value * multiplier
        val truncated = scaled.toInt()
        // Rounds half up by truncating the scaled value and adding one when the dropped fraction
        // is at least 0.5. Example: 2.35f scales to 23.5, truncates to 23, rounds to 24 and
        // returns 2.4.
        val rounded = (if ((scaled - truncated) >= 0.5f) {
            truncated + 1
        } else {
            truncated
        }) / multiplier
        return if (decimals > 0) {
            rounded.toString()
        } else {
            rounded.toInt().toString()
        }
    } else {
        return if (value < 0.0f) "-Infinity" else "Infinity"
    }
}

/**
 * Collects the suppressed exceptions on throwable. For a jdkVersion below 19 it uses the method
 * held in n9.a_2.b, otherwise Throwable.suppressed. If none is an l1.f_2 yet, it asks owner for an
 * l1.a_2 and may attach an l1.f_2 built from it through f9.a_2.a. Returns true only when that
 * l1.f_2 was created.
 */
fun collectSuppressedFailures(
    throwable: Throwable,
    owner: s9.a_2
): Boolean {
    val jdkVersion = o9.a_2.a
    val suppressedList: List<*> = if (jdkVersion != null && jdkVersion < 19) {
        val method = n9.a_2.b
        val exceptions = method?.invoke(throwable)
        if (exceptions != null) {
            Arrays.asList(*(exceptions as Array<Throwable>))
        } else {
            // A null result from the reflective call falls back to g9.s_2.d, so the duplicate
            // check below still has a list to scan.
            g9.s_2.d
        }
    } else {
        Arrays.asList(*throwable.suppressed)
    }

    // Already attached once
    if (suppressedList.any { it is l1.f_2 }) return false

    var failure: Throwable? = null
    var proceed = false

    try {
        val aggregated = owner.a() as l1.a_2?
        if (aggregated != null) {
            // When flag b is set, every frame is cast to l1.b_2. A failing cast is caught below
            // and attached instead, and proceed stays false.
            if (aggregated.b) {
                for (frame in aggregated.a) {
                    frame as l1.b_2
                }
            } else if (aggregated.a.isNotEmpty()) {
                // Only an unflagged, non-empty aggregate leads to attaching an l1.f_2.
                proceed = true
            }
        }

        if (proceed) {
            failure = l1.f_2(Objects.requireNonNull(aggregated))
        }
    } catch (e: Throwable) {
        // Any error raised while building the aggregate is attached to throwable in place of the
        // aggregate. The return value still reflects proceed.
        failure = e
    }

    failure?.let { f9.a_2.a(throwable, it) }

    return proceed
}

/**
 * Copies src.c - src.b bytes, capped at maxSize, from src position b into dst position c, then
 * advances src by d(toCopy) and dst by b(toCopy). Returns the count copied, or 0 when dst lacks
 * room.
 */
fun appendBuffer(dst: l8.a_2, src: l8.a_2, maxSize: Int): Int {
    val toCopy = minOf((src.c - src.b), maxSize)
    // The extra check runs only when the gap between dst.c and dst.e cannot hold toCopy. Room up
    // to dst.f is then required, since (f - e) + (e - c) equals f - c.
    if (dst.e - dst.c <= toCopy) {
        if ((dst.f - dst.e + (dst.e - dst.c)) < toCopy) {
            h_2.o("Can't append buffer: not enough free space at the end")
            return 0
        }
        // Example: c=10, e=20, f=30 and toCopy 15 give 10+15-20 = 5 > 0, so e moves to f (30)
        // before copying. When c+toCopy equals e, e stays put.
        if (dst.c + toCopy - dst.e > 0) {
            dst.e = dst.f
        }
    }
    val dstMem = dst.a
    val srcMem = src.a
    val srcOff = src.b
    val dstOff = dst.c
    i8.b_2.a(srcMem, dstMem, srcOff, toCopy, dstOff)
    src.d(toCopy)
    dst.b(toCopy)
    return toCopy
}

/**
 * Writes response.a, b and c on their own lines, then the total number of header values, then one
 * key:value line per value. readResponseHeaders parses the lines back in this order.
 */
fun writeHeaders(response: m6.r_2, output: a0_2) {
    output.b(response.a.toLong())
    output.writeByte(10)
    output.b(response.b)
    output.writeByte(10)
    output.b(response.c)
    output.writeByte(10)
    val entries = response.d.a.entries
    // The count is the number of values, not keys. The counting pass must come first because the
    // count line precedes the header lines. Example: {"a": ["1","2"]} writes 2, then "a:1" and
    // "a:2".
    var linesCount = 0
    for (next in entries) {
        linesCount += (next.value as List<*>).size
    }
    output.b(linesCount.toLong())
    output.writeByte(10)
    for (entry in entries) {
        val key = entry.key as String
        val value = entry.value as List<String>
        for (headerVal in value) {
            output.H(key)
            output.H(":")
            output.H(headerVal)
            output.writeByte(10)
        }
    }
}

/**
 * Builds a q6.d_2 from the first non-null handler found for h, plus h and e. A null cast result is
 * passed along as is.
 */
fun findExceptionHandler(
    h: q6.h_2,
    e: Throwable,
): q6.d_2 {
    // For a q6.n_2 the sources are tried in the order h.n, h.t.j, h.m, h.t.i_2. Any other error
    // tries only h.m and then h.t.i_2.
    val handler = if (e is q6.n_2) {
        val (scope, observer) = h.n to h.t
        (scope.h(h) ?: observer.j.h(h) ?: h.m.h(h) ?: observer.i_2.h(h)) as k_2?
    } else (h.m.h(h) ?: h.t.i_2.h(h)) as k_2?
    return q6.d_2(handler, h, e)
}

/**
 * Packs a 3-bit field per parameter into dirty, starting at bit 1. A field the caller left at zero
 * in i gets the larger flag when the composer.f/g/h check is true and the smaller flag otherwise.
 * Bit 0 comes from i unchanged.
 */
fun renderComposable(
    modifier: m1.o_2,
    imageVector: k0_2,
    callback: y.n0_2,
    context: y.h_2,
    driveRepository: m1.e_2,
    status: q0_2,
    enabled: Boolean,
    statebag: s.h_2,
    l: s9.l_2,
    composer: e0_2,
    i: Int,
) {
    composer.Y(53695811)
    var dirty = if ((i and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or i
    } else {
        i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or if (composer.f(imageVector)) 32 else 16
    }
    if ((i and 0x180) == 0) {
        dirty = dirty or if (composer.f(callback)) 256 else 128
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or if (composer.g(false)) 2048 else 1024
    }
    if ((i and 0x6000) == 0) {
        dirty = dirty or if (composer.f(context)) 16384 else 8192
    }
    if ((0x30000 and i) == 0) {
        dirty = dirty or if (composer.f(driveRepository)) 131072 else 65536
    }
    if ((0x180000 and i) == 0) {
        dirty = dirty or if (composer.f(status)) 1048576 else 524288
    }
    if ((0xc00000 and i) == 0) {
        dirty = dirty or if (composer.g(enabled)) 8388608 else 4194304
    }
    if ((0x6000000 and i) == 0) {
        dirty = dirty or if (composer.f(statebag)) 67108864 else 33554432
    }
    if ((0x30000000 and i) == 0) {
        dirty = dirty or if (composer.h(l)) 536870912 else 268435456
    }
    // The second argument is false only when bit 0 is clear and every field shows the smaller
    // flag, the pattern left when every check returned false. That pattern is 0x12492492 under the
    // mask.
    if (composer.O(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.T()
        if ((i and 1) != 0 && !composer.y()) {
            composer.R()
        }
        composer.q()
        // Shifting right by 3 moves each field one slot down. Example: status at bits 19-21
        // (0x380000) lands in 0x70000.
        val shifted = dirty shr 3
        bb.d_2.b(
            modifier,
            imageVector,
            callback,
            status,
            enabled,
            statebag,
            driveRepository,
            context,
            l,
            composer,
            (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                (0x70000 and shifted) or (0x380000 and shifted) or (shifted and 0x1c00000) or ((dirty shl 12) and 0x70000000),
            ((dirty shr 18) and 0x1c00) or ((dirty shr 12) and 0xe)
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        // When composer.r() returns non-null, its d receives an a0.c_2 built from the same
        // arguments and the original i.
        scope.d = a0.c_2(modifier, imageVector, callback, context, driveRepository, status, enabled, statebag, l, i)
    }
}

/**
 * Builds the flags for every parameter unconditionally, keeping i's bits as well. This version has
 * no statebag, so l takes bits 25-27. It then forwards to renderComposable with r1_2.a(composer)
 * as the statebag.
 */
fun renderComposableDefault(
    modifier: m1.o_2,
    imageVector: k0_2,
    callback: y.n0_2,
    context: y.h_2,
    driveRepository: m1.e_2,
    status: q0_2,
    enabled: Boolean,
    l: s9.l_2,
    composer: e0_2,
    i: Int,
) {
    composer.Y(-740714857)
    val dirty = i or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(imageVector)) 32 else 16) or
        (if (composer.f(callback)) 256 else 128) or (if (composer.g(false)) 2048 else 1024) or
        (if (composer.f(context)) 16384 else 8192) or (if (composer.f(driveRepository)) 131072 else 65536) or
        (if (composer.f(status)) 1048576 else 524288) or (if (composer.g(enabled)) 8388608 else 4194304) or
        (if (composer.h(l)) 67108864 else 33554432)
    // Same test as in renderComposable, except the mask stops at l's field at bit 25 (0x2492492
    // pattern).
    if (composer.O(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        composer.T()
        if ((i and 1) != 0 && !composer.y()) {
            composer.R()
        }
        composer.q()
        renderComposable(
            modifier,
            imageVector,
            callback,
            context,
            driveRepository,
            status,
            enabled,
            r1_2.a(composer),
            l,
            composer,
            ((dirty shl 3) and 0x70000000) or (0x1fffffe and dirty)
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = a0.b_2(modifier, imageVector, callback, context, driveRepository, status, enabled, l, i)
    }
}

fun renderLoadingOverlay(
    modifier: m1.o_2,
    fraction: f5.d0_2,
    callback: y.n0_2,
    context: y.h_2,
    status: q0_2,
    enabled: Boolean,
    fontfamily: f5.f0_2,
    colors: f5.a_2,
    l: s9.l_2,
    composer: e0_2,
    i: Int,
) {
    composer.Y(-899965611)
    // The fraction flag is combined with a fixed 0x32c82d80, and l's flag goes into the separate
    // dirty1.
    val dirty = i or (if (composer.f(fraction)) 32 else 16) or 0x32c82d80
    val dirty1 = (if (!composer.h(l)) 16 else 32) or 6
    var resolvedCallback: y.n0_2
    var resolvedContext: y.h_2
    var resolvedStatus: q0_2
    var resolvedFontFamily: f5.f0_2
    var resolvedColors: f5.a_2
    var resolvedEnabled = enabled
    // The incoming values are reused unchanged only when both masked patterns match and
    // composer.A() is true.
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && composer.A()) {
        composer.R()
        resolvedCallback = callback
        resolvedContext = context
        resolvedStatus = status
        resolvedFontFamily = fontfamily
        resolvedColors = colors
    } else {
        composer.T()
        val empty = j_2.a
        // Caller values are kept when bit 0 of i is set and composer.y() is false. Otherwise every
        // defaulted parameter is replaced, including enabled, which becomes true.
        if ((i and 1) != 0 && !composer.y()) {
            composer.R()
            resolvedCallback = callback
            resolvedContext = context
            resolvedStatus = status
            resolvedFontFamily = fontfamily
            resolvedColors = colors
        } else {
            // Default arguments
            val paddingModifier = y.b_2.b(2, 10)
            val boxModifier = y.f_2(4, false, k1.g_2(m1.b_2.m))
            val fillModifier = p.f_2.a(composer)
            val fillChanged = composer.f(fillModifier)
            var backgroundModifier = composer.L()
            // The background is rebuilt only when composer.f(fillModifier) is true or the slot
            // holds j_2.a. Otherwise the stored u.k_2 is reused.
            if (fillChanged || backgroundModifier === empty) {
                backgroundModifier = u.k_2(fillModifier)
                composer.h0(backgroundModifier)
            }
            val flingModifier = backgroundModifier as u.k_2
            val offset = q.o_2(0.3f, 0.7f)
            val shapeModifier = f5.e_2(offset, f5.h_2.f)
            resolvedColors = f5.a_2()
            resolvedCallback = paddingModifier
            resolvedFontFamily = shapeModifier
            resolvedStatus = flingModifier
            resolvedContext = boxModifier
            resolvedEnabled = true
        }
        composer.q()
        composer.X(-492369756)
        var remembered = composer.L()
        // The boolean state object is created with FALSE only when the slot holds j_2.a, so later
        // passes reuse the same v0_2.
        if (remembered === empty) {
            remembered = w0.p_2.t(java.lang.Boolean.FALSE)
            composer.h0(remembered)
        }
        composer.p(false)
        val c = remembered as v0_2
        y.b_2.a(
            modifier,
            null,
            true,
            g1.g_2.b(
                composer,
                1596286655,
                f5.l_2(resolvedFontFamily, resolvedCallback, fraction, resolvedContext, resolvedColors, c, resolvedStatus, resolvedEnabled, l)
            ),
            composer,
            3462
        )
    }
    val scope = composer.r()
    if (scope != null) {
        // resolvedCallback and the other resolved values are set on every branch above, so this
        // recapture sees the values actually used.
        scope.d = f5.m(modifier, fraction, resolvedCallback, resolvedContext, resolvedStatus, resolvedEnabled, resolvedFontFamily, resolvedColors, l, i)
    }
}

fun renderListItem(
    item: Int,
    modifier: f5.d0_2,
    callback: f5.u_2,
    context: s9.q_2,
    composer: e0_2,
    i: Int,
) {
    composer.Y(891585517)
    // Uses 3-bit masks (0xe, 0x70, 0x380, 0x1c00) for item, modifier, callback and context, and
    // sets 4/2-style flags from composer.d, f and h.
    var dirty = if ((i and 0xe) == 0) {
        (if (composer.d(item)) 4 else 2) or i
    } else {
        i
    }
    if ((i and 0x70) == 0) {
        dirty = dirty or if (composer.f(modifier)) 32 else 16
    }
    if ((i and 0x380) == 0) {
        dirty = dirty or if (composer.f(callback)) 256 else 128
    }
    if ((i and 0x1c00) == 0) {
        dirty = dirty or if (composer.h(context)) 2048 else 1024
    }
    // The skip needs the masked bits to equal 0x492, the smaller flag in each field with bit 0
    // clear, and composer.A() to be true.
    if ((dirty and 0x16db) == 1170 && composer.A()) {
        composer.R()
    } else {
        composer.X(630174991)
        // Boolean `or` does not short-circuit, so composer.d(item) runs even when
        // composer.f(modifier) is true. Switching to || would change which composer calls happen.
        val changed = composer.f(modifier) or composer.d(item)
        var remembered = composer.L()
        if (changed || remembered === j_2.a) {
            // The f5.n_2 content is rebuilt when either check is true or the slot is empty, and
            // reused otherwise.
            remembered = f5.n_2(item, 0, modifier)
            composer.h0(remembered)
        }
        val contentmodifier = remembered as s9.l_2
        composer.p(false)
        val boxmodifier = t1.y_2.n(m1.l_2.a, contentmodifier)
        composer.X(733328855)
        val a = y.m.e(m1.b_2.d, false, composer, 0)
        composer.X(-1323940314)
        val hashCode = java.lang.Long.hashCode(composer.T)
        val localMap = composer.l()
        val constructor = l2.f_2.b
        val b = j2.z_2.k(boxmodifier)
        composer.a0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.k0()
        }
        w0.p_2.B(a, l2.f_2.e, composer)
        w0.p_2.B(localMap, l2.f_2.d, composer)
        val setHash = l2.f_2.f
        // The hash is stored when composer.S is true or the stored value differs from the current
        // one.
        if (composer.S || !t9.j_2.a(composer.L(), hashCode)) {
            composer.h0(hashCode)
            composer.b(hashCode, setHash)
        }
        b.d(a2_2(composer), composer, 0)
        composer.X(2058660585)
        // Shifting right by 6 moves callback's field (bits 7-9) to 1-3 and context's (bits 10-12)
        // to 4-6, and 0x7e keeps just those.
        context.d(callback, composer, (dirty shr 6) and 0x7e)
        composer.p(false)
        composer.p(true)
        composer.p(false)
        composer.p(false)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = f5.o_2(item, modifier, callback, context, i)
    }
}

fun createTextSelection(
    handleState: cc.c_2,
    params: q0.w_2,
): q0.v_2 {
    // crossed is true only for CROSSED, and both ends share it. The start comes from resolveOffset
    // with isStart true, the end with isStart false.
    val status = handleState.c()
    val offset = handleState.d as m0_2

    val crossed = status === q0.i.CROSSED

    val left = resolveOffset(offset, crossed, true, params)
    val right = resolveOffset(offset, crossed, false, params)

    return q0.v_2(left, right, crossed)
}

suspend fun runMainCoroutine(
    mainThread: l0_2,
): Any? {
    // Waits for an event whose changes all pass the check and returns its first change
    while (true) {
        val event = mainThread.a(g2.m.Main) as g2.l_2
        val changes = event.a as List<*>
        // Either bit 0x02 or 0x40 of event.d qualifies. Events failing either test are dropped and
        // the loop waits again.
        if ((event.d and 0x42) != 0 && changes.all { g2.t_2.a(it as g2.u_2) }) {
            return changes[0]
        }
    }
}

suspend fun processRequestChain(engine: o7.b_2, requestData: t7.e_2): Any? {
    // The call job is built from requestData.e and added to the engine's context together with
    // n7.e_2.a.
    val callJob = z0_2(requestData.e)
    val callContext = engine.a().u(callJob).u(n7.e_2.a)
    // Tie the call job to the caller's job, if any
    val userJob = coroutineContext.m(ca.s_2.e) as x0_2?
    if (userJob != null) {
        // The handle from userJob.v is kept so that callJob's n7.g_2 can use it. This links the
        // two jobs in both directions.
        val cleanupHandle = userJob.v(true, true, n7.h_2(callJob, 0))
        callJob.n(n7.g_2(cleanupHandle, 0))
    }
    // The result of y_2.c is awaited through y(), and its value is returned.
    val deferred = y_2.c(engine, callContext.u(n7.f_2(callContext)), c0.g_2(engine, requestData, null, 19), 2)
    return deferred.y()
}

fun joinCollectionToString(
    collection: Array<Any?>,
    offset: Int,
    count: Int,
    parent: g9.e_2,
): String {
    // The initial capacity is only an estimate, and StringBuilder grows as needed.
    val finalLength = 2 + count * 3
    val builder = StringBuilder(finalLength)
    builder.append("[")

    for (index in 0 until count) {
        if (index > 0) {
            builder.append(", ")
        }

        val item = collection[offset + index]
        // An element that is the collection itself prints as a marker, so its own toString is not
        // called. count 0 gives "[]", and a null element appends "null".
        if (item === parent) {
            builder.append("(this Collection)")
        } else {
            builder.append(item)
        }
    }

    builder.append("]")

    return builder.toString()
}

/**
 * Moves the handle chosen by status.b and returns either the exact raw offset or the adjusted
 * cursor, depending on the mode, line and direction of movement.
 */
fun adjustCursorOffset(
    status: cc.c_2,
    currentOffset: m0_2,
    offset: q0.u_2,
): q0.u_2 {
    val end = currentOffset.c
    val start = currentOffset.b
    val isStartHandle = status.b
    val rawOffset = if (isStartHandle) start else end
    val textLayoutResult = currentOffset.e as w2.j0_2
    val previousOffset = currentOffset.d
    val currentLine = f9.a_2.c(f9.f_2.NONE, f7.f1_2(rawOffset, 2, currentOffset))
    val otherOffset = if (isStartHandle) end else start
    val adjustedCursor = f9.a_2.c(f9.f_2.NONE, q0.x_2(currentOffset, rawOffset, otherOffset, status, currentLine))

    // Only when offset.c is 1 does the rest of the logic run. Any other value returns the adjusted
    // cursor.
    if (1L != offset.c) return adjustedCursor.value as q0.u_2
    // A handle that did not move returns the previous result unchanged.
    if (rawOffset == previousOffset) return offset

    val lineFromOffset = textLayoutResult.b.d(previousOffset)
    // Moving to a different line than previousOffset's always uses the adjusted cursor.
    if ((currentLine.value as Number).toInt() != lineFromOffset) {
        return adjustedCursor.value as q0.u_2
    }

    val anchorOffset = offset.b
    val originalPos = textLayoutResult.j(anchorOffset)

    if (previousOffset != -1) {
        if (rawOffset == previousOffset) return currentOffset.a(rawOffset)
        val direction = when {
            start < end -> q0.i.NOT_CROSSED
            start > end -> q0.i.CROSSED
            else -> q0.i.COLLAPSED
        }
        // The condition combines crossing and which handle moves. Example: an end handle with
        // start < end gives false, so a raw offset at or before previousOffset returns the raw
        // position.
        val selectionContinues = (direction === q0.i.CROSSED) xor isStartHandle
        if (if (selectionContinues) rawOffset >= previousOffset else rawOffset <= previousOffset) {
            return currentOffset.a(rawOffset)
        }
    }

    // The anchor is not on a word boundary
    if (anchorOffset != (originalPos shr 32).toInt() && anchorOffset != (originalPos and 0xffffffffL).toInt()) {
        return currentOffset.a(rawOffset)
    }
    return adjustedCursor.value as q0.u_2
}

/**
 * Takes the moving end's offset and a packed range from the text. The high half is used when
 * crossed xor isStart, the low half otherwise.
 */
fun resolveOffset(
    currentOffset: m0_2,
    crossed: Boolean,
    isStart: Boolean,
    params: q0.w_2,
): q0.u_2 {
    val rawOffset = if (isStart) currentOffset.b else currentOffset.c
    // Mode 0 builds the range from f0.x0_2.s and r over the text. Every other mode asks textInfo.j
    // for it.
    val range: Long = when (params.a) {
        0 -> {
            val text = (currentOffset.e as w2.j0_2).a.a.e
            w2.d0_2.b(f0.x0_2.s(text, rawOffset), f0.x0_2.r(text, rawOffset))
        }

        else -> {
            val textInfo = currentOffset.e as w2.j0_2
            textInfo.j(rawOffset)
        }
    }

    // Example: a start handle that is not crossed takes the high half, and an end handle takes the
    // low half. Crossing swaps them.
    val finalOffset = if (crossed xor isStart) range shr 32 else range and 0xffffffffL

    return currentOffset.a(finalOffset.toInt())
}

// Writes one trie node for the byte strings in [trieStartIndex, trieEndIndex), recursing into children
fun writeTrieNode(
    size: Long,
    source: gb.h_2,
    column: Int,
    trieIndexList: ArrayList<gb.k_2>,
    trieStartIndex: Int,
    trieEndIndex: Int,
    trieValueIndexList: ArrayList<Int>,
) {
    // Requires a non-empty range and every string at least column long. Otherwise h_2.o is called
    // and nothing is written.
    if (trieStartIndex >= trieEndIndex) {
        h_2.o("Failed requirement.")
        return
    }
    for (index in trieStartIndex until trieEndIndex) {
        if (trieIndexList[index].c() < column) {
            h_2.o("Failed requirement.")
            return
        }
    }
    var start = trieStartIndex
    var first = trieIndexList[start]
    val last = trieIndexList[trieEndIndex - 1]
    val prefixIndex: Int
    // A string that ends exactly at column supplies this node's own value index and is left out of
    // the branching. Otherwise prefixIndex is -1.
    if (column == first.c()) {
        prefixIndex = trieValueIndexList[start]
        ++start
        first = trieIndexList[start]
    } else {
        prefixIndex = -1
    }

    // Runs are found by comparing neighbours, so strings sharing a byte at column must be
    // adjacent, as in a sorted list.
    if (first.h(column) != last.h(column)) {
        // Select node: one entry per distinct byte at this column
        var rangeCount = 1

        // Example: bytes a, a, b, c at column give rangeCount 3.
        for (index in start + 1 until trieEndIndex) {
            if (trieIndexList[index - 1].h(column) != trieIndexList[index].h(column)) {
                ++rangeCount
            }
        }

        // Children start after this node, which has rangeCount and prefixIndex, rangeCount bytes
        // and rangeCount pointers, so its length is 2 + 2*rangeCount. The offset is in source.e/4
        // units plus the parent's size.
        val childNodesOffset = source.e / 4L + size + 2 + rangeCount * 2
        source.L(rangeCount)
        source.L(prefixIndex)

        for (index in start until trieEndIndex) {
            val rangeByte = trieIndexList[index].h(column)
            if (index == start || rangeByte != trieIndexList[index - 1].h(column)) {
                source.L(rangeByte.toInt() and 255)
            }
        }

        val children = gb.h_2()
        var rangeStart = start

        while (rangeStart < trieEndIndex) {
            val rangeByte = trieIndexList[rangeStart].h(column)
            val afterStart = rangeStart + 1
            var rangeEnd = afterStart

            while (true) {
                if (rangeEnd >= trieEndIndex) {
                    rangeEnd = trieEndIndex
                    break
                }

                if (rangeByte != trieIndexList[rangeEnd].h(column)) {
                    break
                }

                ++rangeEnd
            }

            // A single-string run that ends right after this byte stores its value index directly.
            // Anything else stores a negated child offset, so negative pointers mean child nodes.
            if (afterStart == rangeEnd && column + 1 == trieIndexList[rangeStart].c()) {
                source.L(trieValueIndexList[rangeStart])
            } else {
                // The child is appended to children next, so its position is the buffer's current
                // size plus childNodesOffset, taken before the recursive write.
                source.L((children.e / 4L + childNodesOffset).toInt() * -1)
                writeTrieNode(
                    childNodesOffset,
                    children,
                    column + 1,
                    trieIndexList,
                    rangeStart,
                    rangeEnd,
                    trieValueIndexList
                )
            }
            rangeStart = rangeEnd
        }

        // Children follow all of this node's pointers, matching the offsets computed above.
        source.D(children)
    } else {
        // Scan node: a shared prefix of all byte strings
        val minLength = Math.min(first.c(), last.c())
        var prefixLength = 0
        var position = column
        while (position < minLength && first.h(position) == last.h(position)) {
            prefixLength++
            position++
        }

        // A scan node holds the negative length, prefixIndex, the prefix bytes and one pointer.
        val childNodesOffset = source.e / 4L + size + 2 + prefixLength + 1L
        source.L(-prefixLength)
        source.L(prefixIndex)

        val prefixEnd = column + prefixLength
        for (index in column until prefixEnd) {
            source.L(first.h(index).toInt() and 255)
        }

        // The only remaining string must end exactly where the prefix does. Otherwise h_2.r
        // reports a failed check.
        if (start + 1 == trieEndIndex) {
            if (prefixEnd == trieIndexList[start].c()) {
                source.L(trieValueIndexList[start])
            } else {
                h_2.r("Check failed.")
            }
        } else {
            // With more strings left, a single child node at prefixEnd covers all of them,
            // starting from start so that the consumed string stays excluded.
            val children = gb.h_2()
            source.L((children.e / 4L + childNodesOffset).toInt() * -1)
            writeTrieNode(
                childNodesOffset,
                children,
                prefixEnd,
                trieIndexList,
                start,
                trieEndIndex,
                trieValueIndexList
            )
            source.D(children)
        }
    }
}

fun contrastRatio(contrast: Float, fg: Long, bg: Long, isSmaller: Long): Float {
    val surfaceStyleLightBlend = t1.y_2.j(t1.s_2.b(fg, contrast), isSmaller)
    val fgLum = t1.y_2.r(t1.y_2.j(bg, surfaceStyleLightBlend))
    val bgLum = t1.y_2.r(surfaceStyleLightBlend)
    val contrastLight = fgLum + 0.05f
    val contrastDark = bgLum + 0.05f
    // The ratio is always at least 1. Example: values 1.0 and 0.0 give 1.05 / 0.05 = 21.
    return Math.max(contrastLight, contrastDark) / Math.min(contrastLight, contrastDark)
}

fun moveOffset(
    offset: q0.u_2,
    currentOffset: m0_2,
    isStart: Int,
): q0.u_2 {
    val textLayoutResult = currentOffset.e as w2.j0_2
    // Builds the new q0.u_2 from textLayoutResult.a(isStart), isStart itself and the old offset.c.
    val direction = textLayoutResult.a(isStart)
    val rawOffsetValue = offset.c

    return q0.u_2(direction, isStart, rawOffsetValue)
}

fun requireHyphenAt(value: String, index: Int) {
    // An index outside the string throws StringIndexOutOfBoundsException here, before the hyphen
    // check.
    val char = value[index]
    if (char != '-') {
        val builder = StringBuilder()
        builder.append("Expected '-' (hyphen) at index ")
        builder.append(index)
        builder.append(", but was '")
        builder.append(value[index])
        builder.append('\'')

        throw IllegalArgumentException(builder.toString())
    }
}

fun checkNotificationPermission(context: Context, permission: String?): Int {
    if (permission == null) throw NullPointerException("permission must be non-null")
    // Below API 33 POST_NOTIFICATIONS is answered from areNotificationsEnabled: 0 for granted, -1
    // for denied. Every other case checks the permission for this process's pid and uid.
    return if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(
            "android.permission.POST_NOTIFICATIONS",
            permission
        )
    ) {
        if (p3.c_2(context).a.areNotificationsEnabled()) {
            0
        } else {
            -1
        }
    } else {
        context.checkPermission(permission, Process.myPid(), Process.myUid())
    }
}

fun createCollectionSerializer(collection: Collection<*>, n: n_2): la.a_2 {
    val nonNullElements = collection.filterNotNull()

    val elementSerializers = nonNullElements.map { serializerOf(it, n) }

    // Serializers count as the same when it.d().b() matches. More than one distinct value throws
    // IllegalStateException with the list.
    val uniqueSerializers = elementSerializers.distinctBy { it.d().b() }

    check(uniqueSerializers.size <= 1) {
        "Serializing collections of different element types is not yet supported. " +
                "Selected serializers: ${uniqueSerializers.map { it.d().b() }}"
    }

    // With no non-null elements, l1_2.a is used.
    val elementSerializer = uniqueSerializers.firstOrNull() ?: l1_2.a

    // The element serializer is used as is when d().h() is true, the collection is empty or it has
    // no nulls. Otherwise it is wrapped by bb.d_2.D. Example: [1, null] gets the wrapped form.
    return if (elementSerializer.d().h() ||
        (collection is Collection<*> && collection.isEmpty()) ||
        collection.all { it != null }
    ) {
        elementSerializer
    } else {
        bb.d_2.D(elementSerializer)
    }
}

fun computeLineLimit(
    constraints: Long,
    softWrap: Boolean,
    overflow: Int,
    maxIntrinsicWidth: Float,
): Long {
    // Soft wrap and overflow values 2, 4 and 5 take i3.a_2.h(constraints) when
    // i3.a_2.d(constraints) holds. Every other case is Int.MAX_VALUE.
    val static: Int = when {
        softWrap || overflow == 2 || overflow == 4 || overflow == 5 -> {
            if (i3.a_2.d(constraints)) {
                i3.a_2.h(constraints)
            } else Int.MAX_VALUE
        }

        else -> Int.MAX_VALUE
    }
    // Only when i3.a_2.j(constraints) differs from static is the intrinsic width passed through
    // w9.f_2.d.
    val diff: Int = if (i3.a_2.j(constraints) != static) {
        w9.f_2.d(f0.x0_2.n(maxIntrinsicWidth), i3.a_2.j(constraints), static)
    } else static
    return cc.e_2.s(0, diff, 0, i3.a_2.g(constraints))
}

/**
 * Reads bytes 7-startIndex down to 8-endIndex of mask, counted from the least significant byte,
 * and writes two table bytes for each, high byte first. Example: startIndex 6 and endIndex 8 read
 * bytes 1 and 0 and write four bytes from offset. endIndex <= startIndex writes nothing.
 */
fun encodeBitsInto(mask: Long, buffer: ByteArray, offset: Int, startIndex: Int, endIndex: Int) {
    var index = offset
    for (i in 7 - startIndex downTo 8 - endIndex) {
        val b = ((mask shr (i shl 3)) and 0xFF).toInt()
        val pattern = z9.b_2.a[b]
        buffer[index++] = (pattern ushr 8).toByte()
        buffer[index] = pattern.toByte()
        // index advances after every pair except the last, so it ends on the final byte written.
        if (i != 8 - endIndex) {
            index++
        }
    }
}

/**
 * Matching is exact and case-sensitive, so "HTTP/1.1" is unknown. Unknown strings go to h_2.t and
 * then yield null.
 */
fun String.parseProtocol(): ta.r_2? = when {
    this == "http/1.0" -> ta.r_2.HTTP_1_0
    this == "http/1.1" -> ta.r_2.HTTP_1_1
    this == "h2_prior_knowledge" -> ta.r_2.H2_PRIOR_KNOWLEDGE
    this == "h2" -> ta.r_2.HTTP_2
    this == "spdy/3.1" -> ta.r_2.SPDY_3
    this == "quic" -> ta.r_2.QUIC
    else -> {
        h_2.t("Unexpected protocol: $this")
        null
    }
}

/**
 * Builds the filled icon once on a 24 by 24 setup with a single filled path, stores it in
 * articleIcon and returns the stored value afterwards.
 */
fun _getArticleIcon(): z1.f_2 {
    if (articleIcon != null) {
        return articleIcon!!
    }
    val builder = z1.e_2("Filled.Article", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
    val fill = t1.n0_2(t1.s_2.b)
    val path = ta.j_2(1)
    path.l(19.0F, 3.0F)
    path.j(5.0F, 3.0F)
    path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
    path.q(14.0F)
    path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
    path.i(14.0F)
    path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
    path.j(21.0F, 5.0F)
    path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
    path.e()
    path.l(14.0F, 17.0F)
    path.j(7.0F, 17.0F)
    path.q(-2.0F)
    path.i(7.0F)
    path.q(2.0F)
    path.e()
    path.l(17.0F, 13.0F)
    path.j(7.0F, 13.0F)
    path.q(-2.0F)
    path.i(10.0F)
    path.q(2.0F)
    path.e()
    path.l(17.0F, 9.0F)
    path.j(7.0F, 9.0F)
    path.j(7.0F, 7.0F)
    path.i(10.0F)
    path.q(2.0F)
    path.e()
    z1.e_2.a(builder, path.a, fill)
    articleIcon = builder.b()
    return articleIcon!!
}

/**
 * Builds the lock icon once the same way, stores it in lockOpenIcon and reuses it on later calls.
 */
fun _getLockOpenIcon(): z1.f_2 {
    if (lockOpenIcon != null) {
        return lockOpenIcon!!
    }
    val builder =
        z1.e_2("Filled.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
    val fill = t1.n0_2(t1.s_2.b)
    val path = ta.j_2(1)
    path.l(12.0F, 17.0F)
    path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
    path.n(-0.9F, -2.0F, -2.0F, -2.0F)
    path.n(-2.0F, 0.9F, -2.0F, 2.0F)
    path.n(0.9F, 2.0F, 2.0F, 2.0F)
    path.e()
    path.l(18.0F, 8.0F)
    path.i(-1.0F)
    path.j(17.0F, 6.0F)
    path.g(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F)
    path.m(7.0F, 3.24F, 7.0F, 6.0F)
    path.i(1.9F)
    path.g(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F)
    path.g(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F)
    path.q(2.0F)
    path.j(6.0F, 8.0F)
    path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
    path.q(10.0F)
    path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
    path.i(12.0F)
    path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
    path.j(20.0F, 10.0F)
    path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
    path.e()
    path.l(18.0F, 20.0F)
    path.j(6.0F, 20.0F)
    path.j(6.0F, 10.0F)
    path.i(12.0F)
    path.q(10.0F)
    path.e()
    z1.e_2.a(builder, path.a, fill)
    lockOpenIcon = builder.b()
    return lockOpenIcon!!
}

fun serializerOf(value: Any?, impl: n_2): la.a_2 {
    // null gets bb.d_2.D(l1_2.a). Lists, sets and maps get pa.c_2 or pa.e0_2 around element
    // serializers, with tags 0, 2 and 1. List is tested before Set, so an object that is both
    // takes the list branch.
    when (value) {
        null -> return bb.d_2.D(l1_2.a)
        is List<*> -> return pa.c_2(createCollectionSerializer(value, impl), 0)
        is Array<*> -> {
            // Arrays use the serializer of the element g9.j_2.Z returns. If that is null,
            // pa.c_2(l1_2.a, 0) is used.
            val first = g9.j_2.Z(value)
            return if (first != null) {
                serializerOf(first, impl)
            } else {
                pa.c_2(l1_2.a, 0)
            }
        }

        is Set<*> -> return pa.c_2(createCollectionSerializer(value, impl), 2)
        is Map<*, *> -> return pa.e0_2(
            createCollectionSerializer(value.keys, impl),
            createCollectionSerializer(value.values, impl),
            1
        )

        else -> {
            t9.t_2.a(value.javaClass)
            val kClass = t9.t_2.a(value.javaClass)
            return m6.g_2.G(kClass) ?: y0_2.h(kClass)
        }
    }
}

fun b0_2.readResponseHeaders(): m6.r_2? {
    // Reads the lines in the order writeHeaders wrote them. A non-numeric line throws
    // NumberFormatException.
    val statusCode = Integer.parseInt(A(Long.MAX_VALUE))
    val sentAt = java.lang.Long.parseLong(A(Long.MAX_VALUE))
    val receivedAt = java.lang.Long.parseLong(A(Long.MAX_VALUE))
    val headers = LinkedHashMap<String, MutableList<String>>()
    val headerCount = Integer.parseInt(A(Long.MAX_VALUE))

    for (headerIndex in 0 until headerCount) {
        val headerLine = A(Long.MAX_VALUE)

        val separatorIndex = z9.h_2.A(':', 0, 6, headerLine)
        // A header line without ':' goes to h_2.e, and the whole read returns null.
        if (separatorIndex == -1) {
            h_2.e("Unexpected header: " + headerLine)
            return null
        }

        val key = z9.h_2.R(headerLine.substring(0, separatorIndex)).toString()
        val value = headerLine.substring(separatorIndex + 1)

        // Keys are lowercased with Locale.ROOT, so "Content-Type" and "content-type" share one
        // list. Values are kept verbatim and in read order, and the LinkedHashMap keeps first-seen
        // key order.
        val lowercased = key.lowercase(Locale.ROOT)
        val existingValues = headers.getOrPut(lowercased) { ArrayList<String>() }

        existingValues.add(value)
    }
    return m6.r_2(
        statusCode,
        sentAt,
        receivedAt,
        m6.p_2(g9.y_2.T(headers)),
        null,
        null
    )
}

fun Array<Any?>.clearRange(from: Int, to: Int) {
    // from is inclusive and to exclusive, and from >= to clears nothing.
    for (index in from until to) this[index] = null
}

/**
 * Returns true only for Spanned text whose getSpanStart(span) equals position.
 */
fun hasSpanAt(position: Int, text: CharSequence, span: Any?): Boolean =
    text is Spanned && text.getSpanStart(span) == position
