/*
 * Moves focus back once an overlay or flag clears, with the variant chosen by kind. Kinds 0 to 2
 * work as a latch: while the source state shows something open they set pendingState to true and
 * stop, and a later run with the source cleared and the latch set resets it, waits briefly and
 * requests focus. Any other kind instead waits one frame, and only when no episode is held in
 * either state and the target Long is set.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tv.own.owntv.core.customize.BulkRenameSession.Screen

class ScreenAutoHideCoroutine(
    private val kind: Byte,
    private val sourceState: MutableState<*>,
    private val pendingState: MutableState<Any?>,
    private val targetState: MutableState<*>,
    private val focusRequester: FocusRequester?,
) {
    /**
     * Builds kind 0 with no requester, the one variant that takes its requester from targetState.
     */
    constructor(
        sourceState: MutableState<*>,
        pendingState: MutableState<Any?>,
        targetState: MutableState<*>,
    ) : this(0, sourceState, pendingState, targetState, null)

    suspend fun invoke(scope: CoroutineScope) {
        val requester: FocusRequester?
        when (kind.toInt()) {
            0 -> {
                // Any screen other than NONE, including null, arms the latch.
                if (sourceState.value as Screen? != Screen.NONE) {
                    pendingState.value = true
                    return
                }
                if (!(pendingState.value as Boolean)) return
                pendingState.value = false
                requester = targetState.value as FocusRequester? ?: return
                delay(60L)
            }
            1, 2 -> {
                if (sourceState.value as Boolean) {
                    pendingState.value = true
                    return
                }
                // A true targetState blocks the refocus and leaves the latch set for a later run.
                if (!(pendingState.value as Boolean) || targetState.value as Boolean) return
                pendingState.value = false
                delay(80L)
                requester = focusRequester
            }
            else -> {
                if (sourceState.value as EpisodeEntity? != null ||
                    pendingState.value as EpisodeEntity? != null ||
                    targetState.value as Long? == null
                ) {
                    return
                }
                // Wait for the next frame before moving focus.
                withFrameNanos(FrameCallbacks(1))
                requester = focusRequester
            }
        }
        // The requester may not be attached yet; such failures are ignored.
        try {
            // A null requester makes the !! throw inside the try, so no focus change happens.
            requester!!.requestFocus()
        } catch (e: Throwable) {
        }
    }
}
