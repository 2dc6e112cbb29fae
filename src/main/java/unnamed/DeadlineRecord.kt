package unnamed

/**
 * One source's trending fetch deadline as DeadlineCache stores it ("fetch_deadlines" blob, keyed
 * by the source id): when the next fetch is due, in epoch ms, and the interval in days that led
 * there.
 */
data class DeadlineRecord(
    @JvmField val at: Long,
    @JvmField val days: Int,
)

/**
 * The interval in days before the next trending fetch after one of [days]: it doubles from one
 * day up to a week (0 gives 1, then 2, 4 and 7, which then stays).
 */
fun nextDeadlineDays(days: Int): Int = if (days <= 0) 1 else minOf(days * 2, 7)
