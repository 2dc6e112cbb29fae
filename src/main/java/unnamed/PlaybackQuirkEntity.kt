package unnamed

/**
 * A row of `playback_quirks`: what playback learned about one item of a source (an engine to pin,
 * audio only, an audio delay), each null while unknown.
 * Columns are named as the properties.
 */
data class PlaybackQuirkEntity(
    @JvmField val contentKey: String,
    @JvmField val sourceId: Long,
    @JvmField val mediaType: String,
    @JvmField val enginePin: String?,
    @JvmField val audioOnly: Boolean?,
    @JvmField val audioDelayMs: Int?,
    @JvmField val updatedAt: Long,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getContentKey(): String = contentKey
    fun getSourceId(): Long = sourceId
    fun getMediaType(): String = mediaType
    fun getEnginePin(): String? = enginePin
    fun getAudioOnly(): Boolean? = audioOnly
    fun getAudioDelayMs(): Int? = audioDelayMs
    fun getUpdatedAt(): Long = updatedAt
}
