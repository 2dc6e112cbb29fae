package unnamed

/**
 * Makes the caller's item from one parsed Xtream live stream (CategoryApi.readLiveStream), or
 * null to drop it.
 */
fun interface LiveStreamFilter {
    fun create(
        streamId: String,
        name: String,
        streamIcon: String?,
        epgChannelId: String?,
        categoryId: String?,
        num: Int?,
        tvArchive: Boolean,
        tvArchiveDuration: Int,
        directSource: String?,
    ): Any?
}
