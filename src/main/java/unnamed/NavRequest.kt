package unnamed

/**
 * What a mediaapp:// link asks the app to open, as parsed by OwnTvUris.parseOwnTvUri. Numbers
 * that are missing or not numeric, and blank texts, are null.
 */
sealed interface NavRequest

/** mediaapp://play/movie?sourceId=&remoteId=&name=&itemId= */
data class MovieRequest(
    val sourceId: Long?,
    val remoteId: String?,
    val name: String?,
    val itemId: Long?,
) : NavRequest

/** mediaapp://play/live?sourceId=&remoteId=&name=&itemId= (not the player's LiveRequest). */
data class LiveNavRequest(
    val sourceId: Long?,
    val remoteId: String?,
    val name: String?,
    val itemId: Long?,
) : NavRequest

/**
 * mediaapp://play/episode?seriesSourceId=&seriesRemoteId=&seriesName=&episodeRemoteId=&season=
 * &episode=&seriesId=&itemId=
 */
data class EpisodeRequest(
    val seriesSourceId: Long?,
    val seriesRemoteId: String?,
    val seriesName: String?,
    val episodeRemoteId: String?,
    val season: Int?,
    val episode: Int?,
    val seriesId: Long?,
    val itemId: Long?,
) : NavRequest

/** mediaapp://open/live: opens live TV straight away, without loading anything. */
data object OpenLiveRequest : NavRequest
