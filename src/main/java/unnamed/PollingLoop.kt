package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

/** Scrolls to the target item and retries the request up to ten times, waiting a frame and 50 ms between attempts. */
class PollingLoop(
    private val index: Int,
    private val header: (() -> Unit)?,
    private val list: ChannelSource,
    private val focus: FocusRequester,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A present header shifts the target position by one.
        val target = if (index >= 0) index + if (header != null) 1 else 0 else 0
        // At most ten attempts; if every focus request fails, the loop ends without error.
        repeat(10) {
            withFrameNanos { }
            if (index >= 0) {
                // Scroll failures are swallowed so this attempt still requests focus.
                try {
                    list.scrollToItem(target, 0)
                } catch (_: Throwable) {
                }
            }
            // Stops at the first focus request that does not throw.
            if (runCatching { Cancellable.request(focus) }.isSuccess) return
            delay(50)
        }
    }
}
