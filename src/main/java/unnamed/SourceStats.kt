package unnamed

/**
 * The items a source has stored: live channels, movies and series. The sources screen shows them
 * on a source's card, and the automatic refresh hands their sum to the catalog sync it enqueues
 * as the sync's starting count.
 */
class SourceStats(@JvmField val liveCount: Int, @JvmField val movieCount: Int, @JvmField val seriesCount: Int) {
    override fun toString(): String = "SourceStats(live=$liveCount, movies=$movieCount, series=$seriesCount)"
}
