package unnamed

/**
 * A row of `profile_source`: links a profile to a source it may use. Columns are named as the
 * properties.
 */
data class ProfileSourceEntity(
    @JvmField val profileId: Long,
    @JvmField val sourceId: Long,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getProfileId(): Long = profileId
    fun getSourceId(): Long = sourceId
}
