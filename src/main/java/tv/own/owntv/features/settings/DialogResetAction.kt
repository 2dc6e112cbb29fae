package tv.own.owntv.features.settings

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import unnamed.ActiveSlotTracker
import unnamed.select
import unnamed.slot
import androidx.compose.foundation.ScrollState
import unnamed.requestFocusWithRetry

/**
 * Focus restore for channel-navigation (mode 0) or recording (other modes) dialogs: while a dialog is open,
 * syncs the slot with the host's current index; otherwise retries focusing the saved requester and clears it.
 * LaunchedEffect runs it as its block (the Java screens build it with the mode last).
 */
class DialogResetAction(
    private val mode: Byte,
    private val host: ScrollState,
    private val dialogState: MutableState<*>,
    private val navigator: ActiveSlotTracker,
    private val actionState: MutableState<FocusRequester?>,
) : Function2<Any?, Continuation<Unit>, Any?> {
    /** As the Java screens build it: the effect's arguments, a continuation (null) and the mode last. */
    @Suppress("UNCHECKED_CAST")
    constructor(host: ScrollState, dialogState: MutableState<*>, navigator: ActiveSlotTracker, actionState: MutableState<*>,
        completion: Continuation<*>?, mode: Byte) : this(mode, host, dialogState, navigator, actionState as MutableState<FocusRequester?>)

    /** The effect's body (LaunchedEffect runs it with its scope): [run]. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run() }
        return (body as (Continuation<Unit>) -> Any?)(completion)
    }

    suspend fun run() {
        // Mode 0 casts dialogState to ChNavDialog and every other mode casts it to
        // RecordingDialog. A state of the other enum type throws ClassCastException. A null value
        // counts as open.
        when (mode.toInt()) {
            0 -> {
                if ((dialogState.value as ChNavDialog?) != ChNavDialog.NONE) {
                    navigator.select(host.value)
                } else {
                    actionState.value.requestFocusWithRetry(host, navigator.slot())
                    // Cleared only after the focus attempt, so a later restore cannot reuse the
                    // same requester.
                    actionState.value = null
                }
            }

            else -> {
                if ((dialogState.value as RecordingDialog?) != RecordingDialog.NONE) {
                    navigator.select(host.value)
                } else {
                    // Follows the same order as mode 0: attempt focus first, then clear.
                    actionState.value.requestFocusWithRetry(host, navigator.slot())
                    actionState.value = null
                }
            }
        }
    }
}
