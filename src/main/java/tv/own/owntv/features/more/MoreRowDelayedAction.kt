package tv.own.owntv.features.more

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import unnamed.resolve

/**
 * Unless [skipDelay] is set, waits briefly and then requests focus for the current row, ignoring any failure.
 */
private class MoreRowDelayedAction(
    private val skipDelay: Boolean,
    private val params: Map<MoreRow, FocusRequester>,
    private val rowState: MutableState<MoreRow>,
) {
    suspend fun run() {
        if (skipDelay) return
        // Waits 50 ms first. runCatching wraps both resolve and cz1.a, so an exception from either
        // is dropped.
        delay(50)
        runCatching { (rowState.value.resolve(params)).requestFocus() }
    }
}
