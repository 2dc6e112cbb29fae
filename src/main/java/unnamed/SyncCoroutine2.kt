/*
 * Runs a never-ending loop that parks until the coordinator reports pending work. When
 * recordModifications returns true, it hands reusable lists and sets to a FrameCallback run on the
 * source's next frame. Afterwards it empties the coordinator's pending references, index maps,
 * tracked references and reference states under the lock, pairing each reference with its state
 * first. It then resets the frame signal counter and notifies its listeners. The companion helpers
 * clear working collections: resetAll cancels and removes handles, while drainQueue moves queued
 * items out.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Endless work loop: waits for pending work, runs it inside a frame, then drops references that are no longer used. */
class SyncCoroutine2(
    private val coordinator: SyncCoordinator,
) : suspend (CoroutineScope, ChannelSource) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope, source: ChannelSource): Nothing {
        // These collections are created once and reused across every iteration; keySet wraps
        // lockSet, so both refer to the same contents.
        val pendingItems = ArrayList<ActionMarker>()
        val readyItems = ArrayList<ActionMarker>()
        val doneItems = ArrayList<ItemHandle>()
        val sourceSet = ItemSet()
        val targetSet = ItemSet()
        val lockSet = ItemSet()
        val keySet = SetWrapper(lockSet)
        val resultSet = ItemSet()
        while (true) {
            // Entering and leaving the lock makes each pass wait until any current holder releases
            // it.
            kotlin.synchronized(coordinator.lock) {}

            // Suspend until work is available; the continuation is parked on the coordinator otherwise.
            if (!coordinator.hasPendingWork()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = kotlin.synchronized(coordinator.lock) {
                        if (coordinator.hasPendingWork()) {
                            continuation
                        } else {
                            coordinator.workContinuation = continuation
                            null
                        }
                    }
                    // Resumption happens after the lock has been released.
                    ready?.resume(Unit)
                }
            }

            // A false result sends the loop back to waiting without requesting a frame.
            if (!coordinator.recordModifications()) continue

            source.awaitFrame(
                FrameCallback(coordinator, lockSet, resultSet, pendingItems, readyItems, sourceSet, doneItems, targetSet, keySet)
            )

            val unusedStates = kotlin.synchronized(coordinator.lock) {
                if (coordinator.pendingReferences.isNotEmpty()) {
                    // The snapshot is taken before clearing so the references outlive the cleared
                    // collection.
                    val references = copyToList(coordinator.pendingReferences)
                    coordinator.pendingReferences.clear()
                    val referenceIndex = coordinator.referenceIndex
                    (referenceIndex.primary as IndexMap).clear()
                    (referenceIndex.secondary as IndexMap).clear()
                    coordinator.trackedReferences.clear()
                    val pairs = CompactList(references.size)
                    for (i in 0 until references.size) {
                        val reference = references.content[i] as ActionMarker
                        // States are read here, before referenceStates is cleared below; reversing
                        // the order would pair every reference with a missing state.
                        val state = coordinator.referenceStates.get(reference)
                        pairs.add(ValuePair(reference, state))
                    }
                    coordinator.referenceStates.clear()
                    pairs
                } else {
                    CompactLists.EMPTY
                }
            }
            // The collected pairs are only read, nothing is done with them.
            for (i in 0 until unusedStates.size) {
                val entry = unusedStates.content[i] as ValuePair
                val reference = entry.first as ActionMarker
                val state = entry.second as ContentState?
            }

            // The counter is set to 0 before each listener is called with TaggedAction(24).
            val frameSignal = coordinator.frameSignal
            (frameSignal.counter as Counter).set(0)
            (frameSignal.listeners as ListenerList).forEachListener(TaggedAction(24))
        }
    }

    companion object {
        @JvmStatic
        fun resetAll(
            coordinator: SyncCoordinator,
            firstList: MutableList<ActionMarker>,
            secondList: MutableList<ActionMarker>,
            handles: MutableList<ItemHandle>,
            removedSet: ItemSet,
            finishedSet: ItemSet,
            clearedSet: ItemSet,
            lastRemovedSet: ItemSet,
        ) {
            // Handles in the list and in removedSet and lastRemovedSet are cancelled before
            // removal from the coordinator, finishedSet items are finished but not removed, and
            // clearedSet is emptied without any call.
            kotlin.synchronized(coordinator.lock) {
                firstList.clear()
                secondList.clear()
                for (item in handles) {
                    item.cancel()
                    coordinator.removeItem(item)
                }
                handles.clear()
                removedSet.forEachItem { it.cancel(); coordinator.removeItem(it) }
                removedSet.clear()
                finishedSet.forEachItem { it.finish() }
                finishedSet.clear()
                clearedSet.clear()
                lastRemovedSet.forEachItem { it.cancel(); coordinator.removeItem(it) }
                lastRemovedSet.clear()
            }
        }

        @JvmStatic
        fun drainQueue(list: MutableList<ActionMarker>, coordinator: SyncCoordinator) {
            // Clearing first leaves the list with only this drain's items; copying and clearing
            // the coordinator's queue under one lock keeps items queued meanwhile from being lost.
            list.clear()
            kotlin.synchronized(coordinator.lock) {
                val queued = coordinator.items
                for (i in 0 until queued.size) {
                    list.add(queued[i])
                }
                coordinator.items.clear()
            }
        }
    }
}

/** Visits every occupied slot of the set's table; each metadata byte below 0x80 marks a used slot. */
private inline fun ItemSet.forEachItem(action: (ItemHandle) -> Unit) {
    val elements = elements
    val metadata = metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    var i = 0
    while (true) {
        var slot = metadata[i]
        // A byte adds its top bit to this mask only when its top bit is set and its lowest bit
        // clear; when all eight do, the word holds no used slot and is skipped without the byte
        // loop.
        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // For every word before lastIndex the inverted difference is non-negative, so count is
            // 8; at i == lastIndex it is inv(0) = -1, whose top bit gives count 7.
            val count = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until count) {
                if ((slot and 0xFFL) < 0x80L) {
                    // The element index is word index times 8 plus byte position, e.g. i = 2, j =
                    // 3 gives 19.
                    action(elements[(i shl 3) + j] as ItemHandle)
                }
                slot = slot shr 8
            }
            // Only the final word yields a count of 7, so this return ends the scan after it.
            if (count != 8) return
        }
        if (i == lastIndex) return
        i++
    }
}
