package unnamed

import kotlinx.coroutines.delay

/**
 * Coroutine body with three variants:
 *  - variant 0: after a delay, updates the player's pending URL and load state
 *  - variant 1: after a delay, reopens the media on the player
 *  - any other variant: runs [AttemptParams] in a database transaction
 */
internal class RefreshTaskCoroutine private constructor(
    private val variant: Byte,
    private val expectedVersion: Int,
    private val target: Any,       // MpvPlayer or ProviderRepository
    private val key: String?,
    private val timestamp: Long,
) {
    /**
     * Fixes variant 2, so this instance always takes the database branch with a ProviderRepository
     * target.
     */
    constructor(target: ProviderRepository, timestamp: Long, key: String?, expectedVersion: Int) :
        this(2, expectedVersion, target, key, timestamp)

    /**
     * Variants 0 and 1 both cast target back to MpvPlayer, so this constructor pairs them with a
     * player.
     */
    constructor(expectedVersion: Int, target: MpvPlayer, key: String?, timestamp: Long, variant: Byte) :
        this(variant, expectedVersion, target, key, timestamp)

    suspend fun invokeSuspend() {
        when (variant.toInt()) {
            0 -> {
                delay(500)
                val t = target as MpvPlayer
                // Skip if a newer load has started in the meantime
                if (expectedVersion != t.loadGeneration) return
                t.pendingUrl = key
                t.loadState.seekPosition = timestamp
                t.loadState.error = null
                t.loadState.buffering = false
                t.loadState.ready = true
                // The reload count goes up only after the URL and every load state field have been
                // written.
                val prev = t.reloadCount.value
                t.reloadCount.value = prev + 1
            }
            1 -> {
                delay(200)
                val t = target as MpvPlayer
                // Skip if a newer load has started in the meantime
                if (expectedVersion != t.loadGeneration) return
                t.openMedia(key, t.currentSource(), t.playbackOptions, timestamp, isRetry = false)
            }
            else -> {
                val repository = target as ProviderRepository
                val cache = repository.contentCache
                val dao = cache as ProviderDao_Impl
                // The timestamp, expectedVersion and key become the attempt's attemptMs, status
                // and resolved fields.
                withDatabase(dao.database, false, true, AttemptParams(
                    attemptMs = timestamp,
                    status = expectedVersion,
                    resolved = key
                ))
            }
        }
    }
}
