/*
 * Snaps the player's frame rate to a listed value when none is set yet. It samples the estimate
 * after 6 s and again 1 s later, and aborts if a new load has started or a rate has appeared in
 * the meantime. The two samples must agree within 0.5, and the nearest MpvPlayer.frameRates entry
 * must lie within 0.6. For example, samples of 29.8 and then 29.9 snap to a listed 30.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.delay

class ValueSnapper(
    private val requestId: Int,
    private val viewModel: MpvPlayer,
) {
    suspend fun run() {
        delay(6000L)
        if (requestId != viewModel.loadGeneration || viewModel.frameRateState.value != null) return

        val p = viewModel.estimateFrameRate() ?: return

        delay(1000L)
        if (requestId != viewModel.loadGeneration || viewModel.frameRateState.value != null) return

        val f = viewModel.estimateFrameRate() ?: return
        if (abs(p - f) > 0.5f) return

        val closest = MpvPlayer.frameRates.minByOrNull { abs(it - f) }
        if (closest != null && abs(closest - f) <= 0.6f) {
            viewModel.frameRateState.updateState(null, closest)
            viewModel.updateVideoInfo()
        }
    }
}
