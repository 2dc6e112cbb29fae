/*
 * Resets the fling session: stops the scale animation, zeroes origin, current and target offset,
 * then snaps the scale back to 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FadeInCoroutine(
    val session: FlingTracker,
    val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.scale.stop()

        session.origin = 0L

        session.current = 0L

        session.targetOffset = 0L

        session.scale.snapTo(1f)
    }
}
