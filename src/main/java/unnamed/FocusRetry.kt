package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Focus restore after a dialog closes: scrolls [host] back to the position saved while the dialog
 * was open, then asks this requester for focus, waiting a frame and retrying up to ten times with
 * a short pause while it is not attached yet. A null requester only restores the scroll position.
 */
suspend fun FocusRequester?.requestFocusWithRetry(host: ScrollState, position: Int) {
    host.scrollTo(position)
    val requester = this ?: return
    repeat(10) {
        withFrameNanos { }
        if (runCatching { requester.requestFocus() }.isSuccess) return
        delay(50L)
    }
}
