package unnamed

import kotlinx.coroutines.CoroutineScope
import tv.own.owntv.core.sync.SyncScopeChoice

/**
 * Forwards the setup form of an account by server and credentials (AddSourceSubmit) to the sync
 * engine of the owner (SyncEngine.scheduleCustomSync), in the order the form hands the values on:
 * name, server, user name, password, guide URL, guide time shift, the refresh choice, the live,
 * VOD and series scopes, whether the account is read through the Xtream API, and the user agent.
 */
class SourceAddCoroutine(
    private val owner: ChannelState2,
    private val name: String,
    private val serverUrl: String,
    private val username: String,
    private val password: String,
    private val epgUrl: String,
    private val epgTimeShift: String,
    private val refresh: PlaylistRefresh,
    private val liveScope: SyncScopeChoice,
    private val vodScope: SyncScopeChoice,
    private val seriesScope: SyncScopeChoice,
    private val useXtream: Boolean,
    private val userAgent: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The form never makes the new source the chosen one: false goes before the user agent,
        // as the Stalker form's add (PlaylistSyncCoroutine) passes it.
        owner.syncEngine.scheduleCustomSync(
            name, serverUrl, username, password, epgUrl, epgTimeShift, refresh,
            liveScope, vodScope, seriesScope, useXtream, false, userAgent,
        )
    }
}
