/*
 * Wraps one playlist sync request as a suspend function value that, when invoked, passes every
 * captured field to host.syncEngine.scheduleSync. The coroutine scope argument is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import tv.own.owntv.core.sync.SyncScopeChoice

class PlaylistSyncCoroutine(
    private val host: ChannelState2,
    private val playlistId: String,
    private val playlistName: String,
    private val groupName: String,
    private val url: String,
    private val epgUrl: String,
    private val username: String,
    private val password: String,
    private val userAgent: String,
    private val config: PlaylistRefresh,
    private val videoScope: SyncScopeChoice,
    private val audioScope: SyncScopeChoice,
    private val subtitleScope: SyncScopeChoice,
    private val tag: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Argument order must match scheduleSync exactly because most values are Strings; the
        // literal false goes between the subtitle scope and the tag.
        host.syncEngine.scheduleSync(
            playlistId, playlistName, groupName, url, epgUrl, username, password,
            userAgent, config, videoScope, audioScope, subtitleScope, false, tag
        )
    }
}
