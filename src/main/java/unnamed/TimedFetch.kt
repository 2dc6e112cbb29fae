/*
 * Runs the movie or series sync for a source and records its outcome in the stats.
 */
package unnamed

import java.util.concurrent.CancellationException

// Records the elapsed time under the content key, and the error message if the sync fails
suspend fun timedFetch(variant: Byte, repository: ContentSyncRepository, stats: PlaybackStats, source: SourceEntity, progress: SyncProgressTracker, credentials: StalkerCredentials, logger: SyncLogger) {
    // Variant 0 means movies; every other value means series.
    val key = if (variant.toInt() == 0) "movies" else "series"
    val start = System.currentTimeMillis()
    try {
        if (variant.toInt() == 0) {
            repository.syncMovies(source, progress, stats, credentials, logger)
        } else {
            repository.syncSeries(source, progress, stats, credentials, logger)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Failures other than cancellation are stored, not rethrown, and a null message becomes
        // "unknown".
        stats.countersC.put(key, e.message ?: "unknown")
        return
    } finally {
        // This also runs when cancellation is rethrown, so the elapsed time is always recorded.
        stats.countersA.put(key, System.currentTimeMillis() - start)
    }
}
