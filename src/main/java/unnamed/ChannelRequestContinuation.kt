package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards a content request (the M3U setup form's playlist) to the sync engine of the owner.
 */
class ChannelRequestContinuation(
    private val owner: ChannelState2,
    private val name: String,
    private val url: String,
    private val username: String,
    private val password: String,
    private val refresh: PlaylistRefresh,
    private val userAgent: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every request passes false as the sixth argument, between refresh and userAgent.
        owner.syncEngine.syncUrl(name, url, username, password, refresh, false, userAgent)
    }
}
