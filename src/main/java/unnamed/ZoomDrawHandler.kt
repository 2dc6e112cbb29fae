package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

/**
 * The draw-behind step of MainContent's root box (SuspendActionLambda2 kind 11, given its own
 * class): it records the root's size (packed in a long, width in the high 32 bits as float bits)
 * in the size state and hands size and the zoomed density to the glass focus tracker.
 */
class ZoomDrawHandler(
    @JvmField val flingTracker: FlingTracker,
    @JvmField val density: Density,
    @JvmField val sizeState: MutableState<Any?>,
    @JvmField val uiZoomState: State<Any?>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val size = (drawScope.size.width.toRawBits().toLong() shl 32) or (drawScope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)
        sizeState.value = size
        // Percent times density, with a floor of 0.1. A value of 150 at density 2 gives 3.0, and 0
        // gives 0.1.
        val scaled = (uiZoomState.value as Number).toInt() / 100.0f * density.density
        flingTracker.size = size
        flingTracker.density = if (scaled < 0.1f) 0.1f else scaled
    }
}
