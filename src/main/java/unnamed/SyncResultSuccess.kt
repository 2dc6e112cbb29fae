package unnamed

/**
 * A source sync that finished: the categories it [added] and [removed], and the [warnings] it
 * gathered (the sync screens list the category changes; the setup screens show the warnings).
 * The other results of a sync are FailedResult2, with its message, and SyncOutcomes, cancelled.
 */
data class SyncResultSuccess(
    @JvmField val added: Int,
    @JvmField val removed: Int,
    @JvmField val warnings: List<String>,
) : SyncResult {
    fun getAdded(): Int = added
    fun getRemoved(): Int = removed

    /** The warnings, under the name the status report reads them by. */
    fun items(): List<String> = warnings
}

/** A source sync that was called off before it finished. */
object SyncOutcomes : SyncResult
