package unnamed

/**
 * Forwards a content request to the sync repository of the owner.
 */
class ChannelRequestContinuation(
    private val owner: ContentSyncRepositoryOwner,
    private val name: String,
    private val url: String,
    private val username: String,
    private val password: String,
    private val refresh: PlaylistRefresh,
    private val userAgent: String,
) {

    suspend fun invoke() {
        // Every request passes false as the sixth argument, between refresh and userAgent.
        owner.syncRepository.refreshContent(name, url, username, password, refresh, false, userAgent)
    }
}
