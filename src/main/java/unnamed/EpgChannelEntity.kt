package unnamed

/**
 * A row of `epg_channels`: a channel listed in a source's EPG, with its display name and icon and
 * the normalised name and id used to match it to playlist channels. [id] comes last and is 0 for
 * new rows (SQLite assigns one), so callers give the six data columns in order.
 * Columns are named as the properties.
 */
data class EpgChannelEntity @JvmOverloads constructor(
    @JvmField val sourceId: Long,
    @JvmField val epgChannelId: String,
    @JvmField val displayName: String?,
    @JvmField val iconUrl: String?,
    @JvmField val normName: String?,
    @JvmField val normId: String?,
    @JvmField val id: Long = 0L,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getSourceId(): Long = sourceId
    fun getEpgChannelId(): String = epgChannelId
    fun getDisplayName(): String? = displayName
    fun getIconUrl(): String? = iconUrl
    fun getNormName(): String? = normName
    fun getNormId(): String? = normId
    fun getId(): Long = id
}
