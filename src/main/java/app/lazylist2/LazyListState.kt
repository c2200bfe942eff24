/*
 * Wraps Compose's lazy list state, forwards all scrolling to it, and adds requests that scroll a
 * chosen item to a computed offset. An optional leading anchor item shifts every layout index by
 * one, so public indices and layout indices differ whenever hasAnchorState is set. Before start
 * runs, requests only update the two plain position fields. start marks the state running, applies
 * the recorded position, and then replays a request that was left pending because its item was not
 * laid out yet. remeasureAround needs maxScrollOffset and viewportSizeState to be filled before it
 * scrolls.
 */
package app.lazylist2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import app.scrolling.scrollListTo
import kotlin.math.min
import kotlin.math.roundToInt
import androidx.compose.foundation.lazy.LazyListState as ComposeLazyListState

/**
 * Scroll state that wraps a lazy list state and scrolls requested items into place.
 */
class LazyListState(
    firstVisibleItemIndex: Int,
    firstVisibleItemScrollOffset: Int
) : ScrollableState {
    // Core scroll mechanics are delegated to the wrapped list state
    val layoutState = ComposeLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)

    val scrollToIndexRequest = mutableStateOf<Any?>(null)

    val maxScrollOffset = mutableStateOf<Int?>(null)
    val itemSpacingState = mutableStateOf<Int?>(null)
    val pendingAnchorState = mutableStateOf<Int?>(null)
    val anchorOffsetState = mutableStateOf<Int?>(null)
    val viewportSizeState = mutableStateOf<Int?>(null)
    val lastMeasuredState = mutableStateOf<Any?>(null)
    val visibleItemsState = mutableStateOf<ItemsSnapshot?>(null)

    // When set, the list has an extra item before the real ones
    val hasAnchorState = mutableStateOf<Any?>(null)
    /**
     * Stays false until start runs; while it is false, remeasureAround only records the position.
     */
    val isRunningState = mutableStateOf(false)
    val isUpdatingState = mutableStateOf(false)
    val pendingIndexState = mutableStateOf<Int?>(null)
    val pendingOffsetState = mutableStateOf<Int?>(null)
    val pendingAnimateState = mutableStateOf(false)

    /**
     * Public index of the first visible item: with an anchor present, layout index 5 gives 4.
     */
    val lastIndexState = derivedStateOf {
        layoutState.firstVisibleItemIndex - (if (hasAnchorState.value == null) 0 else 1)
    }
    val prefetchSpacingState = derivedStateOf { itemSpacingState.value ?: 0 }
    /**
     * True while a request waits for its item to be laid out.
     */
    val prefetchState = derivedStateOf { pendingIndexState.value != null }
    val layoutInfoState = derivedStateOf { ListLayout.from(this) }

    /**
     * Recorded position, used before start and by Saver while the state is not running.
     */
    var firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
    var firstVisibleItemIndex = firstVisibleItemIndex

    override val canScrollForward: Boolean
        get() = layoutState.canScrollForward

    override val isScrollInProgress: Boolean
        get() = layoutState.isScrollInProgress

    override val canScrollBackward: Boolean
        get() = layoutState.canScrollBackward

    override fun dispatchRawDelta(delta: Float): Float = layoutState.dispatchRawDelta(delta)

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) = layoutState.scroll(scrollPriority, block)

    /**
     * Only true when an anchor is present; the first and last layout items then count as edges.
     */
    fun isEdgeItem(item: LazyListItemInfo) =
        hasAnchorState.value != null && (item.index == 0 || item.index == layoutState.layoutInfo.totalItemsCount - 1)

    /**
     * Takes the offset from a MeasuredLayout that reports one, and otherwise falls back to the
     * recorded offset.
     */
    fun currentOffset() = when (val info = listLayout()) {
        is MeasuredLayout -> if (info.hasOffset) info.offset else null
        else -> null
    } ?: firstVisibleItemScrollOffset

    fun listLayout(): ListLayout = layoutInfoState.value

    /**
     * The recorded position is applied only on the first call. Each call then replays at most one
     * pending request, clearing it first so that the retry can queue it again.
     */
    suspend fun start() {
        if (!isRunningState.value) {
            isRunningState.value = true
            remeasureAround(false, firstVisibleItemIndex, firstVisibleItemScrollOffset)
        }

        val animate = pendingAnimateState.value
        val index = pendingIndexState.value
        if (index != null) {
            // Relies on remeasureAround setting the offset together with the index.
            val offset = pendingOffsetState.value as Int
            pendingIndexState.value = null
            remeasureAround(animate, index, offset)
        }
    }

    suspend fun remeasureAround(animate: Boolean, index: Int, offset: Int) {
        if (!isRunningState.value) {
            firstVisibleItemIndex = index
            firstVisibleItemScrollOffset = offset
            return
        }

        // Clamps to the last known public index, so a request past the end targets the final item;
        // the anchor shift is added afterwards.
        val clampedIndex = min(listLayout().lastIndex(), index)
        val layoutIndex = clampedIndex + (if (hasAnchorState.value == null) 0 else 1)

        // Requires maxScrollOffset to be set; with 500 and a viewport of 800, maxOffset = 500 -
        // 400 = 100.
        val maxOffset = (maxScrollOffset.value as Int) - halfViewportSize()

        val visibleItems = visibleItemsState.value
        val closestItem = layoutState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == layoutIndex }
        // When the target is not visible, it first jumps using the average size of the known
        // items, e.g. sizes 80 and 120 average to 100, giving 50 + maxOffset + offset.
        if (closestItem == null) {
            // Item not laid out yet: aim using the average item size first
            val layout = listLayout()
            val totalSize = layout.items().sumOf { it.size }
            val averageSize = if (layout.items().isNotEmpty()) {
                (totalSize.toFloat() / layout.items().size).roundToInt()
            } else {
                0
            }
            val itemOffset = (averageSize / 2) + maxOffset + offset
            scrollListTo(layoutState, animate, layoutIndex, itemOffset)
        }

        // Looked up again after the estimated jump, which may have brought the item into the
        // layout.
        val layoutItem = layoutState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == layoutIndex }
        if (layoutItem != null) {
            // Skips scrolling when the public index and offset already match, so repeating a
            // request does nothing.
            if (lastIndexState.value != index || currentOffset() != offset) {
                // Uses the measured size: size 100, maxOffset 100 and offset 20 give 50 + 100 + 20
                // = 170.
                val itemOffset = (layoutItem.size / 2) + maxOffset + offset
                scrollListTo(layoutState, animate, layoutIndex, itemOffset)
            }
        } else {
            // Keep the request until the item can be laid out
            pendingIndexState.value = clampedIndex
            pendingOffsetState.value = offset
            pendingAnimateState.value = animate
        }
    }

    /**
     * Integer half of the viewport, e.g. 801 gives 400; viewportSizeState must be set.
     */
    fun halfViewportSize() = viewportSizeState.value as Int / 2

    companion object {
        /**
         * Only index and offset survive: the current ones once started, else the recorded ones;
         * every other state starts out null after restore.
         */
        @JvmField
        val Saver = listSaver<LazyListState, Int>(
            save = {
                if (it.isRunningState.value) listOf(it.lastIndexState.value, it.currentOffset())
                else listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset)
            },
            restore = { LazyListState(it[0], it[1]) }
        )
    }
}
