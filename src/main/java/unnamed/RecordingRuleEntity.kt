package unnamed

/**
 * A row of `recording_rules`: a series rule of a profile that records every programme of a channel
 * whose title matches [titleKey], while enabled.
 * Columns are named as the properties.
 */
data class RecordingRuleEntity(
    @JvmField val id: Long = 0L,
    @JvmField val profileId: Long,
    @JvmField val sourceId: Long,
    @JvmField val channelId: Long,
    @JvmField val channelName: String,
    @JvmField val epgChannelId: String?,
    @JvmField val title: String,
    @JvmField val titleKey: String,
    @JvmField val enabled: Boolean,
    @JvmField val createdAt: Long,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getId(): Long = id
    fun getProfileId(): Long = profileId
    fun getSourceId(): Long = sourceId
    fun getChannelId(): Long = channelId
    fun getChannelName(): String = channelName
    fun getEpgChannelId(): String? = epgChannelId
    fun getTitle(): String = title
    fun getTitleKey(): String = titleKey
    fun getEnabled(): Boolean = enabled
    fun getCreatedAt(): Long = createdAt
}
