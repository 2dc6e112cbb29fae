package unnamed

import kotlinx.coroutines.Job

/**
 * One place CacheSessionManager keeps a cache session in: the ACTIVE slot (its writer running for
 * the current key) or the PENDING slot (writer stopped, kept for a while so that reopening the
 * same key can reuse it). Only CacheSessionManager reads and writes these fields, under its lock.
 */
class CacheSlot {
    lateinit var session: CacheSession
    lateinit var segment: MediaSegment
    /** How long the slot may sit unused (no data written, or demoted) before it is removed. */
    var inactivityMillis: Long = 0L
    /** The stream's identity hash, kept when the slot is demoted; null while active. */
    var identityHash: Long? = null
    /** The running writer; null once the slot is demoted or removed. */
    var writeJob: Job? = null
    /** The idle timeout of an active slot that has no data yet. */
    var graceJob: Job? = null
    /** The timeout that removes a pending slot. */
    var pendingJob: Job? = null
}
