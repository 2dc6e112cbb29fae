/*
 * Turns pointer enter and exit events into hover interactions on a shared interaction source. The
 * session field holds the open Enter, so each Exit is paired with it and a repeated enter emits
 * nothing. Detaching the node or cancelling input closes an open session without suspending.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class SessionController : DisplayNode(), PointerInputModifierNode {

    var session: HoverInteraction.Enter? = null

    lateinit var sessionManager: MutableInteractionSource

    override fun onDetach() {
        releaseSession()
    }

    override fun onCancelPointerInput() {
        releaseSession()
    }

    override fun onPointerEvent(selEvent: PointerEvent, phase: PointerEventPass, bounds: IntSize) {
        // Only the Main pass is handled, so each event is acted on once.
        if (phase != PointerEventPass.Main) {
            return
        }
        val type = selEvent.type
        if (type == PointerEventType.Enter) {
            coroutineScope.launch { ensureSession() }
        } else if (type == PointerEventType.Exit) {
            coroutineScope.launch { closeSession() }
        }
    }

    suspend fun ensureSession() {
        if (session == null) {
            val callback = HoverInteraction.Enter()
            sessionManager.emit(callback)
            session = callback
        }
    }

    suspend fun closeSession() {
        val current = session
        if (current != null) {
            sessionManager.emit(HoverInteraction.Exit(current))
            session = null
        }
    }

    /**
     * This uses tryEmit because the detach and cancel callbacks cannot suspend, and the session is
     * cleared even if the emit is not accepted.
     */
    fun releaseSession() {
        val current = session
        if (current != null) {
            sessionManager.tryEmit(HoverInteraction.Exit(current))
            session = null
        }
    }
}
