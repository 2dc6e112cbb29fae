package unnamed

import tv.own.owntv.core.model.MediaType

/**
 * A row of `content_order`: the user's position of one item (by [mediaType] and id) within a
 * context such as a category, for a profile. [mediaType] is stored by constant name.
 * Columns are named as the properties.
 */
data class ContentOrderEntity(
    @JvmField val id: Long = 0L,
    @JvmField val profileId: Long,
    @JvmField val mediaType: MediaType,
    @JvmField val contextKey: String,
    @JvmField val itemId: Long,
    @JvmField val position: Int,
) {
    // Getters beside the fields, for Java callers that read through them.
    fun getId(): Long = id
    fun getProfileId(): Long = profileId
    fun getMediaType(): MediaType = mediaType
    fun getContextKey(): String = contextKey
    fun getItemId(): Long = itemId
    fun getPosition(): Int = position
}
