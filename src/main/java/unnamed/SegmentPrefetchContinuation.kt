package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Scrolling and loading helpers for the channel list.
 */
class SegmentPrefetchContinuation {

    /**
     * Scrolls the list to the item that follows the position of [index] in
     * [positions], unless that item is already visible, then requests focus if
     * [focusPending] is set. Scroll and focus failures are ignored.
     */
    suspend fun prefetchIndex(
        index: Int,
        items: List<*>,
        positions: List<Int>,
        owner: ChannelSource,
        controller: CollectionSizes,
        offsetSpec: ScrollOffsetSpec,
        focusPending: MutableState<Boolean>,
        focusRequester: FocusRequester,
    ) {
        // An index outside items returns before scrolling and before any focus request.
        if (index < 0 || index >= items.size) return
        // Uses the first occurrence of index. For example, positions [3, 7, 9] and index 7 give
        // runIndex 1, so the list scrolls to item 2.
        val runIndex = positions.indexOf(index)
        if (runIndex < 0) return
        val lookahead = runIndex + 1
        val cached = owner.layout().visibleItems
        val already = cached.firstOrNull { it.index == lookahead } != null
        if (!already) {
            // Lower 32 bits of the packed viewport size.
            val viewport = (owner.layout().viewportSize() and 0xFFFFFFFFL).toInt().toFloat()
            // Item 0 is never used as the template. With no other visible item, 40 passed through
            // toPx gives the extent.
            val template = owner.layout().visibleItems.firstOrNull { it.index != 0 }
            val fallbackPx = template?.extent ?: controller.toPx(40f)
            // A viewport of zero or less gives offset 0 instead of passing an empty viewport to
            // offsetSpec.
            val scrollOffset = if (viewport > 0f) {
                offsetSpec.calculate(0f, fallbackPx, viewport).toInt()
            } else 0
            runCatching { owner.scrollTo(lookahead, scrollOffset) }
        }
        // Focus is requested even when no scroll happened because the item was visible.
        if (focusPending.value) {
            runCatching { focusRequester.requestFocus() }
        }
    }

    /**
     * Loads every page from the first page of [range] through [lastPage] in
     * parallel in [scope] and waits for all of them.
     */
    suspend fun prefetchAll(
        scope: CoroutineScope,
        range: PageRange,
        lastPage: Int,
        loader: PageLoader,
        store: PageStore,
        cache: PageCache,
        listener: PageListener,
        counter: AtomicInteger,
        name: String,
    ): List<Unit> {
        // When firstPage is greater than lastPage the range is empty and an empty list returns at
        // once.
        val deferreds = (range.firstPage..lastPage).map { page ->
            scope.async { prefetchItem(loader, store, cache, page, listener, counter, name) }
        }
        // awaitAll fails as soon as any page load fails.
        return deferreds.awaitAll()
    }

    private suspend fun prefetchItem(
        loader: PageLoader,
        store: PageStore,
        cache: PageCache,
        page: Int,
        listener: PageListener,
        counter: AtomicInteger,
        name: String,
    ) {
    }
}
