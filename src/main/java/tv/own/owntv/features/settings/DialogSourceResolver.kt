/*
 * Stores the chosen focus target into the shared actionState instead of focusing it, so the open
 * dialog or pinned latency dialog decides what later gets focus. Only when neither applies does it
 * act on the saved requester, using the tracker's slot.
 */
package tv.own.owntv.features.settings

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import unnamed.ActiveSlotTracker
import unnamed.slot
import androidx.compose.foundation.ScrollState
import unnamed.requestFocusWithRetry
import unnamed.resolve

/**
 * Chooses the focus target: the open dialog's requester (source sub-dialogs map to their parent dialog),
 * the live latency dialog's requester while [pinState] holds a value, otherwise retries focusing the
 * saved requester.
 */
private class DialogSourceResolver(
    private val params: Map<Dialog, FocusRequester>,
    private val host: ScrollState,
    private val dialogState: MutableState<Dialog>,
    private val actionState: MutableState<FocusRequester?>,
    private val pinState: MutableState<Pair<*, *>?>,
    private val delayProvider: ActiveSlotTracker,
) {
    suspend fun run() {
        if (dialogState.value != Dialog.NONE) {
            // Source sub-dialogs fold into their list dialog, e.g. LIVE_LATENCY_CUSTOM_SOURCE is
            // looked up in params as LIVE_LATENCY_SOURCES.
            val target = when (dialogState.value) {
                Dialog.LIVE_CUSTOM -> Dialog.LIVE_LATENCY
                Dialog.LIVE_PREROLL_SOURCE -> Dialog.LIVE_PREROLL_SOURCES
                Dialog.LIVE_ENGINE_SOURCE -> Dialog.LIVE_ENGINE_SOURCES
                Dialog.VOD_ENGINE_SOURCE -> Dialog.VOD_ENGINE_SOURCES
                Dialog.LIVE_TUNE_TIMEOUT_SOURCE -> Dialog.LIVE_TUNE_TIMEOUT_SOURCES
                Dialog.LIVE_LATENCY_SOURCE, Dialog.LIVE_LATENCY_CUSTOM_SOURCE -> Dialog.LIVE_LATENCY_SOURCES
                else -> dialogState.value
            }
            // This branch only records the target and makes no focus request itself.
            actionState.value = target.resolve(params)
        } else if (pinState.value != null) {
            // An open dialog outranks a pin, since this branch runs only when dialogState is NONE.
            actionState.value = Dialog.LIVE_LATENCY.resolve(params)
        } else {
            // actionState is read here but not changed, so the saved requester, possibly null, is
            // kept for later runs.
            actionState.value.requestFocusWithRetry(host, delayProvider.slot())
        }
    }
}
