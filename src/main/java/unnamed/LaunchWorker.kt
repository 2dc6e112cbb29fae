/*
 * Runs one of three input-handling blocks on source and target, chosen by mode, and returns Unit
 * once the chosen block finishes.
 */
package unnamed

class LaunchWorker(
    private val source: TextDefaults,
    private val target: InputTarget,
    private val mode: Byte = 0
) {
    suspend fun run(): Any? {

        when (mode) {
            0.toByte() -> {
                Scopes.scoped(ScopedBlock(source, target, null, 5.toByte()))
            }
            1.toByte() -> {
                PointerLoops.repeatOnInput(source, TargetGestureBlock(target, null))
            }
            else -> {
                val startCallback = TargetCallback(target, 0.toByte())
                val endAction = TargetAction(target, 0.toByte())
                val cancelAction = TargetAction(target, 1.toByte())
                val dragHandler = TargetHandler(target, 14.toByte())
                val onStart = CallbackWrapper(startCallback, 3.toByte())
                val onEnd = ActionWrapper(endAction, 25.toByte())
                val filter = ConstantCallback(6.toByte())
                PointerLoops.repeatOnInput(
                    source,
                    DragGestureBlock(filter, onStart, dragHandler, cancelAction, onEnd, null)
                )
            }
        }

        // The when's value is discarded, so every mode returns Unit.
        return Unit
    }
}
