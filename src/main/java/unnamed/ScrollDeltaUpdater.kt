/*
 * After one frame, handles the first point for a fling tracker. If that touch key is already the
 * last touch, it rescales the offset. A new key is recorded as last touch and origin, and an
 * offset animation is launched in the tracker's scope. When disabled, the point and key are
 * recorded and a reset is launched instead. Nothing runs if the enabled state is false or the
 * tracker is null.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollDeltaUpdater(
    val controller: FlingTracker?,
    val key: Any?,
    val points: Array<Offset>,
    val threshold: Float,
    val enabled: Boolean,
    val enabledState: ValueState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val controller = this.controller
        if (!(enabledState.value as Boolean) || controller == null) {
            return
        }
        withFrameNanos(FrameCallback(18))
        val point = points[0]
        val trackerScope: CoroutineScope = controller.scope
        // This throws if key is null once a tracker is present.
        val key = this.key!!
        // Infinite or NaN coordinates skip all handling, because NaN fails both comparisons.
        if (Math.abs(point.x) <= Float.MAX_VALUE && Math.abs(point.y) <= Float.MAX_VALUE) {
            if (enabled && controller.enabled) {
                if (controller.lastTouch === key) {
                    controller.scaleOffset(point, key)
                } else {
                    // Unit step opposite to the dominant axis of movement since the last point
                    var direction = Offset.Zero
                    val origin = controller.origin
                    val delta = if (origin == null) Offset.Zero else point - origin
                    // Ties go to x: delta (3, -3) gives (-1, 0), delta (0, 5) gives (0, -1), and a
                    // zero delta keeps Zero.
                    if (Math.abs(delta.x) >= Math.abs(delta.y) && delta.x != 0.0f) {
                        direction = Offset(-Math.signum(delta.x), 0.0f)
                    } else if (delta.y != 0.0f) {
                        direction = Offset(0.0f, -Math.signum(delta.y))
                    }
                    // This is recorded before launching, so the next call with the same key takes
                    // the rescale branch.
                    controller.lastTouch = key
                    controller.origin = point
                    trackerScope.launch(
                        block = OffsetAnimationBlock(controller, direction, threshold, point, null)
                    )
                }
            } else {
                controller.lastTouch = key
                controller.origin = point
                trackerScope.launch(block = TrackerResetBlock(controller, null, 0))
            }
        }
    }
}
