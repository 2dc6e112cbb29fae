package unnamed

/**
 * A row of `movies`: one VOD movie of a source, with its stream, artwork and the title
 * signature used to match it across sources. Columns are named as the properties.
 */
data class MovieEntity(
    @JvmField val id: Long,
    @JvmField val sourceId: Long,
    @JvmField val categoryId: Long?,
    @JvmField val name: String,
    @JvmField val posterUrl: String?,
    @JvmField val backdropUrl: String?,
    @JvmField val year: Int?,
    @JvmField val rating: Double?,
    @JvmField val durationSecs: Int?,
    @JvmField val plot: String?,
    @JvmField val streamUrl: String,
    @JvmField val containerExt: String?,
    @JvmField val remoteId: String?,
    @JvmField val addedAt: Long?,
    @JvmField val sortOrder: Int,
    @JvmField val httpHeaders: String?,
    @JvmField val drmConfig: String?,
    @JvmField val manifestType: String?,
    @JvmField val contentHash: Int,
    @JvmField val canonicalTitle: String,
    @JvmField val titleSignature: String,
    @JvmField val parsedYear: Int?,
    @JvmField val providerLanguage: String?,
    @JvmField val qualityRank: Int,
    @JvmField val advertisedCapabilities: String?,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getId(): Long = id
    fun getSourceId(): Long = sourceId
    fun getCategoryId(): Long? = categoryId
    fun getName(): String = name
    fun getPosterUrl(): String? = posterUrl
    fun getBackdropUrl(): String? = backdropUrl
    fun getYear(): Int? = year
    fun getRating(): Double? = rating
    fun getDurationSecs(): Int? = durationSecs
    fun getPlot(): String? = plot
    fun getStreamUrl(): String = streamUrl
    fun getContainerExt(): String? = containerExt
    fun getRemoteId(): String? = remoteId
    fun getAddedAt(): Long? = addedAt
    fun getSortOrder(): Int = sortOrder
    fun getHttpHeaders(): String? = httpHeaders
    fun getDrmConfig(): String? = drmConfig
    fun getManifestType(): String? = manifestType
    fun getContentHash(): Int = contentHash
    fun getCanonicalTitle(): String = canonicalTitle
    fun getTitleSignature(): String = titleSignature
    fun getParsedYear(): Int? = parsedYear
    fun getProviderLanguage(): String? = providerLanguage
    fun getQualityRank(): Int = qualityRank
    fun getAdvertisedCapabilities(): String? = advertisedCapabilities
}
