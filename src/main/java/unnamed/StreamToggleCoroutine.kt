package unnamed

import kotlinx.coroutines.delay

/**
 * After a short delay, requests one of two targets based on a flag, or the second only when the first fails.
 */
class StreamToggleCoroutine(
    private val caseIndex: Byte,
    private val enabledFlow: ValueHolder,
    private val primaryStream: androidx.compose.ui.focus.FocusRequester,
    private val fallbackStream: androidx.compose.ui.focus.FocusRequester, // used when the flag is off or the primary fails
) {
    suspend operator fun invoke() {
        // Case 1 waits 80 ms, every other case 60 ms.
        delay(if (caseIndex.toInt() == 1) 80L else 60L)
        if (enabledFlow.value as Boolean) {
            // A failed primary request is swallowed here; the fallback is tried only in
            // invokeWithFallback.
            runCatching { primaryStream.requestFocus() }
        } else {
            runCatching { fallbackStream.requestFocus() }
        }
    }

    suspend fun invokeWithFallback() {
        // A null value skips the delay and both requests.
        if (enabledFlow.value == null) {
            return
        }
        delay(60L)
        val result = runCatching { primaryStream.requestFocus() }
        if (result.isFailure) {
            runCatching { fallbackStream.requestFocus() }
        }
    }
}
