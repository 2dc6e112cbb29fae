/*
 * Builds suspend blocks for a caller to launch as coroutines: selecting or activating a slot,
 * firing a held-key action after a delay, saving connection settings, storing a subtitle timing
 * record and testing a connection. The factories only capture their arguments, and nothing runs
 * until the returned block does. The connection test writes its outcome into the view model's
 * state, with probeFailure turning an exception into an HttpStatus.
 */
package unnamed

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object ConnectionProbe {

    /**
     * With no state and a selected index of 2, the block sets the index to -1, waits 60 ms, then
     * activates targets[2]; an index past the list's end activates nothing.
     */
    fun toggleSlot(state: x14<PlaybackClockState?>, job: DownloadTask, targets: List<SlotTarget>): suspend CoroutineScope.() -> Unit = {
        if (state.value != null || job.selectedIndex() < 0) {
            // A null state while nothing is selected (index below 0) changes nothing; the slot is
            // read as a Number and narrowed to Int.
            state.value?.let { job.setSelectedIndex((it.slot as Number).toInt()) }
        } else {
            val index = job.selectedIndex()
            job.setSelectedIndex(-1)
            delay(60)
            // a missing or failing target is ignored
            runCatching { targets.getOrNull(index)?.let { SlotTarget.activate(it) } }
        }
    }

    /**
     * With generation 3 captured, a newer press that sets expected to 4 during the 600 ms wait
     * stops this block from acting.
     */
    fun releaseAction(shortcut: ShortcutBinding, action: KeyReleaseActionHandler, generation: Int, expected: x14<Int>, flag: x14<Boolean>): suspend CoroutineScope.() -> Unit = {
        delay(600)
        // only fire when no newer press replaced this one in the meantime
        if (expected.value == generation) {
            // The flag is set before the action runs.
            flag.value = true
            action.invoke(shortcut.action)
        }
    }

    /**
     * The host is trimmed and the port clamped to 0..65535, so 70000 is stored as 65535; the
     * password is stored untrimmed.
     */
    fun persistSettings(enabled: Boolean, themeKey: String, port: Int, user: String, pass: String): suspend (CategoryVisibilityStore) -> Unit = { store ->
        store.set(SettingsKeys.connectionEnabled, enabled)
        store.set(SettingsKeys.connectionHost, themeKey.trim())
        Format2.setInt(port.coerceIn(0, 65535), store, SettingsKeys.connectionPort)
        store.set(SettingsKeys.connectionUser, user.trim())
        store.set(SettingsKeys.connectionPassword, pass)
    }

    fun fetchRemoteSubtitle(service: SubtitleService, profile: SubtitleProfile, contentKey: String, episode: Int): suspend CoroutineScope.() -> Unit = {
        try {
            val database = service.database
            val profileId = profile.profileId
            val key = profile.key
            val timingDao = database.timingDao
            val entity = SubtitleTimingEntity(profileId, key, contentKey, episode, System.currentTimeMillis())
            // A timing DAO of another type makes this cast throw, and the catch below swallows
            // that.
            val dao = timingDao as SubtitleTimingDaoImpl
            runDatabaseBlock(dao.db, false, true, DaoStatement(dao, entity, 10))
        } catch (e: Throwable) {
            // failures while storing the record are ignored
        }
    }

    /**
     * The test runs on the IO dispatcher, and the state is written only after it returns.
     */
    fun fetchStatusCode(viewModel: ConnectionSettingsViewModel, port: Int, host: String, user: String, pass: String): suspend CoroutineScope.() -> Unit = {
        val result = withContext(Dispatchers.IO) { viewModel.testConnection(port, host, user, pass) }
        val state = viewModel.connectionTestState
        state.value = result.fold(
            onSuccess = { ProbeSucceeded(it) },
            onFailure = { ProbeFailed(probeFailure(it)) },
        )
    }

    /**
     * A blank message becomes Other(null), so a message of "  " reports no text.
     */
    fun probeFailure(e: Throwable): HttpStatus = when (e) {
        is ErrorCodeException -> HttpStatus.Code(e.errorCode)
        is UnknownHostException -> HttpStatus.UNKNOWN
        is SocketTimeoutException -> HttpStatus.TIMEOUT
        is ConnectException -> HttpStatus.CONNECT
        else -> HttpStatus.Other(e.message?.takeUnless { it.isBlank() })
    }
}
