package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The multiview tile count's job (the settings screens launch it): optionally marks the warning
 * about more than two tiles as accepted first, then stores [timeoutMs] as the tile count.
 */
class ConditionalDelayCoroutine(
    @JvmField
    val shouldEnable: Boolean,
    @JvmField val controller: Controller,
    @JvmField val timeoutMs: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The Java screens' constructor: the last argument is the unused completion. */
    constructor(shouldEnable: Boolean, controller: Controller, timeoutMs: Int, completion: Any?) : this(shouldEnable, controller, timeoutMs)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val ctr = controller
        // The tile count is stored whether or not the warning was accepted here.
        if (shouldEnable) {
            ctr.setMultiviewWarningAccepted(true)
        }
        ctr.setMultiviewTiles(timeoutMs)
    }
}
