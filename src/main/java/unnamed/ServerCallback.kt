package unnamed

/**
 * The companion server's session callbacks while local sync runs (LocalSyncRegistration). Kind 0
 * (onSessionEnded): the other device ended the session ("/end"), so local sync stops: the server
 * stops and the "_owntv._tcp." service is unregistered. Kind 1 (onVoiceStart): the local sync
 * page has no voice input, so nothing is done.
 */
class ServerCallback(private val manager: BackupSyncController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 0) return
        manager.companionServer.stopServer()
        val nsd = manager.nsdState
        val listener = nsd.listener ?: return
        nsd.listener = null
        // Errors are ignored, as when local sync starts.
        runCatching { nsd.manager?.unregisterService(listener) }
    }
}
