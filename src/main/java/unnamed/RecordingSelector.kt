/*
 * Reconciles the selected recording id with the current list each time it runs. If the selected
 * recording is still listed, only a changed status is copied into statusState and releaseHandle is
 * focused after a frame. Otherwise, after a frame, it either clears the selection and focuses
 * stopHandle when no recordings remain, or picks a fallback recording, records its position,
 * scrolls there and refocuses releaseHandle after another frame.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import tv.own.owntv.core.model.RecordingStatus
import tv.own.owntv.features.recordings.RecordingsHelpers

/**
 * Keeps the selected recording in sync with the list: when the selected recording is still present
 * only a status change is applied, otherwise another recording is selected and scrolled to.
 */
class RecordingSelector(
    private val items: List<RecordingListEntry>,
    private val selectedId: MutableState4<Long?>,
    private val statusState: MutableState4<RecordingStatus?>,
    private val releaseHandle: FocusTarget,
    private val indexState: MutableState4<Int>,
    private val stopHandle: FocusTarget,
    private val scheduler: ListScroller,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no selection there is nothing to reconcile, so no frame is awaited and focus is
        // left alone.
        val targetId = selectedId.value ?: return
        // Only RecordingItem entries are matched; entries of other kinds still occupy positions in
        // items.
        val matchedItems = items.filterIsInstance<RecordingItem>()
        val record = matchedItems.find { entry -> entry.recording.id == targetId }
        if (record != null) {
            val status = record.recording.status
            // An unchanged status ends the run early, so no frame wait or focus request happens.
            if (status == statusState.value) return
            statusState.value = status
            frameSourceOf(coroutineContext).awaitFrame(FrameAction(7))
            try {
                FocusTarget.request(releaseHandle)
            } catch (e: Throwable) {
            }
            return
        }

        frameSourceOf(coroutineContext).awaitFrame(FrameAction(8))

        if (matchedItems.isEmpty()) {
            selectedId.value = null
            // An index of -1 stands for no selection, matching the cleared id above.
            RecordingsHelpers.setIndex(-1, indexState)
            try {
                FocusTarget.request(stopHandle)
            } catch (e: Throwable) {
            }
            return
        }
        // Fall back to the recording at the remembered index (at least 0), or the last one.
        val currentIndex = indexState.value.coerceAtLeast(0)
        // Example: a stored index of 5 with three recordings finds nothing and falls back to the
        // last one; a stored -1 is coerced to 0 and picks the first.
        val fallback = matchedItems.getOrNull(currentIndex) ?: matchedItems.last()
        selectedId.value = fallback.recording.id

        // The index stored is the position in the full items list, so one non-recording entry
        // before the first recording makes it 1, not 0.
        val sourceIndex = items.indexOfFirst { it is RecordingItem && it.recording.id == fallback.recording.id }
        indexState.value = sourceIndex

        try {
            scheduler.scrollTo(indexState.value.coerceAtLeast(0), 0)
        } catch (e: Throwable) {
        }
        // Focus is requested only after a further frame following the scroll request.
        frameSourceOf(coroutineContext).awaitFrame(FrameAction(9))
        try {
            FocusTarget.request(releaseHandle)
        } catch (e: Throwable) {
        }
    }
}
