package tv.own.owntv.features.settings

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import unnamed.resolve
import androidx.compose.runtime.withFrameNanos

/**
 * Unless [checkState] holds an open sub-dialog, waits, then requests focus for the sub-dialog open in
 * [dialogState], or for [fallbackAction] when none is open.
 */
private class DialogDelayedLaunch(
    private val checkState: MutableState<SubDialog>,
    private val fallbackAction: FocusRequester,
    private val params: Map<SubDialog, FocusRequester>,
    private val dialogState: MutableState<SubDialog>,
) {
    suspend fun run() {
        // checkState only decides whether to run at all. The target is read from dialogState after
        // the delay, so it may differ from checkState.
        if (checkState.value != SubDialog.NONE) return
        withFrameNanos { }
        delay(60)
        // A throw while choosing the requester ends the run quietly. A throw from cz1.a is
        // swallowed separately below.
        val requester = try {
            if (dialogState.value != SubDialog.NONE) dialogState.value.resolve(params) else fallbackAction
        } catch (e: Throwable) {
            return
        }
        runCatching { requester.requestFocus() }
    }
}
