/*
 * Drives a scroll toward a goal value that can change while it runs, keeping an animation state in
 * step with what has been scrolled. Each pass measures the gap, then either jumps one threshold
 * step and tweens the rest through a frame handler, or scrolls the whole gap at once. After either
 * path it waits briefly for a new goal. The loop repeats only while mal is set, either by that
 * wait's result or by the target-change check that the tween is handed.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

class FloatAnimationJob(
    private val goalState: Ref.FloatRef,
    private val assimilationState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    private val durationState: Ref.ObjectRef<ScrollStatus>,
    private val threshold: Float,
    private val executionLoopState: ScrollAnimator,
    private val moo: Float,
    private val collectionAnimation: ScrollTarget,
) {
    suspend fun animate(owl: ScrollSession) {
        val mal = Ref.BooleanRef()
        mal.element = true
        while (mal.element) {
            // Cleared before each pass, so the loop ends unless this pass sees the goal move.
            mal.element = false
            val rat = goalState.element - assimilationState.element.value

            if (!durationState.element.snapsDirectly && !(Math.abs(rat) < threshold)) {
                // Move by one threshold step now, then animate the rest within at most 100 ms
                val laz = (Math.signum(rat) * threshold)
                executionLoopState.scrollBy(owl, laz)

                val moved = assimilationState.element.copy(
                    value = assimilationState.element.value + laz
                )
                // Written back so the tween starts from the stepped position, not the old one.
                assimilationState.element = moved

                // Remaining distance divided by moo: a gap of 35 with threshold 10 and moo 0.5
                // leaves 25 and gives 50 ms.
                var duration = (abs(goalState.element - moved.value) / moo).roundToInt()
                if (duration > 100) {
                    duration = 100
                }
                val current = assimilationState.element
                val goal = goalState.element
                val onTargetChange = TargetChangeCheck(
                    executionLoopState,
                    durationState,
                    goalState,
                    collectionAnimation,
                    mal,
                    7.toByte()
                )
                val start = Ref.FloatRef()
                start.element = current.value
                current.animateTo(
                    goal,
                    tween(durationMillis = duration, easing = xd1.b),
                    true,
                    AnimationFrameHandler(start, executionLoopState, owl, onTargetChange, 12.toByte())
                )
                // If no new goal arrived during the tween, waits out the rest of a 50 ms window;
                // in the example above this wait is 0.
                if (!mal.element) {
                    mal.element = executionLoopState.awaitTargetChange(
                        durationState,
                        goalState,
                        collectionAnimation,
                        assimilationState,
                        50L - duration
                    )
                }
            } else {
                // A direct snap or a gap below threshold scrolls the full difference in one call,
                // then waits the whole 50 ms.
                executionLoopState.scrollBy(owl, rat)
                mal.element = executionLoopState.awaitTargetChange(
                    durationState,
                    goalState,
                    collectionAnimation,
                    assimilationState,
                    50L
                )
            }
        }
    }
}
