package unnamed

/**
 * An episode from the Xtream `get_series_info` action: [id] is the stream id of the episode file,
 * [airDateMs] its air date (or added time) in ms when known.
 */
data class SeriesEpisode(
    @JvmField val id: String,
    @JvmField val season: Int,
    @JvmField val episode: Int,
    @JvmField val title: String,
    @JvmField val containerExtension: String?,
    @JvmField val airDateMs: Long?,
)
