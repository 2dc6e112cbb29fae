package unnamed

/**
 * A row of `seasons`: one season of a series. Inserted rows always take a new id and no remote id.
 * Columns are named as the properties.
 */
data class SeasonEntity(
    @JvmField val id: Long = 0L,
    @JvmField val seriesId: Long,
    @JvmField val seasonNumber: Int,
    @JvmField val name: String?,
    @JvmField val remoteId: String? = null,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getId(): Long = id
    fun getSeriesId(): Long = seriesId
    fun getSeasonNumber(): Int = seasonNumber
    fun getName(): String? = name
    fun getRemoteId(): String? = remoteId
}
