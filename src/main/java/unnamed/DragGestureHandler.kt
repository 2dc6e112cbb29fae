/*
 * Turns pointer events into scroll deltas, queues them on a channel and applies them from one
 * collector coroutine. isConsumed sends each non-zero delta. animateToRegion records each event in
 * the velocity trackers, folds in everything else queued, scrolls the target once and passes the
 * tracked velocity to onStopped. Events sent before startCollector runs stay queued until it does.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DragGestureHandler(
    xh: PropertyTarget,
    ms: MediaSessionFunction,
    q: DensityScope,
) : ValueDispatcher(xh, ms, q) {


    /**
     * Unlimited capacity, so trySend in isConsumed fails only once the channel is closed.
     */
    val regionSource = Channel<ScrollEvent>(Channel.UNLIMITED)
    var collectorJob: Job? = null

    fun startCollector(ro: CoroutineScope) {
        // Guards against a second collector, so repeated calls reuse the first job; the loop
        // suspends in receive while nothing is queued.
        if (collectorJob == null) {
            collectorJob = ro.launch {
                while (isActive) {
                    animateToRegion(target, regionSource.receive())
                }
            }
        }
    }


    suspend fun animateToRegion(xh: PropertyTarget, event: ScrollEvent) {
        var merged = event
        val uptime = event.uptimeMillis
        val offset = event.offset
        // The offset packs two floats: the high 32 bits are x and the low 32 bits are y, each
        // recorded with the event's uptime.
        velocity.xTracker.addPoint(uptime, Float.fromBits((offset shr 32).toInt()))
        velocity.yTracker.addPoint(uptime, Float.fromBits((offset and 0xffffffffL).toInt()))
        // Fold in everything already queued so it is applied in one step.
        val pending = drainPending(regionSource)
        // All queued events arrive here as one merged event, so together they add a single tracker
        // point.
        if (pending != null) {
            val pendingUptime = pending.uptimeMillis
            val pendingOffset = pending.offset
            velocity.xTracker.addPoint(pendingUptime, Float.fromBits((pendingOffset shr 32).toInt()))
            velocity.yTracker.addPoint(pendingUptime, Float.fromBits((pendingOffset and 0xffffffffL).toInt()))
            merged = merged.merge(pending)
        }
        scrollWith {
            xh.scrollBy(merged.offset)
        }
        // The velocity is read after every scroll, so each applied batch ends with an onStopped
        // call.
        val released = packVelocity(
            velocity.xTracker.velocity(Float.MAX_VALUE),
            velocity.yTracker.velocity(Float.MAX_VALUE),
        )
        onStopped(FlingVelocity(released))
    }

    // Queues every non-zero delta of the first change (history included) and reports
    // whether any of them was accepted, or whether a scroll is already in progress.
    fun isConsumed(hw: SelectionSnapshot): Boolean {
        val change = hw.changes.firstOrNull()
        var sent = false
        if (change != null) {
            for (historical in change.historical()) {
                // Flip the sign of both packed float components.
                val delta = historical.position xor (Long.MIN_VALUE or 0x80000000L)
                if (target.axisValue(target.adjust(delta)) != 0f) {
                    if (regionSource.trySend(ScrollEvent(delta, historical.uptimeMillis, false)).isSuccess) {
                        sent = true
                    }
                }
            }
            val delta = change.position xor (Long.MIN_VALUE or 0x80000000L)
            // Type 12 ends the gesture, so its event is queued even with a zero delta and the
            // collector still receives it.
            val isEnd = hw.type == 12
            if (target.axisValue(target.adjust(delta)) != 0f || isEnd) {
                if (regionSource.trySend(ScrollEvent(delta, change.uptimeMillis, isEnd)).isSuccess) {
                    sent = true
                }
            }
        }
        // Also true whenever a scroll is in progress, whether or not this call queued anything.
        return sent || inProgress
    }


    fun onPointerEvent(hw: SelectionSnapshot, iw: Phase, bounds: Long) {
        val f = hw.type
        if (f != 10 && f != 11 && f != 12) return
        for (change in hw.changes) {
            if (change.isConsumed()) return
        }
        // While a scroll runs, the Initial pass queues and consumes the event before the Main pass
        // sees it; otherwise the Main pass consumes it only when isConsumed queued something.
        if (iw == Phase.Initial && inProgress) {
            isConsumed(hw)
            ValueDispatcher.consumeAll(hw)
        }
        if (iw == Phase.Main && !inProgress && isConsumed(hw)) {
            ValueDispatcher.consumeAll(hw)
        }
    }

    companion object {
        /** Merges every event currently queued in [channel], or returns null when none is queued. */
        fun drainPending(channel: Channel<ScrollEvent>): ScrollEvent? {
            val queued = sequence {
                while (true) {
                    // tryReceive never suspends, so draining stops at the first empty poll.
                    val next = channel.tryReceive().getOrNull() ?: break
                    yield(next)
                }
            }
            var merged: ScrollEvent? = null
            for (next in queued) {
                merged = if (merged != null) merged.merge(next) else next
            }
            return merged
        }
    }
}
