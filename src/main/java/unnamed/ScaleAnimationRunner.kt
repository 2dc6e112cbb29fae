/*
 * Animates a scale whose magnitude exceeds 1 using the dispatcher's spec, and returns the value
 * left in the scaled holder.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ScaleAnimationRunner(
    val scale: Float,
    val dispatcher: Dispatcher,
    val owner: TargetScope,
) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope: CoroutineScope): Float {
        val initial = this.scale
        // Values in [-1, 1] return unchanged, and so does NaN, since NaN fails the comparison.
        if (!(Math.abs(initial) > 1.0f)) {
            return initial
        }
        val scaled = FloatHolder()
        scaled.value = initial
        val previous = FloatHolder()
        val source = AnimationFactory.create(initial, 28)
        try {
            val dispatcher = this.dispatcher
            val spec = dispatcher.spec
            val step = ComposableContentLambda(previous, owner, scaled, dispatcher, 8)
            val value = source.valueState.value
            val vector = source.vector
            val type = SharedDefaults.defaultType
            PressAlphaProvider.runAnimation(source, AnimationTarget(spec, type, value, vector), Long.MIN_VALUE, step)
        } catch (unused: CancellationException) {
            // On cancellation the result is read back from the animation's vector
            scaled.value = (source.adapter.reader.read(source.vector) as Number).toFloat()
        }
        // This is the initial value unless the step or the cancellation path replaced it.
        return scaled.value
    }
}
