/*
 * Runs a fling along the target's scroll axis. It takes the axis component of the packed rawValue,
 * applies the direction adjustment, and runs FlingTask on the scroll logic's context. It then
 * re-adjusts the returned float and writes it back into the property.
 */
package unnamed

import kotlinx.coroutines.withContext

class PropertyEasingCoroutine(
    private val target: PropertyTarget,
    private val property: LongHolder,
    private val rawValue: Long,
) {
    suspend operator fun invoke(input: FloatInput) {
        val animator = ValueHolder(target, input, 1)
        val logic = target.scrollLogic
        // The start value is read before the fling suspends, so the write-back is built from this
        // earlier value even if the property changed meanwhile.
        val startValue = property.value
        val axisPixels = target.applyDirectionToFloat(
            if (target.orientation == ScrollAxis.Horizontal) PackedVector.x(rawValue) else PackedVector.y(rawValue)
        )
        val resultFloat = withContext(logic.context, FlingTask(axisPixels, logic, animator))
        val resolvedPixels = target.applyDirectionToFloat((resultFloat as Number).toFloat())
        // Only the component along the scroll axis is replaced.
        property.value = if (target.orientation == ScrollAxis.Horizontal) {
            PackedVector.copy(startValue, resolvedPixels, 0f, 2)
        } else {
            PackedVector.copy(startValue, 0f, resolvedPixels, 1)
        }
    }
}
