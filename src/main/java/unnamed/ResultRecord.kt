package unnamed

/**
 * What is on now on the channels of a live home row shown in "on now" mode (HomeLiveRowMode.ON_NOW):
 * per channel id, the programme airing at [atMs]. Empty when the row is hidden or in "cards" mode.
 */
data class ResultRecord(
    @JvmField val atMs: Long = 0L,
    @JvmField val onNow: Map<Long, EpgEvent> = emptyMap(),
) {
    fun hasItems(): Boolean = onNow.isNotEmpty()
}
