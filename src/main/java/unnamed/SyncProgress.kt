package unnamed

/**
 * A catalog sync's progress at one moment: items processed so far for live channels, movies and
 * series, and which of the three sections the sync covers.
 */
data class SyncProgress(
    @JvmField val liveProcessed: Int,
    @JvmField val moviesProcessed: Int,
    @JvmField val seriesProcessed: Int,
    @JvmField val liveActive: Boolean,
    @JvmField val moviesActive: Boolean,
    @JvmField val seriesActive: Boolean,
)
