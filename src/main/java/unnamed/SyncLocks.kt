package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One mutex per source id, so two syncs of the same source never run at once while different
 * sources sync side by side. Workers that must not disturb a running sync (the connection probe)
 * ask [isSyncing] and back off.
 */
class SyncLocks {
    private val locks = ConcurrentHashMap<Long, Mutex>()

    /** The mutex of [sourceId], created on first use and kept for the life of the process. */
    fun lockFor(sourceId: Long): Mutex = locks.getOrPut(sourceId) { Mutex() }

    /** Runs [block] while holding the lock of [sourceId], waiting for a running sync first. */
    suspend fun <T> withSourceLock(sourceId: Long, block: suspend () -> T): T =
        lockFor(sourceId).withLock { block() }

    /** True while a sync holds the lock of [sourceId]; a source never locked is not syncing. */
    fun isSyncing(sourceId: Long): Boolean = locks[sourceId]?.isLocked == true
}
