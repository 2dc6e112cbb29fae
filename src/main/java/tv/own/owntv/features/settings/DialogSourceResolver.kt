package tv.own.owntv.features.settings

import unnamed.ActiveSlotTracker
import unnamed.cz1
import unnamed.eh5
import unnamed.pj4
import unnamed.requestFocusWithRetry
import unnamed.resolve
import unnamed.x14

/**
 * Chooses the focus target: the open dialog's requester (source sub-dialogs map to their parent dialog),
 * the live latency dialog's requester while [pinState] holds a value, otherwise retries focusing the
 * saved requester.
 */
private class DialogSourceResolver(
    private val params: Map<Dialog, cz1>,
    private val host: eh5,
    private val dialogState: x14<Dialog>,
    private val actionState: x14<cz1?>,
    private val pinState: x14<pj4?>,
    private val delayProvider: ActiveSlotTracker,
) {
    suspend fun run() {
        if (dialogState.value != Dialog.NONE) {
            // Single-source sub-dialogs map to their parent list dialog, so the parent's requester
            // is stored instead of the child's. Both latency source variants share one parent.
            val target = when (dialogState.value) {
                Dialog.LIVE_CUSTOM -> Dialog.LIVE_LATENCY
                Dialog.LIVE_PREROLL_SOURCE -> Dialog.LIVE_PREROLL_SOURCES
                Dialog.LIVE_ENGINE_SOURCE -> Dialog.LIVE_ENGINE_SOURCES
                Dialog.VOD_ENGINE_SOURCE -> Dialog.VOD_ENGINE_SOURCES
                Dialog.LIVE_TUNE_TIMEOUT_SOURCE -> Dialog.LIVE_TUNE_TIMEOUT_SOURCES
                Dialog.LIVE_LATENCY_SOURCE, Dialog.LIVE_LATENCY_CUSTOM_SOURCE -> Dialog.LIVE_LATENCY_SOURCES
                else -> dialogState.value
            }
            actionState.value = target.resolve(params)
        } else if (pinState.value != null) {
            actionState.value = Dialog.LIVE_LATENCY.resolve(params)
        } else {
            // Uses the saved requester, which may be null. Unlike DialogResetAction, actionState
            // is not cleared afterwards.
            actionState.value.requestFocusWithRetry(host, delayProvider.slot())
        }
    }
}
