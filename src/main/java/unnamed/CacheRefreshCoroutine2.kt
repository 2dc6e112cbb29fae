/*
 * When the cached snapshot is stale, this re-positions the scroll controller. It measures the
 * whole minutes between the current time and the snapshot's start time. It then waits briefly for
 * readiness and attempts the scroll.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

class CacheRefreshCoroutine2(
    private val lastUpdated: ClockState,
    private val cacheState: SnapshotHolder,
    private val provider: DensityScope,
    private val batchSize: Int,
    private val syncer: ScrollController,
) {
    suspend fun run() {
        // Integer division truncates, so 30 min 59 s gives 30 and does nothing, while 31 min acts.
        val olderThanSnapshot =
            (EmptyState3.currentTime(lastUpdated) - (cacheState.value as CacheSnapshot).startTime) / 60000L
        // Only act once the snapshot is more than 30 minutes old.
        if (olderThanSnapshot.toInt() > 30) {
            val resetToken = (lastUpdated.value as Number).toLong()
            val resetConfig = EmptyState3.indexFor(provider, batchSize, cacheState, resetToken)
            // The timeout result is ignored, so the scroll is still attempted when the 2000 ms
            // wait expires.
            withTimeoutOrNull(2000L, ReadyAwaiter(syncer, 1))
            // Any failure thrown by scrollTo is swallowed.
            runCatching {
                syncer.scrollTo(resetConfig)
            }
        }
    }
}
