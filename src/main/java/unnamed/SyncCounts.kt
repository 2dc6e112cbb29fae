package unnamed

/**
 * Item counts of a catalog sync: added, updated, removed and skipped. SyncEngine sums them over
 * the sources of a profile.
 */
data class SyncCounts(
    @JvmField val added: Int,
    @JvmField val updated: Int,
    @JvmField val removed: Int,
    @JvmField val skipped: Int,
)
