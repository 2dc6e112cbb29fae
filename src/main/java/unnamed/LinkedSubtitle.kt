package unnamed

/**
 * One subtitle linked to a piece of content: a `subtitle_link` row joined with its
 * `subtitle_cache` file (the subtitle DAO's "linked subtitles" queries, read by position in
 * this order).
 */
data class LinkedSubtitle(
    @JvmField val cacheId: Long,
    @JvmField val contentKey: String,
    @JvmField val contentTitle: String,
    @JvmField val mediaType: String,
    @JvmField val language: String?,
    @JvmField val languageName: String?,
    @JvmField val releaseName: String?,
    @JvmField val format: String?,
    @JvmField val fileName: String,
    @JvmField val cachedPath: String,
    @JvmField val openSubFileId: Long?,
    @JvmField val addedAt: Long,
)
