/*
 * Picks a stream URL: the channel's own when caching is off, else a cached value, else a
 * coordinator fetch.
 */
package unnamed

class StringLoadContinuation(
    private val valueHolder: c95,
    private val useCache: Boolean,
    private val channel: ChannelEntity,
    private val session: PlayerController,
    private val request: SourceEntity
) {
    suspend operator fun invoke(): String? {
        val streamUrl = channel.streamUrl
        val cached = valueHolder.l as String?
        if (!useCache) return streamUrl
        if (cached != null) {
            // Cleared, so a cached value is returned only once.
            valueHolder.l = null
            return cached
        }
        return session.coordinator.fetchUrl(request, streamUrl)
    }
}
