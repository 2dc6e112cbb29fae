/*
 * Runs one of two coroutine bodies, chosen by which constructor built the object. Kind 0 jumps a
 * channel source to an index and then waits frames for a focus target to become active. Kind 1
 * moves a position controller when a cached snapshot spans more than 30 minutes. The same fields
 * hold different types for each kind, so the casts in each branch depend on the kind set by the
 * constructor.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class PeriodicRefresher2 : suspend (CoroutineScope) -> Unit {
    /**
     * Set to 0 by the focus constructor and 1 by the position constructor; invoke branches on it.
     */
    val kind: Byte
    val pending: Any?
    val target: Any?
    val index: Int
    val owner: StateSource

    constructor(source: ChannelSource, index: Int, focusTarget: FocusTarget) {
        kind = 0
        pending = null
        this.owner = source
        this.index = index
        target = focusTarget
    }

    constructor(state: ValueState, density: DensityScope, index: Int, controller: PositionController) {
        kind = 1
        pending = state
        target = density
        this.index = index
        owner = controller
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            retryFocus()
        } else {
            refreshPosition()
        }
    }

    // Jumps to the index, then checks the focus target up to three times, one frame apart.
    private suspend fun retryFocus() {
        val source = this.owner as ChannelSource
        try {
            // A failed jump is ignored, so the focus checks still run.
            source.jumpTo(index, 0)
        } catch (e: Throwable) {
        }
        withFrameNanos(FrameListener(26))
        val focusTarget = this.target as FocusTarget
        var i = 0
        // There are at most three checks, with one frame wait after each miss, so up to four
        // frames in all including the first wait.
        while (i < 3) {
            // A throw during the check counts as inactive, so the loop keeps retrying.
            val active = try {
                FocusTarget.isActive(focusTarget)
            } catch (e: Throwable) {
                false
            }
            if (active) {
                break
            }
            withFrameNanos(FrameListener(27))
            i++
        }
    }

    // Only runs when the snapshot spans more than 30 minutes.
    private suspend fun refreshPosition() {
        val controller = this.owner as PositionController
        val state = this.pending as ValueState

        val snapshot = state.value as CacheSnapshot
        if (snapshot.entries.isEmpty()) {
            return
        }

        // Converts to whole minutes between start and end, e.g. 1,860,000 ms gives 31 and
        // continues, while 1,800,000 ms gives 30 and returns.
        val minutes = ((snapshot.end - snapshot.start) / 60000L).toInt()
        if (minutes <= 30) {
            return
        }
        val position = RangeMath.indexFor(this.target as DensityScope, index, state, snapshot.end)
        Timeouts.runWithTimeout(2000L, PositionLambda(controller, null, 0))
        try {
            (controller.moveTo(position) as Number).toFloat()
        } catch (e: Throwable) {
        }
    }
}
