/*
 * Fetches a playback content table through the EPG repository's client, joining the request's
 * portal URL and token with fixed content, series, page and device values, typed "vod" or "itv".
 */
package unnamed

class FetchContentFunction(private val service: EpgRepository, private val contentId: String, private val item: StalkerCredentials, private val seriesId: String, private val isVod: Boolean, private val page: Int?) : suspend (EpgRequest2) -> PlaybackContent {
    override suspend fun invoke(request: EpgRequest2): PlaybackContent {
        val type = if (isVod) "vod" else "itv"
        return service.client.fetchEpgTable(request.portalUrl, contentId, request.token, item.deviceIdentity, seriesId, type, page)
    }
}
