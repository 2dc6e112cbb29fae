/*
 * Emits through one collector whose behaviour is chosen by mode, casting first and second to
 * different types for each case. Mode 0 forwards values and records any failure before rethrowing.
 * Mode 1 stores the first value a predicate accepts, then aborts. Mode 2 turns a profile into a
 * snapshot of live sources and caches every source. Modes 3 and 4 track an active flag, and any
 * other mode forwards a stop event to a listener.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectorWrapper(private val first: Any, private val second: Any, private val mode: Byte) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                try {
                    (first as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (second as ValueHolder).value = e
                    throw e
                }
            }
            1 -> {
                val matches = (first as suspend (Any?) -> Boolean)(value)
                if (matches) {
                    (second as ValueHolder).value = value
                    // Throwing ends collection early, and the exception carries this collector.
                    throw CollectAbortedException(this)
                }
            }
            2 -> {
                val profile = value as ProfileSources
                val all = profile.sources
                // If ids repeat, associateBy keeps the last source for each id.
                val allMap = all.associateBy { it.id }
                (second as SourceCache).sourcesById = allMap
                val liveIds = profile.liveSourceIds()
                val live = all.filter { liveIds.contains(it.id) }.associate { it.id to it.payload }
                (first as FlowCollector<Any?>).emit(SourceSnapshot(profile.id, liveIds, live))
            }
            3 -> {
                val isActive = value as Boolean
                val holder = first as DataHolder
                // Fires only on a true-to-false change: stored true, then false, calls onInactive
                // once.
                if (holder.value && !isActive) {
                    (second as PlayerViewModel).onInactive()
                }
                // Stored after the check, so the next emission compares against this value.
                holder.value = isActive
            }
            4 -> {
                val isActive = value as Boolean
                val holder = first as DataHolder
                if (holder.value && !isActive) {
                    (second as ChannelsViewModel).onInactive()
                }
                holder.value = isActive
            }
            else -> {
                val stopEvent = value as StopEvent
                (first as StateChangeListener).onStateChanged(second as WorkSpec, stopEvent)
            }
        }
    }
}
