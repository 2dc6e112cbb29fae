package unnamed

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * Lifecycle manager for cache sessions.
 *
 * Holds at most one ACTIVE slot (being written for the current key) and one PENDING slot
 * (kept around after being demoted so that reopening the same key can reuse it).
 */
class CacheSessionManager(
    context: Context,
    val config: okhttp3.OkHttpClient,
) {
    val fileProvider: () -> File = { context.cacheDir }
    val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * SupervisorJob keeps one failing writer or timer coroutine from cancelling the others in this
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val lock = Any()
    var activeSlot: CacheSlot? = null
    var pendingSlot: CacheSlot? = null
    var currentKey: String? = null
        private set
    var evictionJob: Job? = null

    /**
     * Cleanup session: cancel jobs, detach from registry, and schedule deletion.
     */
    fun removeSlot(slot: CacheSlot) {
        synchronized(lock) {
            if (activeSlot === slot) activeSlot = null
            if (pendingSlot === slot) pendingSlot = null
            slot.writeJob?.cancel()
            slot.writeJob = null
            slot.graceJob?.cancel()
            slot.pendingJob?.cancel()
        }
        val session = slot.session
        // The two-argument remove only drops the entry if it still maps to this session, so a
        // newer session under the same id stays registered.
        CacheSessionRegistry.sessions.remove(session.id, session)
        // File deletion runs on the IO scope, outside the lock, so callers never block on disk.
        scope.launch { slot.session.deleteFiles() }
    }

    /** Whether the active slot is still writing the stream with [streamId]. No I/O, no blocking. */
    fun isActive(streamId: Long): Boolean {
        synchronized(lock) {
            val slot = activeSlot
            // Demoted and removed slots have a null writeJob, so only a slot that is still writing
            // counts.
            return slot != null && slot.writeJob != null && slot.segment.streamId == streamId
        }
    }

    /**
     * Re-evaluates [slot] after its written count changed: a pending slot in use becomes active,
     * an active slot in use keeps running, an unused active slot starts its idle timeout.
     */
    fun promoteSlot(slot: CacheSlot) {
        synchronized(lock) {
            val totalWritten = slot.session.written.get()
            if (slot.session.closed) return
            if (totalWritten > 0 && pendingSlot === slot) {
                // Reopen from PENDING: writing in progress, switch roles
                pendingSlot = null
                slot.pendingJob?.cancel()
                // The old active slot becomes pending, and that evicts any other pending slot. The
                // lock is already held, as demoteSlot requires.
                activeSlot?.let { demoteSlot(it, null) }
                val session = slot.session
                synchronized(session.lock) { session.writing = true }
                startWriting(slot, null)
                activeSlot = slot
                currentKey = session.key
            } else if (totalWritten > 0) {
                slot.graceJob?.cancel()
            } else if (activeSlot === slot) {
                slot.graceJob?.cancel()
                slot.graceJob = scope.launch {
                    delay(slot.inactivityMillis)
                    // New data cancels this timer under the lock, so a cancelled timer leaves the
                    // slot alone.
                    synchronized(lock) { if (isActive) removeSlot(slot) }
                }
            }
        }
    }

    /**
     * Opens a cache session for [key], reusing the active or pending slot when it already holds [key].
     * Returns null when there is not enough free space or the stream did not start in time.
     */
    suspend fun open(
        key: String,
        segment: MediaSegment,
        inactivityMinutes: Int,
        length: Long,
        identityHash: Long?,
    ): CacheOpenResult? {
        // For example, 5 minutes gives 300_000 ms.
        val inactivityMillis = inactivityMinutes * 60_000L
        // Fast path: reuse cached slot (zero I/O, zero suspension)
        synchronized(lock) {
            // The key is set even on the fast path, so later eviction checks compare against the
            // newest key.
            currentKey = key
            val active = activeSlot
            if (active != null && active.session.key == key) {
                active.inactivityMillis = inactivityMillis
                return CacheOpenResult(active.session, null)
            }
            // The candidate leaves pendingSlot before the active slot is demoted. Otherwise
            // demoteSlot would treat it as the previous pending slot and evict it.
            val candidate = pendingSlot?.takeIf { it.session.key == key }
            if (candidate != null) {
                pendingSlot = null
                candidate.pendingJob?.cancel()
            }
            if (active != null) demoteSlot(active, identityHash)
            if (candidate != null) {
                candidate.segment = segment
                candidate.inactivityMillis = inactivityMillis
                val session = candidate.session
                synchronized(session.lock) { session.writing = true }
                startWriting(candidate, null)
                activeSlot = candidate
                return CacheOpenResult(candidate.session, candidate.identityHash)
            }
        }

        // Slow path: capacity check outside lock (avoids blocking state queries)
        val cacheDir = fileProvider()
        val remainingBytes = withContext(Dispatchers.IO) { cacheDir.freeSpace }
        // Below this many free bytes no session is created.
        if (remainingBytes < 1_140_850_688L) return null
        // The 32-character hex id is both the registry key and the cache file name.
        val sessionId = UUID.randomUUID().toString().replace("-", "")
        val sessionFile = File(cacheDir, sessionId)
        val session = CacheSession(sessionId, key, sessionFile, clock)
        val slot = CacheSlot()
        slot.session = session
        slot.segment = segment
        slot.inactivityMillis = inactivityMillis
        val branch = CompletableDeferred<Unit>()
        synchronized(lock) {
            activeSlot?.let { if (it !== slot) demoteSlot(it, null) }
            activeSlot = slot
            startWriting(slot, branch)
        }
        CacheSessionRegistry.sessions[sessionId] = session
        CacheSessionRegistry.prune()
        // From here on, every change in the written count re-runs promoteSlot for this slot.
        session.onWrittenChanged = { promoteSlot(slot) }

        // Wait for the first data, the writer finishing, or the deadline
        val deadlineMs = clock() + length
        while (true) {
            if (clock() >= deadlineMs || branch.isCompleted) {
                if (branch.isCompleted) {
                    // If the writer failed, await rethrows its exception here.
                    try {
                        branch.await()
                    } finally {
                        removeSlot(slot)
                    }
                    return null
                }
                removeSlot(slot)
                return null
            }
            // waitForData blocks, so it runs on IO. A false result loops back to the deadline
            // check.
            val hasData = withContext(Dispatchers.IO) { session.waitForData() }
            if (hasData) break
        }
        promoteSlot(slot)
        return CacheOpenResult(session, null)
    }

    /**
     * Make [slot] pending. Stops its writer, evicts the previous pending slot, starts the pending timeout.
     * Must be called with [lock] held.
     */
    fun demoteSlot(slot: CacheSlot, identityHash: Long?) {
        if (activeSlot === slot) activeSlot = null
        val activeJob = slot.writeJob
        val session = slot.session
        activeJob?.cancel()
        slot.writeJob = null
        slot.graceJob?.cancel()
        session.setConsumer(null)
        // Without a supplied hash, the hash is computed from the session.
        slot.identityHash = identityHash ?: session.identityHash()
        val evicted = pendingSlot?.takeIf { it !== slot }
        // This runs later, when pendingSlot already points at slot, so removeSlot only stops the
        // evicted slot's jobs and deletes its files.
        if (evicted != null) {
            scope.launch { removeSlot(evicted) }
        }
        pendingSlot = slot
        slot.pendingJob?.cancel()
        slot.pendingJob = scope.launch {
            delay(slot.inactivityMillis)
            // A reopen cancels this timer under the lock, so a cancelled timer leaves the slot alone.
            synchronized(lock) { if (isActive) removeSlot(slot) }
        }
        scheduleEviction()
    }

    /**
     * Evict the pending slot once the current key has moved to another stream.
     * Must be called with [lock] held.
     */
    fun scheduleEviction() {
        // At most one eviction timer runs at a time.
        evictionJob?.cancel()
        val pending = pendingSlot ?: return
        val key = currentKey ?: return
        // Nothing is evicted while the pending slot still holds the current key.
        if (key == pending.session.key) return
        evictionJob = scope.launch {
            delay(pending.inactivityMillis)
            synchronized(lock) {
                // The timer is skipped if the pending slot was replaced or the key changed during
                // the delay.
                if (pendingSlot !== pending || currentKey != key) return@launch
                // The lock is reentrant, so removeSlot can take it again here, keeping the check
                // and the removal together.
                removeSlot(pending)
            }
        }
    }

    /** Start streaming write coroutine for [slot]. Must be called with [lock] held. */
    fun startWriting(slot: CacheSlot, deferred: CompletableDeferred<Unit>?) {
        slot.graceJob?.cancel()
        val session = slot.session
        val segment = slot.segment
        val writer = SessionWriter(
            config,
            session,
            segment,
            { slot.inactivityMillis },
            { },
            clock,
        )
        slot.writeJob = scope.launch {
            writer.run(deferred)
        }
    }

    fun setCurrentKey(key: String) {
        synchronized(lock) {
            currentKey = key
            // An active slot for another key stops writing and becomes pending.
            activeSlot?.let { if (it.session.key != key) demoteSlot(it, null) }
            scheduleEviction()
        }
    }
}
