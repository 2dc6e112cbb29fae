/*
 * Passes stored login details, device, refresh mode and three scope choices to the controller's
 * sync engine in a single scheduleSync call.
 */
package unnamed

import tv.own.owntv.core.sync.SyncScopeChoice

class SyncScopeCoroutine(
    private val controller: Controller,
    private val serverUrl: String,
    private val username: String,
    private val password: String,
    private val device: String,
    private val token: String,
    private val pin: String,
    private val host: String,
    private val port: String,
    private val mode: PlaylistRefresh,
    private val choice: SyncScopeChoice,
    private val choice1: SyncScopeChoice,
    private val choice2: SyncScopeChoice,
    private val replaceExisting: Boolean,
    private val scopeKey: String,
) {
    suspend fun run() {
        val syncEngine = controller.syncEngine
        val currentDevice = device
        // Arguments are positional and mostly Strings, so swapping two of them would still compile
        // but send the wrong values.
        syncEngine.scheduleSync(serverUrl, username, password, currentDevice, token, pin, host, port, mode, choice, choice1, choice2, replaceExisting, scopeKey)
    }
}
