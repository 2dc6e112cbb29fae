/*
 * Keeps the focused list entry valid after the item list changes. If the entry whose id is in
 * currentId is gone, it waits one frame and then picks the ListItem at the old index, or the last
 * ListItem. It stores that entry's id and its position in the flat list, scrolls the pager there,
 * and waits another frame before cancelling cleanupJob. If no ListItem remains, it clears both
 * values and cancels job instead.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ActiveItemTracker(
    private val items: List<ListRow>,
    private val currentId: MutableState4<Long?>,
    private val currentIndex: MutableState4<Int>,
    private val job: Cancellable,
    private val pager: Callbacks,
    private val cleanupJob: Cancellable
) {

    suspend fun track() {
        val id = currentId.value ?: return
        val stillValid = items.any { item -> (item is ListItem && item.entry.id == id) }
        if (stillValid) return

        ContextUtils.frameClock(coroutineContext).withFrame(FrameCallback(28))

        val listItems = items.filterIsInstance<ListItem>()
        if (listItems.isEmpty()) {
            currentId.value = null
            currentIndex.value = -1
            try {
                Cancellable.cancel(job)
            } catch (e: Throwable) {
            }
            return
        }

        // Resolve replacement starting from the old index.
        val startIdx = if (currentIndex.value >= 0) currentIndex.value else 0
        // The index counts only ListItem rows, so with three entries and an old index of 5,
        // getOrElse falls back to the last entry.
        val nextFocus = listItems.getOrElse(startIdx) { listItems.last() }
        currentId.value = nextFocus.entry.id

        // Find the new index in the flat item list.
        val newIdx = items.indexOfFirst { item -> (item is ListItem && item.entry.id == nextFocus.entry.id) }
        // newIdx is a position in the full items list, which can differ from startIdx when other
        // rows come before the entry.
        currentIndex.value = newIdx

        try {
            pager.scrollTo(if (newIdx < 0) 0 else newIdx, 0)
        } catch (e: Throwable) {
        }

        ContextUtils.frameClock(coroutineContext).withFrame(FrameCallback(29))
        try {
            Cancellable.cancel(cleanupJob)
        } catch (e: Throwable) {
        }
    }
}
