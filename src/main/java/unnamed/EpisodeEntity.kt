package unnamed

/**
 * A row of `episodes`: one episode of a series, in a season (seasonId may be unknown) with its
 * stream and air date. Columns are named as the properties.
 */
data class EpisodeEntity(
    @JvmField val id: Long,
    @JvmField val seriesId: Long,
    @JvmField val seasonId: Long?,
    @JvmField val seasonNumber: Int,
    @JvmField val episodeNumber: Int,
    @JvmField val name: String,
    @JvmField val plot: String?,
    @JvmField val streamUrl: String,
    @JvmField val durationSecs: Int?,
    @JvmField val containerExt: String?,
    @JvmField val remoteId: String?,
    @JvmField val httpHeaders: String?,
    @JvmField val drmConfig: String?,
    @JvmField val manifestType: String?,
    @JvmField val airDateMs: Long?,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getId(): Long = id
    fun getSeriesId(): Long = seriesId
    fun getSeasonId(): Long? = seasonId
    fun getSeasonNumber(): Int = seasonNumber
    fun getEpisodeNumber(): Int = episodeNumber
    fun getName(): String = name
    fun getPlot(): String? = plot
    fun getStreamUrl(): String = streamUrl
    fun getDurationSecs(): Int? = durationSecs
    fun getContainerExt(): String? = containerExt
    fun getRemoteId(): String? = remoteId
    fun getHttpHeaders(): String? = httpHeaders
    fun getDrmConfig(): String? = drmConfig
    fun getManifestType(): String? = manifestType
    fun getAirDateMs(): Long? = airDateMs
}
