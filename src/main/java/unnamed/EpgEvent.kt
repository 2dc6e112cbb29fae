package unnamed

/**
 * One guide programme as shown on a channel row: start and end in epoch milliseconds, the title
 * and an optional description.
 */
data class EpgEvent(
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val title: String,
    @JvmField val description: String?,
)
