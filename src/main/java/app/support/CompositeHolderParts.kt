/*
 * Stores up to three untyped values whose roles depend on an integer kind, which each constructor
 * sets together with its own layout of first, second and third. The methods never check kind. Each
 * one casts the slots to the types one layout stores, so calling it on a holder of another kind
 * fails at the first cast. Some kinds have a required order of calls. Kind 21 registers a network
 * callback in its constructor, and only shutdown removes it. Kind 11 reads fonts from a TypedArray
 * that must not be used after recycle. Kind 8 scans code point sets through segmentText while it
 * is still being constructed, so the slots that method reads are filled first.
 */
package app.support

// The members of CompositeHolder that R8 merged in from library code (emoji2, fonts, focus, jsoup
// output, coil) and that no job of the app reaches. Kept here, out of the build (pom.xml lists why):
// they need library internals.

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import app.network.model.ApiEnvelope
import app.network.model.ApiException
import app.callbacks.Callback
import app.calls.ResponseCall
import app.coroutine.tasks.ApiClient
import app.collections.MultiMap
import app.compat.Checks
import app.compat.FontRequestCallback
import app.compat.LazyTask
import app.config.AppConfig
import net.NetworkStateCallback
import net.NetworkStateListener
import app.coroutines.ItemCounter
import app.coroutines.LayoutInfo
import app.coroutines.LayoutItem
import app.drawables.DrawableHost
import app.drawing.DeferredCall
import app.drawscope.Holder
import app.emoji.EmojiCallback
import app.emoji.EmojiMatcher
import app.emoji.EmojiMetadata
import app.emoji.EmojiNode
import app.emoji.EmojiPaintHelper
import app.emoji.EmojiSpanHolder
import app.flatdata.MetadataTable
import app.focus.FocusController
import app.focus.FocusControllerImpl
import app.fontdata.FontEntry
import app.fontdata.FontFamilyInfo
import app.fonts.FontFamilyHolder
import app.fonts.FontStyle
import app.fontxml.FontXmlParser
import app.http.RequestBuilder
import app.httpmodel.MediaTypes
import app.httpmodel.RequestMethod
import app.httpmodel.UrlParser
import app.imaging.Defaults
import app.imaging.NetworkCallbackState
import app.imaging.Registry
import app.json.JsonFormat
import app.json.JsonFormatBase
import app.jsonreader.JsonTextReader
import app.jsonreader.JsonValueDecoder
import app.jsonreader.ReadMode
import app.keyboard.ActionSource
import app.keyboard.ActionSourceImpl
import app.locale.LocaleEntry
import app.locale.LocaleSet
import app.markup.Escaper
import app.markup.Indent
import app.markup.TagNames
import app.markup.TextNode
import app.markup.TextNodeElement
import app.markup.TextNodeLeaf
import app.markup.TextNodeOther
import app.nodes.ActionType
import app.nodes.NodeSet
import app.nodes.PendingAction
import app.output.Padding
import app.output.TextWriter
import app.render.DrawableFactory
import app.render.GlyphRepository
import app.coroutine.tasks.ResourceRequest
import app.requests.RequestHeaders
import app.runnables.CallbackTask
import app.serial.ValueSerializer
import app.slots.Slot
import app.snapshots.Shutdownable
import app.startup.ChainNode
import app.state.ActionContext
import app.state.StateValue
import app.statement.RequestStatement
import app.statement.Response
import app.sync.DescriptorSource
import app.sync.Token
import app.targets.DrawableTargets
import app.tasks.DispatchTask
import app.text.TextStyleValue
import app.threads.Clock
import app.threads.ObjectPool
import app.threads.ThreadLocalMap
import app.threads.UnsetKey
import app.types.BodyType
import app.ui.KeyActions
import app.validation.Preconditions
import app.values.ValueHolder
import app.coroutine.tasks.DrawableLoader
import app.startup.DependencyNode
import java.io.IOException
import java.nio.ByteBuffer
import java.security.PublicKey
import java.security.spec.MGF1ParameterSpec
import java.util.Base64
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.xmlpull.v1.XmlPullParserException

/**
 * Holds up to three values whose meaning depends on [kind].
 */
open class CompositeHolderParts : Shutdownable, NetworkStateListener {
    /**
     * Fixed at construction. Within this class, only toString branches on it, for kind 18.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot. Each method casts it to the type its kind stores, so using the wrong kind
     * fails with a ClassCastException rather than a wrong result.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the lock object for setThreadValue in kind 9, the cached LocaleSet in kind 4, and the
     * TextWriter used by the rendering methods.
     */
    @JvmField
    var second: Any? = null

    /**
     * May be reassigned after construction: setThreadValue stores the value for threads without an
     * id here, and loadFontResource puts a reusable TypedValue here on first use.
     */
    @JvmField
    var third: Any? = null

    /**
     * Kinds without an entry here get a MultiMap in first and nulls elsewhere.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 4 starts with only the Token that getLocales locks on. first and second stay
            // null, so the first getLocales call always builds the LocaleSet.
            4 -> third = Token(16)
            6 -> {
                // Three separate weak maps, so an entry can be collected once nothing else refers
                // to its key.
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            9 -> {
                // Kind 9 starts from the shared empty map. The plain object in second serves only
                // as the monitor that setThreadValue synchronizes on.
                first = AtomicReference(Clock.EMPTY_MAP)
                second = Any()
            }
            13 -> {
                // Kind 13: snapshotList copies the list in first, and getFontInfo looks names up
                // in the map in second.
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
            }
            14 -> {
                // Kind 14: the three Slots are the queues that addToQueue fills and that
                // hasQueuedItems and isRemovable read through Slot.value.
                first = Slot(19)
                second = Slot(19)
                third = Slot(19)
            }
            17 -> {
                first = LinkedHashSet<Any?>()
                second = LinkedHashMap<Any?, Any?>()
                third = Charsets.UTF_8
            }
            else -> first = MultiMap()
        }
    }

    /**
     * Kind 16 orders dependencies. first is the input list, second starts empty with room for
     * every node and collects the result, and third holds the nodes on the current
     * resolveDependency path.
     */
    constructor(nodes: ArrayList<*>) {
        kind = 16
        first = nodes
        second = ArrayList<Any?>(nodes.size)
        third = HashSet<Any?>(3)
    }

    /**
     * Kind 20: first and second are assigned before the DispatchTask that receives this holder is
     * created.
     */
    constructor(am: ActionContext) {
        kind = 20
        first = ObjectPool(0)
        second = ValueHolder(1)
        third = DispatchTask(23, this, am)
    }

    /**
     * Kind 2 keeps the view, a lazily computed value whose task receives this holder, and a
     * DrawableLoader built for the same view.
     */
    constructor(view: View) {
        kind = 2
        first = view
        val task = LazyTask(0, this)
        // NONE does no locking, so the first access must not race between threads.
        second = lazy(LazyThreadSafetyMode.NONE, task)
        third = DrawableLoader(view, 3)
    }

    /**
     * Kind 19: the Holder read by the text style, font and duration accessors is stored in third
     * before the DeferredCall that receives this holder is created.
     */
    constructor(holder: Holder) {
        kind = 19
        third = holder
        first = DeferredCall(21, this)
    }

    /**
     * Kind 11 serves loadFontResource. third stays null until the first font with a nonzero
     * resource id is loaded.
     */
    constructor(context: Context, attributes: TypedArray) {
        kind = 11
        first = context
        second = attributes
    }

    /**
     * Kind 21: isConnected and refreshNetworkStatus read the manager in first,
     * refreshNetworkStatus updates the state in second, and third keeps the callback instance so
     * shutdown can unregister exactly that object.
     */
    constructor(cu: ConnectivityManager, ge: NetworkCallbackState) {
        kind = 21
        first = cu
        second = ge
        // The callback receives this holder. first and second are already set by the time the
        // registration below can trigger it.
        val gh = NetworkStateCallback(this)
        third = gh
        // The callback is registered in the constructor; shutdown() is the only place it is
        // unregistered.
        cu.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            gh
        )
    }

    constructor(context: Context) {
        kind = 15
        // Keeps the application context, so this holder does not keep a shorter-lived context
        // alive.
        first = context.applicationContext
        second = Defaults.VALUE
        third = Registry()
    }

    /**
     * Kind 8: first holds the token, second the GlyphRepository whose root segmentText walks, and
     * third the paint helper used by hasGlyphFor. All three are assigned before the scan below,
     * which reads second.
     */
    constructor(repository: GlyphRepository, token: Token, paintHelper: EmojiPaintHelper, codePointSets: Set<IntArray>) {
        kind = 8
        first = token
        second = repository
        third = paintHelper
        // Each set is scanned once with a cap of one emoji and no glyph check; the callback's
        // result is dropped.
        if (!codePointSets.isEmpty()) {
            for (codePoints in codePointSets) {
                // Builds the text from the whole int array, so a set of surrogate-range or
                // out-of-range values makes the String constructor throw.
                val text = String(codePoints, 0, codePoints.size)
                val holder = EmojiSpanHolder(text, 0)
                // The limit is text.length in chars, so the scan covers every code point of the
                // set.
                segmentText(text, 0, text.length, 1, true, holder)
            }
        }
    }

    /**
     * Kind 5 stores the descriptor as it is at construction, so a later reassignment on kn is not
     * seen through third.
     */
    constructor(kn: DescriptorSource, cb: CompositeHolderParts) {
        kind = 5
        first = kn
        second = cb
        third = kn.descriptor
    }

    /**
     * True when any of the three Slot queues holds an item. The three emptiness checks
     * short-circuit in the order first, third, second.
     */
    fun hasQueuedItems(): Boolean {
        return !(((first as Slot).value as NodeSet).isEmpty() &&
            ((third as Slot).value as NodeSet).isEmpty() &&
            ((second as Slot).value as NodeSet).isEmpty())
    }

    /**
     * Unchanged only when this value is identical to third and no ancestor in the second chain has
     * changed. A change anywhere up the chain makes this true.
     */
    fun hasChanged(): Boolean {
        // The comparison is by identity, so a value equal to third but a different object counts
        // as changed. The recursion walks the whole second chain, one call per ancestor.
        if ((first as StateValue).value === third) {
            val parent = second as CompositeHolderParts?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * first is the DrawableHost, second the ready flag, and third the Resources. The drawable is
     * built before the check, so it is created even when it is then ignored.
     */
    fun applyDrawable(k: ResourceRequest) {
        val isReady = second as AtomicBoolean
        val drw: Drawable = DrawableFactory.create(k, third as Resources)
        val pending = DrawableTargets.pending
        val host = first as DrawableHost

        // Shows the drawable only if the host was still pending or nothing has been shown yet.
        // isReady is set before show so later results are ignored.
        if (pending.remove(host) != null || !isReady.get()) {
            isReady.set(true)
            // With no callback on the host, isReady has still been set, so this drawable is
            // dropped and later results are ignored as well.
            if (host.callback != null) {
                // Empty bounds are replaced by the intrinsic size. For example, a 24 by 24
                // drawable gets bounds 0, 0, 24, 24.
                if (drw.bounds.isEmpty) {
                    drw.bounds = Rect(0, 0, drw.intrinsicWidth, drw.intrinsicHeight)
                }
                host.show(drw)

                // The animation starts only after show has handed the drawable to the host.
                if (drw is Animatable) {
                    drw.start()
                }
            }
        }
    }

    /**
     * Scans code points from start toward limit and reports at most maxSegments emoji to result.
     * Matching walks the GlyphRepository trie one code point at a time, and the loop keeps running
     * until limit is reached, the cap is hit or result.handleEmoji returns false. With skipCheck
     * false, a matched sequence that the system font already draws (hasGlyphFor) is passed over
     * and not counted.
     */
    fun segmentText(
        sequence: CharSequence,
        start: Int,
        limit: Int,
        maxSegments: Int,
        skipCheck: Boolean,
        result: EmojiCallback
    ): Any? {
        // A new matcher at the trie root for every call, so no partial match carries over from an
        // earlier call or from the constructor's scan.
        val emoji = EmojiMatcher((second as GlyphRepository).root)
        var index = start
        // start must index a character of sequence. An empty sequence throws here, so an empty
        // code point set in the constructor would throw too.
        var codePoint = Character.codePointAt(sequence, index)
        var totalEmojiCount = 0
        var keepGoing = true

        // Each outer pass starts a candidate match at index, and segmentStart records where a
        // reported emoji would begin.
        outer@ while (true) {
            val segmentStart = index
            // With a cap of 1, the first report raises totalEmojiCount to 1. The inner loop then
            // stops, and the cap also blocks the tail report after it.
            while (index < limit && totalEmojiCount < maxSegments && keepGoing) {
                val children = emoji.node.children
                val next: EmojiNode? = if (children == null) null else children.get(codePoint) as EmojiNode?
                // 1: no emoji here, 2: keep reading, 3: an emoji ends before the current code point
                val action: Int
                // Outside a match, only a trie child for the code point starts one. State 2 means
                // a match is in progress and count holds its length.
                if (emoji.state != 2) {
                    if (next == null) {
                        emoji.reset()
                        action = 1
                    } else {
                        emoji.state = 2
                        emoji.node = next
                        emoji.count = 1
                        action = 2
                    }
                } else if (next != null) {
                    emoji.node = next
                    emoji.count++
                    action = 2
                } else if (codePoint == 65038) {
                    emoji.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    // No child for this code point ends the match. Whether it counts depends on
                    // the node reached so far carrying metadata.
                    val current = emoji.node
                    if (current.metadata != null) {
                        // A one code point match counts only when it has default emoji
                        // presentation; longer matches count whenever the node carries metadata.
                        if (emoji.count == 1) {
                            if (!emoji.isDefaultEmoji()) {
                                emoji.reset()
                                action = 1
                            } else {
                                emoji.flushNode = emoji.node
                                emoji.reset()
                                action = 3
                            }
                        } else {
                            emoji.flushNode = current
                            emoji.reset()
                            action = 3
                        }
                    } else {
                        emoji.reset()
                        action = 1
                    }
                } else {
                    // Code point 65039 during a match is consumed without moving in the trie or
                    // changing count, so the match continues past it.
                    action = 2
                }
                // Recorded for every code point read, including the one that ends a match.
                emoji.lastCodePoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        if (!skipCheck && hasGlyphFor(sequence, segmentStart, index, emoji.flushNode.metadata)) {
                            // The current code point was not consumed, so the next outer pass
                            // starts a fresh match at it.
                            continue@outer
                        }
                        // The callback's return value decides whether scanning continues.
                        // totalEmojiCount rises even when the callback returns false.
                        keepGoing = result.handleEmoji(sequence, segmentStart, index, emoji.flushNode.metadata)
                        totalEmojiCount++
                        continue@outer
                    }
                    // Advances past the consumed code point. When index reaches limit, codePoint
                    // keeps its last value and the inner loop exits on the index check.
                    index += Character.charCount(codePoint)
                    if (index < limit) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                // A failed partial match restarts one code point after segmentStart, not at index.
                // If three code points were read before the trie gave up, only the first is
                // skipped and matching retries from the second.
                index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                if (index < limit) {
                    codePoint = Character.codePointAt(sequence, index)
                }
                continue@outer
            }
            // A match still open when the inner loop stops is reported here under the same rules
            // as action 3, including the cap and the glyph check.
            if (emoji.state == 2 && emoji.node.metadata != null && (emoji.count > 1 || emoji.isDefaultEmoji()) &&
                totalEmojiCount < maxSegments && keepGoing &&
                (skipCheck || !hasGlyphFor(sequence, segmentStart, index, emoji.node.metadata))
            ) {
                result.handleEmoji(sequence, segmentStart, index, emoji.node.metadata)
            }
            // Returns the callback's result whether or not any emoji was reported. This return is
            // the only way out of the outer loop.
            return result.result()
        }
    }

    /**
     * The TypedArray must not be read after this, including by loadFontResource.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    fun onImeAction(imeAction: Int): Boolean {
        // Codes 0 and 1 pass validation but match no action below, so they return false.
        when (imeAction) {
            // Called only for its check; it throws when second is null. Codes 0 and 1 skip it.
            7, 2, 6, 5, 3, 4 -> getKeyboardActions()
            1, 0 -> {
            }
            else -> {
                Checks.fail("invalid ImeAction")
                return false
            }
        }
        // Code 6 moves focus with direction 1 and code 5 with direction 2. Both require third to
        // hold a FocusControllerImpl, and a null third throws.
        if (imeAction == 6) {
            val focus = third as FocusController?
                ?: throw UninitializedPropertyAccessException("focusManager")
            (focus as FocusControllerImpl).moveFocus(1, true)
            return true
        }
        if (imeAction == 5) {
            val focus = third as FocusController?
                ?: throw UninitializedPropertyAccessException("focusManager")
            (focus as FocusControllerImpl).moveFocus(2, true)
            return true
        }
        // Returns false when no action source is set.
        if (imeAction == 7) {
            val source = first as ActionSource?
            if (source != null) {
                (source as ActionSourceImpl).run()
                return true
            }
        }
        return false
    }

    /**
     * Writes the calling thread's slot of a kind 9 holder. getThreadValue reads the same slot back
     * for the same thread id.
     */
    fun setThreadValue(value: Any?) {
        val threadId = Clock.currentThreadId()
        // Threads without an id share the value in third instead of the map.
        if (threadId == UnsetKey.ID) {
            third = value
            return
        }

        // Both writes happen under the lock object in second, so two threads adding new ids cannot
        // each build from the same map and lose one insert.
        synchronized(second as Any) {
            @Suppress("UNCHECKED_CAST")
            val reference = first as AtomicReference<ThreadLocalMap>
            val map = reference.get()
            // A negative result means the id has no slot yet, which leads to the copy-and-replace
            // path below.
            val index = map.find(threadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            // A new id replaces the referenced map. A known id overwrites its slot in place, as
            // shown above.
            reference.set(map.newWith(threadId, value))
        }
    }

    /**
     * Writes into the state of the Holder in third. Only the kind 19 layout stores a Holder there.
     */
    fun setTextStyle(option: TextStyleValue?) {
        (third as Holder).state.textStyle = option
    }

    fun setFontStyle(style: FontStyle?) {
        (third as Holder).state.fontStyle = style
    }

    fun setFontFamilyHolder(family: FontFamilyHolder?) {
        (third as Holder).state.fontFamily = family
    }

    /**
     * Stored unchanged; getDuration returns the same value from the same state.
     */
    fun setDuration(time: Long) {
        (third as Holder).state.duration = time
    }

    /**
     * Walks the tree depth-first without recursion or an explicit stack, using only parent and
     * sibling links. depth counts levels below root and is passed to every render call.
     */
    fun walkNodes(root: TextNode) {
        var node: TextNode? = root
        var depth = 0
        while (node != null) {
            var parent: TextNodeElement? = node.parent
            val childCount = if (parent != null) parent.childList.size else 0
            // Captured before rendering, because a render call may detach node and its own sibling
            // link would then be gone.
            val nextSibling = node.nextSibling()

            // Matches the exact class, so a subclass of TextNodeLeaf goes to one of the other
            // branches instead of renderText.
            if (node.javaClass == TextNodeLeaf::class.java) {
                renderText(node as TextNodeLeaf, 0, depth)
            } else if (node is TextNodeElement) {
                renderElement(depth, node)
            } else {
                renderLeaf(node as TextNodeOther, depth)
            }

            // If rendering changed the child count, the saved next sibling is used. If the count
            // stayed the same, the node was swapped in place and the node now at its index is
            // visited instead.
            if (parent != null && node.parent == null) {
                // the visited node was removed from its parent
                if (childCount == parent.childList.size) {
                    val index = node.siblingIndex()
                    node = (parent.childNodes() as ArrayList<*>)[index] as TextNode
                    continue
                }
                if (nextSibling == null) {
                    // Climbs out of finished parents, closing each one, until an ancestor with a
                    // next sibling is found or root is reached.
                    while (true) {
                        // Each finished ancestor gets its closing tag at its own depth before the
                        // walk moves to its next sibling.
                        depth--
                        renderClosingTag(depth, parent!!)
                        if (parent !== root) {
                            if (parent.nextSibling() != null) {
                                node = parent.nextSibling()
                                break
                            }
                            parent = parent.parent
                            if (parent != null) {
                                continue
                            }
                        }
                        // Reaching root, or an ancestor with no parent, ends the climb with node
                        // set to it. The check below then stops the walk.
                        node = parent
                        break
                    }
                    if (node !== root && node != null) {
                        continue
                    }
                    return
                }
                node = nextSibling
                continue
            }

            // Descends into the first child before closing anything. This node's closing tag comes
            // later, when the climb below passes it.
            if (node.childCount() > 0) {
                node = node.childNodes()[0] as TextNode
                depth++
                continue
            }

            // Closes elements while climbing until a node has a next sibling or depth returns to
            // 0.
            while (node!!.nextSibling() == null && depth > 0) {
                if (node is TextNodeElement) {
                    renderClosingTag(depth, node)
                }
                node = node.parent
                depth--
            }
            // The node the climb stopped at, either one with a next sibling or one at depth 0, is
            // closed here because the loop exits before closing it.
            if (node is TextNodeElement) {
                renderClosingTag(depth, node)
            }
            // Stops at root so its siblings are never walked.
            if (node === root) {
                break
            }
            // Continues with the next sibling of the node just closed, at the same depth.
            node = node!!.nextSibling()
        }
    }

    /**
     * Takes the key's list out of the map, removes the callback, and puts the list back only while
     * it is non-empty. A missing key leaves the map unchanged.
     */
    fun removeListener() {
        val map = first as MultiMap
        val key = second as String
        @Suppress("UNCHECKED_CAST")
        val listeners = map.removeEntry(key) as MutableList<Any?>?

        listeners?.remove(third as Callback)

        // The list is put back only while it still has listeners, so empty lists do not stay in
        // the map.
        if (listeners != null && !listeners.isEmpty()) {
            map.putEntry(key, listeners)
        }
    }

    /**
     * Any network with the internet capability counts. Validation and being the default network
     * are not checked.
     */
    override fun isConnected(): Boolean {
        val connectivityManager = first as ConnectivityManager
        for (network in connectivityManager.allNetworks) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    fun addToQueue(requestInfo: PendingAction, actionType: ActionType) {
        val firstQueue = first as Slot
        val secondQueue = second as Slot
        val thirdQueue = third as Slot
        // Ordinals 0 and 1 go to first or second and always also to third. Ordinals 2 and 3 go
        // only to third when the action has an owner, otherwise to first or second.
        when (actionType.ordinal) {
            0 -> {
                firstQueue.add(requestInfo)
                thirdQueue.add(requestInfo)
            }
            1 -> {
                secondQueue.add(requestInfo)
                thirdQueue.add(requestInfo)
            }
            2 -> {
                if (requestInfo.owner != null) {
                    thirdQueue.add(requestInfo)
                } else {
                    firstQueue.add(requestInfo)
                }
            }
            3 -> {
                if (requestInfo.owner != null) {
                    thirdQueue.add(requestInfo)
                } else {
                    secondQueue.add(requestInfo)
                }
            }
            else -> Checks.unreachable()
        }
    }

    /**
     * Opening output is written by the node itself, using the holder's TextWriter and Indent
     * settings. renderLeaf does the same for other node types.
     */
    fun renderElement(i: Int, child: TextNodeElement) {
        child.writeOpening(second as TextWriter, third as Indent)
    }

    fun renderLeaf(child: TextNodeOther, i: Int) {
        child.writeOpening(second as TextWriter, third as Indent)
    }

    fun renderClosingTag(i: Int, child: TextNodeElement) {
        val writer = second as TextWriter
        val settings = third as Indent
        // Elements without children get no closing tag written here.
        if (!child.childList.isEmpty()) {
            val out = writer.appendText("</")
            val tag = child.tag
            // Syntax 2 writes the normalized tag name. Any other syntax writes the name as stored
            // on the tag.
            out.appendText(if (settings.syntax == 2) TagNames.normalize(tag.name, 2) else tag.name)
                .appendChar('>')
        }
    }

    fun renderText(child: TextNodeLeaf, flags: Int, depth: Int) {
        // Bit 1 is always set in the flags passed to Escaper, whatever the caller passes.
        Escaper.escape(second as TextWriter, child.content(), third as Indent, flags or 1)
    }

    /**
     * Depth-first ordering where visitedNodes holds only the nodes on the current path. A node is
     * appended after discoverDependencies has added its dependencies, so second lists dependencies
     * before their dependents.
     */
    fun resolveDependency(v: DependencyNode) {
        val visitedNodes = third as HashSet<Any?>
        val dependencyNodes = second as ArrayList<Any?>
        // A node already in second is skipped, so a node that several dependents require is added
        // once.
        if (!dependencyNodes.contains(v) && !visitedNodes.contains(v)) {
            visitedNodes.add(v)
            // v stays in visitedNodes while its dependencies are discovered, so meeting v again
            // during that time is reported as a cycle below.
            v.discoverDependencies(this)
            visitedNodes.remove(v)
            // Checked again because v may have been added while its dependencies were discovered.
            if (!dependencyNodes.contains(v)) {
                // ChainNode instances go to the front regardless of discovery order.
                if (ChainNode::class.java.isAssignableFrom(v.javaClass)) {
                    dependencyNodes.add(0, v)
                } else {
                    dependencyNodes.add(v)
                }
            }
        } else if (!dependencyNodes.contains(v)) {
            Checks.failWith("Cyclic dependency chain found: ", visitedNodes)
        }
    }

    /**
     * True only for an owned action that is in the first or second queue; the third queue is not
     * checked.
     */
    fun isRemovable(requestInfo: PendingAction): Boolean {
        val detached = requestInfo.owner == null
        val queued = ((first as Slot).value as NodeSet).contains(requestInfo) ||
            ((second as Slot).value as NodeSet).contains(requestInfo)
        return !detached && queued
    }

    fun getFontInfo(name: String): FontFamilyInfo? {
        val entry = (second as HashMap<*, *>)[name] as FontEntry?
        return null
    }

    /**
     * Reads without taking the lock. The AtomicReference returns whichever map was last published.
     * An id with no slot returns null, not the shared value in third.
     */
    fun getThreadValue(): Any? {
        val threadId = Clock.currentThreadId()
        if (threadId == UnsetKey.ID) {
            return third
        }
        val map = (first as AtomicReference<*>).get() as ThreadLocalMap
        val index = map.find(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    fun getTextStyle(): TextStyleValue? = (third as Holder).state.textStyle

    /**
     * Returns the wrapped default locales, rebuilding them when the default list changed.
     */
    fun getLocales(): LocaleSet {
        val locales = LocaleList.getDefault()
        // first and second are read and replaced together under the token, so no caller sees a new
        // list paired with an old LocaleSet.
        synchronized(third as Token) {
            val cached = second as LocaleSet?
            if (cached == null || locales !== first as LocaleList?) {
                val size = locales.size()
                val entries = ArrayList<LocaleEntry>(size)
                for (i in 0 until size) {
                    entries.add(LocaleEntry(locales.get(i)))
                }
                val wrapped = LocaleSet(entries)
                first = locales
                second = wrapped
                return wrapped
            }
            return cached
        }
    }

    fun getLeadingSpace(): Int {
        if (layoutInfo().items.isEmpty()) {
            return -1
        }
        // First visible index minus the margin, floored at 0. Index 10 with margin 2 gives 8, and
        // index 3 with margin 5 gives 0. Long arithmetic keeps the subtraction from overflowing.
        val index = (layoutInfo().items.first() as LayoutItem).index.toLong() - layoutInfo().indexMargin
        return (if (index < 0L) 0L else index).toInt()
    }

    /**
     * Resolves the font resource referenced at index in the attribute array. An attribute with
     * resource id 0 returns null without touching the callback or throwing.
     */
    fun loadFontResource(index: Int, style: Int, callback: FontRequestCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        var typeface: Typeface? = null
        if (resourceId != 0) {
            // The TypedValue is created once and reused across calls.
            if (third == null) {
                third = TypedValue()
            }
            val ctx = first as Context
            val value = third as TypedValue
            // A restricted context returns null without reporting to the callback.
            if (!ctx.isRestricted) {
                val resources = ctx.resources
                // resolveRefs is true, so references are followed to the final value before its
                // string path is read.
                resources.getValue(resourceId, value, true)
                val file: CharSequence = value.string ?: throw Resources.NotFoundException(
                    "Resource \"" + resources.getResourceName(resourceId) + "\" (" +
                        Integer.toHexString(resourceId) + ") is not a Font: " + value
                )
                val path = file.toString()
                run load@{
                    // Only paths under "res/" are loaded; anything else reports failure -3 and
                    // returns null.
                    if (!path.startsWith("res/")) {
                        callback?.onFailed(-3)
                        return@load
                    }
                    // The cache key combines resources, id, path, cookie and style, so the same
                    // file in another style is a separate entry.
                    val cookie = value.assetCookie
                    val cache = TypefaceLoader.cache
                    val cached = cache.get(TypefaceLoader.cacheKey(resources, resourceId, path, cookie, style)) as Typeface?
                    if (cached != null) {
                        if (callback != null) {
                            // Cached results still reach the callback through the main looper, not
                            // synchronously.
                            Handler(Looper.getMainLooper()).post(CallbackTask(3, callback, cached))
                        }
                        typeface = cached
                        return@load
                    }
                    try {
                        if (path.lowercase(Locale.getDefault()).endsWith(".xml")) {
                            // Font family XML is passed to the family loader along with the
                            // callback. This branch adds nothing to the cache itself.
                            val family = FontXmlParser.parse(resources.getXml(resourceId), resources)
                            if (family == null) {
                                Log.e("ResourcesCompat", "Failed to find font-family tag")
                                callback?.onFailed(-3)
                                return@load
                            }
                            typeface = TypefaceLoader.createFromFamily(
                                ctx, family, resources, resourceId, path, value.assetCookie, style, callback, true
                            )
                            return@load
                        }
                        val fileCookie = value.assetCookie
                        val loaded = TypefaceLoader.impl.createFromFile(ctx, resources, resourceId, path, style)
                        // Only successful loads are cached, so a failed file is retried on the
                        // next call.
                        if (loaded != null) {
                            cache.put(TypefaceLoader.cacheKey(resources, resourceId, path, fileCookie, style), loaded)
                        }
                        if (callback != null) {
                            if (loaded != null) {
                                Handler(Looper.getMainLooper()).post(CallbackTask(3, callback, loaded))
                            } else {
                                callback.onFailed(-3)
                            }
                        }
                        typeface = loaded
                        return@load
                    } catch (e: XmlPullParserException) {
                        Log.e("ResourcesCompat", "Failed to parse xml resource $path", e)
                    } catch (e: IOException) {
                        Log.e("ResourcesCompat", "Failed to read xml resource $path", e)
                    }
                    // Reached only after a parse or read exception has been logged.
                    callback?.onFailed(-3)
                }
                // With no callback, a failed load throws; with a callback, failure is reported
                // there and null is returned.
                if (typeface == null && callback == null) {
                    throw Resources.NotFoundException(
                        "Font resource ID #0x" + Integer.toHexString(resourceId) + " could not be retrieved."
                    )
                }
                return typeface
            }
        }
        return null
    }

    fun snapshotList(): List<*> {
        // The empty check runs without the lock. The shared empty list it returns must not be
        // modified.
        if ((first as ArrayList<*>).isEmpty()) {
            return Collections.EMPTY_LIST
        }
        // Copies under the list's lock so the snapshot is not taken mid-update.
        synchronized(first as ArrayList<*>) {
            return ArrayList(first as ArrayList<*>)
        }
    }

    fun hasLayoutItems(): Boolean {
        return !layoutInfo().items.isEmpty()
    }

    /**
     * Throws when no actions are set. onImeAction calls this for the check alone, so codes 2 to 7
     * fail when second is null.
     */
    fun getKeyboardActions(): KeyActions {
        return second as KeyActions?
            ?: throw UninitializedPropertyAccessException("keyboardActions")
    }

    /**
     * Returns -1 when nothing is laid out. An item count of 0 makes maxIndex -1, so a non-empty
     * layout then also returns -1.
     */
    fun getLastVisibleIndex(): Int {
        if (layoutInfo().items.isEmpty()) {
            return -1
        }
        // Last index plus margin, capped at count - 1. Last 18 with margin 2 and 20 items gives
        // 19.
        val index = (layoutInfo().items.last() as LayoutItem).index.toLong() + layoutInfo().indexMargin
        val maxIndex = getItemCount() - 1L
        return (if (index > maxIndex) maxIndex else index).toInt()
    }

    /**
     * Unregisters the callback that the kind 21 constructor registered. It is meant to pair with
     * that constructor.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as NetworkStateCallback)
    }

    /**
     * Every layout method calls this on each read, so each read sees the current value of second.
     */
    fun layoutInfo(): LayoutInfo {
        return second as LayoutInfo?
            ?: throw UninitializedPropertyAccessException("layoutInfo")
    }

    override fun toString(): String {
        when (kind) {
            18 -> {
                // Null fields are left out of the string.
                val mimeType = third as String?
                val action = second as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                // Example: with only a uri set, the result is the prefix, then " uri=" and the
                // uri, then " }".
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns 0 when nothing is laid out. abs gives the gap between the end of the last item with
     * spacing and padding and the viewport end, whichever side the item ends on.
     */
    fun getSlidingOffset(): Int {
        if (layoutInfo().items.isEmpty()) return 0
        // Example: offset 900, spacing 8, padding 16 and viewport end 1000 give 76.
        return abs(
            (layoutInfo().items.last() as LayoutItem).offset + layoutInfo().spacing +
                layoutInfo().afterPadding - layoutInfo().viewportEnd
        )
    }

    fun getLeadingOffset(): Int {
        if (layoutInfo().items.isEmpty()) return 0
        // Only a first item starting before the viewport counts. Offset 40 with start 60 gives 20,
        // and offset 80 gives 0.
        val leadingOffset = (layoutInfo().items.first() as LayoutItem).offset + -layoutInfo().viewportStart
        return abs(if (leadingOffset <= 0) leadingOffset else 0)
    }

    fun getDuration(): Long = (third as Holder).state.duration

    /**
     * count() may return any Number; toInt truncates it to an Int.
     */
    fun getItemCount(): Int {
        return ((first as ItemCounter).count() as Number).toInt()
    }

    /**
     * Caches in [metadata] whether the system font can draw the text between [start] and [end].
     */
    fun hasGlyphFor(
        sequence: CharSequence,
        start: Int,
        end: Int,
        metadata: EmojiMetadata
    ): Boolean {
        // The low two bits of metadata.flags cache the answer: 0 means not yet checked, 1 means no
        // glyph and 2 means a glyph exists. Bit 4 is kept. For example, flags 4 with a glyph found
        // become 6, and 6 and 3 is 2, so the result is true.
        if ((metadata.flags and 3) == 0) {
            val helper = third as EmojiPaintHelper
            val table: MetadataTable = metadata.metadataItem()
            val offset = table.offset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            // The builder is created on first use and kept in builderCache for later calls.
            val builders = EmojiPaintHelper.builderCache
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val sb = builders.get()
            // The builder is reused, so it is cleared first or text from an earlier call would be
            // checked too.
            sb.setLength(0)
            for (i in start until end) {
                sb.append(sequence[i])
            }
            // The glyph check runs on the copied range only, not on the whole sequence.
            val hasGlyph = helper.paint.hasGlyph(sb.toString())
            val kept = metadata.flags and 4
            metadata.flags = if (hasGlyph) kept or 2 else kept or 1
        }
        return (metadata.flags and 3) == 2
    }

    fun writeIndent(depth: Int) {
        // The newline is written even when the width is 0.
        val writer = (second as TextWriter).appendChar('\n')
        val settings = third as Indent
        // Depth 3 with indent 4 gives 12 spaces; with maxPadding 10 it gives 10. A maxPadding of
        // -1 means no cap.
        var width = depth * settings.indentAmount
        val maxPadding = settings.maxPadding
        // Both checks run before the cap is applied, so a negative width throws even when
        // maxPadding is set.
        Preconditions.checkArgument("width must be >= 0", width >= 0)
        Preconditions.checkState(maxPadding >= -1)
        if (maxPadding != -1) {
            width = min(width, maxPadding)
        }
        val padding = Padding.SPACES
        val spaces: String
        // Widths below 21 take a prebuilt string from Padding.SPACES, indexed by width. Wider
        // indents build a new string on every call.
        if (width < 21) {
            spaces = padding[width]
        } else {
            val chars = CharArray(width)
            for (i in 0 until width) {
                chars[i] = ' '
            }
            spaces = String(chars)
        }
        writer.appendText(spaces)
    }

    companion object {
        /**
         * Recomputes overall connectivity when one network changes and stores the result in the
         * holder's NetworkCallbackState.
         */
        @JvmStatic
        fun refreshNetworkStatus(
            internetStateCallback: CompositeHolderParts,
            network: Network,
            isNetworkAvailable: Boolean
        ) {
            val allNetworks = (internetStateCallback.first as ConnectivityManager).allNetworks
            var hasInternetAccess = false
            // Stops at the first online network. With no networks at all, the result stays false.
            for (candidate in allNetworks) {
                // The network from the callback uses the reported flag instead of its current
                // capabilities.
                val online = if (candidate == network) {
                    isNetworkAvailable
                } else {
                    val capabilities =
                        (internetStateCallback.first as ConnectivityManager).getNetworkCapabilities(candidate)
                    capabilities != null &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (online) {
                    hasInternetAccess = true
                    break
                }
            }

            val state = internetStateCallback.second as NetworkCallbackState
            // Locks the state object itself, so the owner check and the write or release happen
            // together.
            synchronized(state) {
                // If the owner reference is cleared, the state is released instead of updated.
                if (state.ownerRef.get() != null) {
                    state.online = hasInternetAccess
                } else {
                    state.release()
                }
            }
        }
    }
}
