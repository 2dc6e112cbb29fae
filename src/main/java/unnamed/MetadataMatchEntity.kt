package unnamed

/**
 * A row of `metadata_match`: the TMDB id matched to a local title key ([tmdbId] null when none
 * matched), with the match confidence and when it was made.
 * Columns are named as the properties.
 */
data class MetadataMatchEntity(
    @JvmField val localKey: String,
    @JvmField val type: String,
    @JvmField val tmdbId: Int?,
    @JvmField val confidence: Double,
    @JvmField val updatedAt: Long,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getLocalKey(): String = localKey
    fun getType(): String = type
    fun getTmdbId(): Int? = tmdbId
    fun getConfidence(): Double = confidence
    fun getUpdatedAt(): Long = updatedAt
}
