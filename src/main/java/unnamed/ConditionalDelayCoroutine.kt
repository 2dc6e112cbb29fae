package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Optionally enables the setting first, then stores [timeoutMs].
 */
class ConditionalDelayCoroutine(
    @JvmField
    val shouldEnable: Boolean,
    @JvmField val controller: Controller,
    @JvmField val timeoutMs: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val ctr = controller.appDatabase
        // The timeout is stored whether or not the setting was enabled here.
        if (shouldEnable) {
            ctr.setEnabled(true)
        }
        ctr.setTimeoutMs(timeoutMs)
    }
}
