/*
 * Runs the handler once and returns its string, or null if it throws. Only modes 0 and 1 log the
 * exception's message, with a reconnect or retry prefix.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FreshUrlRetryCoroutine(
    private val mode: Byte,
    private val handler: Handler2
) {
    suspend operator fun invoke(scope: CoroutineScope): String? {
        val result = kotlin.runCatching<String> { handler.handle() }
        result.exceptionOrNull()?.let { ex ->
            // Mode 2 fetches without logging failures
            if (mode == 0.toByte() || mode == 1.toByte()) {
                val str = if (mode == 0.toByte()) "reconnect fresh-url failed: " else "retry fresh-url failed: "
                AppLog.log(str + ex.message)
            }
        }
        return result.getOrNull()
    }
}
