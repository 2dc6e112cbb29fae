/*
 * When no font picker is open, waits 50 ms and then requests focus for the last target: MAIN goes
 * to the first requester, POPUP to the second, and null to the default. A focus failure is
 * ignored.
 */
package tv.own.owntv.features.shell.components

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class FontPickerSwitcher(
    private val firstJob: FocusRequester,
    private val secondJob: FocusRequester,
    private val defaultJob: FocusRequester,
    private val openState: MutableState<FontPickerTarget?>,
    private val targetState: MutableState<FontPickerTarget?>,
) {
    suspend fun run() {
        if (openState.value != null) {
            return
        }
        val next = when (targetState.value) {
            FontPickerTarget.MAIN -> firstJob
            FontPickerTarget.POPUP -> secondJob
            null -> defaultJob
        }
        delay(50)
        try {
            next.requestFocus()
        } catch (_: Throwable) {
        }
    }
}
