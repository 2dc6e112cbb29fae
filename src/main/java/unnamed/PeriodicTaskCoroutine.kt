/*
 * When settings enable sync and interval is non-negative, runs loadRange (kind 0) or reloadRange
 * (any other kind) on the source while holding its sync mutex, so runs holding that mutex never
 * overlap.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class PeriodicTaskCoroutine(
    private val source: MediaSource,
    private val interval: Long,
    private val window: Long,
    private val offset: Long,
    private val length: Long,
    private val kind: Int
) {
    suspend fun invoke() {
        val enabled = source.settings.syncEnabled.first()

        if (interval < 0 || !enabled) return
        source.syncMutex.withLock {
            if (kind == 0) {
                source.loadRange(interval, window, offset, length, false)
            } else {
                source.reloadRange(interval, window, offset, length, false)
            }
        }
    }
}
