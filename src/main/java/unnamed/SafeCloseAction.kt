/*
 * Tries a channel load with retries and ignores any failure, then sends Request(0) into
 * Bits.checkContext for the current coroutine context, and finally cancels the focus requester,
 * again ignoring any failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

class SafeCloseAction(private val retries: Int, private val isVod: Boolean, private val source: ChannelSource, private val target: Action2, private val closeable: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ChannelLoader.send(isVod, source, target, retries)
        } catch (_: Throwable) {
        }
        Bits.checkContext(currentCoroutineContext()).send(Request(0))
        try {
            FocusRequester.cancel(closeable)
        } catch (_: Throwable) {
        }
    }
}
