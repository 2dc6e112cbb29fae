package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.withFrameNanos

class ListPoller(
    private val receiver: MediaPlayerControls,
    private val stateHolder: MutableState<List<Any?>>,
    private val mode: Byte
) {
    // Reloads the list every 300 ms, at most 20 times, until it is no longer empty.
    suspend fun poll() {
        fun fetch() {
            // Mode 0 loads audio tracks; any other mode value loads subtitle tracks.
            stateHolder.value = if (mode.toInt() == 0) receiver.getAudioTracks() else receiver.getSubtitleTracks()
        }

        var attempts = 0
        // A list that is already non-empty is never reloaded. Otherwise it waits 300 ms before
        // each load, so 20 tries cover about 6 s.
        while (attempts < 20 && stateHolder.value.isEmpty()) {
            delay(300)
            fetch()
            attempts++
        }
    }
}

class RequestRetrier(
    private val existing: androidx.compose.ui.focus.FocusRequester?,
    private val target: androidx.compose.ui.focus.FocusRequester
) {
    // Unless a requester is already present, tries up to ten times to make the request,
    // waiting on the context's awaiter before each attempt; a failing attempt counts as false.
    suspend fun retry() {
        if (existing != null) {
            return
        }
        // After ten failed attempts it returns without reporting anything.
        repeat(10) {
            // The wait also comes before the first attempt.
            withFrameNanos { }
            if (runCatching { target.requestFocus() }.isSuccess) {
                return
            }
        }
    }
}
