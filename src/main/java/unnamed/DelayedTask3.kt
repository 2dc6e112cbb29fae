/*
 * Runs one of two delayed jobs, selected by the kind each constructor fixes. Kind 0 waits out a
 * retry backoff and then reloads a player. Kind 1 runs a progress write through Room on the DAO's
 * database.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Either a delayed player reload or a progress write, selected by [kind]. */
class DelayedTask3 private constructor(
    val kind: Int,
    val owner: Any,
    val timeoutMillis: Long,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: PlayerOwner, index: Int, timeoutMillis: Long) : this(0, owner, timeoutMillis, index)

    constructor(owner: ContextOwner, timeoutMillis: Long, index: Int) : this(1, owner, timeoutMillis, index)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The shift is attempt minus one clamped to 0..5, so attempts 0 and 1 wait 1 s,
                // attempt 4 waits 8 s and attempt 9 waits 32 s.
                val player = owner as PlayerOwner
                // Backoff of 1, 2, 4 ... 32 seconds, by attempt number.
                delay((1L shl (player.retryState.attempt - 1).coerceIn(0, 5)) * 1000L)
                // Reload only if no newer load has started meanwhile.
                if (index == player.loadGeneration) {
                    val url = player.url
                    if (url != null) {
                        // resetRetries is false, so the attempt count keeps growing and the next
                        // backoff is longer.
                        player.reloadTolerant(url, player.resolutionLabel(), player.tracks, timeoutMillis, resetRetries = false)
                    }
                }
            }
            else -> {
                val repository = owner as ContextOwner
                // The write takes index and timeoutMillis as given to the kind-1 constructor.
                performSuspending(
                    (repository.dao as ProgressDaoImpl).db,
                    false,
                    true,
                    ProgressWrite(5, index, timeoutMillis),
                )
            }
        }
    }
}
