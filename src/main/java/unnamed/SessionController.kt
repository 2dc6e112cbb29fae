package unnamed

import kotlinx.coroutines.launch

class SessionController : DisplayNode(), SessionCallbacks {

    var session: NoOpCallback? = null

    lateinit var sessionManager: SessionManager

    override fun onDetach() {
        releaseSession()
    }

    override fun onCancel() {
        releaseSession()
    }

    override fun onEvent(selEvent: SelectionSnapshot, phase: Phase, bounds: Long) {
        // Only Main-phase events are acted on. Type 4 opens a session and type 5 closes it.
        if (phase != Phase.Main) {
            return
        }
        val type = selEvent.type
        if (type == 4) {
            projectChanges().launch { ensureSession() }
        } else if (type == 5) {
            projectChanges().launch { closeSession() }
        }
    }

    suspend fun ensureSession() {
        // Repeated type-4 events open at most one session.
        if (session == null) {
            val callback = NoOpCallback()
            sessionManager.send(callback)
            session = callback
        }
    }

    suspend fun closeSession() {
        val current = session
        if (current != null) {
            sessionManager.send(SessionHandle(current))
            session = null
        }
    }

    /**
     * Not suspending, so the detach and cancel callbacks can call it. The session is cleared even
     * though the trySend result is ignored.
     */
    fun releaseSession() {
        val current = session
        if (current != null) {
            sessionManager.trySend(SessionHandle(current))
            session = null
        }
    }
}
