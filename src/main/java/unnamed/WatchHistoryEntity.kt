package unnamed

import tv.own.owntv.core.model.MediaType

/**
 * A row of `watch_history`: an item (by [mediaType] and id) a profile watched, and when.
 * [mediaType] is stored by constant name.
 * Columns are named as the properties.
 */
data class WatchHistoryEntity(
    @JvmField val id: Long = 0L,
    @JvmField val profileId: Long,
    @JvmField val mediaType: MediaType,
    @JvmField val itemId: Long,
    @JvmField val watchedAt: Long,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getId(): Long = id
    fun getProfileId(): Long = profileId
    fun getMediaType(): MediaType = mediaType
    fun getItemId(): Long = itemId
    fun getWatchedAt(): Long = watchedAt
}
