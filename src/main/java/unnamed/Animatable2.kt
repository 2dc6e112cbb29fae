/*
 * Drives currentValue toward zero as a suspending animation. Each pass hands a RoundedValueSetter
 * (built from this object, the context scale and frameCallback) to the context's vq2.F handler,
 * then calls afterFrame. If the value is not exactly zero afterwards, one ZeroSettleContinuation
 * step follows. isAnimating marks a run in progress, and the finally block resets startTime,
 * endValue and the flag even when the coroutine is cancelled or throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class Animatable2(spec: se) {

    val state = spec.a(wb7.e)

    var currentValue: Float = 0f

    var isAnimating: Boolean = false

    var startTime: Long = Long.MIN_VALUE

    var endValue: FloatValue = zeroValue

    suspend fun animateToZero(
        frameCallback: AnimationSpec2,
        afterFrame: Action2
    ) {
        if (isAnimating) {
            Diagnostics.illegalState(
                "animateToZero called while previous animation is running"
            )
        }

        // Without a scale in the coroutine context the animation runs at normal speed.
        val provider = coroutineContext[y5.f0] as FloatProvider?
        val scale = provider?.scale() ?: 1f

        isAnimating = true

        try {
            do {
                // A value within 0.01 of zero stops the loop. With scale 0 the body runs at most
                // once: for example, 0.5 takes one step and then goes to the settle check.
                if (Math.abs(currentValue) < 0.01f) break
                vq2.F(coroutineContext).a(RoundedValueSetter(this, scale, frameCallback))
                afterFrame.invoke()
            } while (scale != 0f)

            if (Math.abs(currentValue) != 0f) {
                vq2.F(coroutineContext).a(ZeroSettleContinuation(this, frameCallback, 21))
                afterFrame.invoke()
            }
        } finally {
            startTime = Long.MIN_VALUE
            endValue = zeroValue
            isAnimating = false
        }
    }

    companion object {
        @JvmField
        val zeroValue = FloatValue(0f)
    }
}
