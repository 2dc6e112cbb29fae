package unnamed


/**
 * A row of `epg_programmes`: one guide programme of an EPG channel of a source, from [startMs] to
 * [stopMs] (epoch ms), with a hash of its content to skip unchanged rows on refresh.
 * Columns are named as the properties.
 */
data class EpgProgrammeEntity(
    @JvmField val id: Long = 0L,
    @JvmField val sourceId: Long,
    @JvmField val epgChannelId: String,
    @JvmField val startMs: Long,
    @JvmField val stopMs: Long,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val contentHash: Int,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getId(): Long = id
    fun getSourceId(): Long = sourceId
    fun getEpgChannelId(): String = epgChannelId
    fun getStartMs(): Long = startMs
    fun getStopMs(): Long = stopMs
    fun getTitle(): String = title
    fun getDescription(): String? = description
    fun getContentHash(): Int = contentHash
}
