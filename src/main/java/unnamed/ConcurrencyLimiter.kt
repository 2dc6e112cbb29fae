/*
 * Limits how many suspending blocks run at once and adjusts that limit from their outcomes.
 * withPermit takes a permit through acquire, runs the block, and always returns the permit through
 * release. Callers that find no free permit wait on a CompletableDeferred in a first-in, first-out
 * queue. The counters and the queue are changed only while the mutex is held.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConcurrencyLimiter(
    private val source: (Throwable) -> Boolean
) {
    private val mutex = Mutex()

    private var permitsInUse = 0
    /**
     * The limit starts at 3 and afterwards stays between 1 and 8.
     */
    private var maxPermits = 3.coerceIn(1, 8)
    private val waiters = ArrayDeque<CompletableDeferred<Unit>>()
    private var releaseCount = 0



    private suspend fun acquire() {
        while (true) {
            val deferred: CompletableDeferred<Unit>
            mutex.withLock {
                if (permitsInUse < maxPermits) {
                    permitsInUse++
                    return
                }

                deferred = CompletableDeferred()
                waiters.addLast(deferred)
            }

            // Being woken does not reserve a permit, so the loop checks again under the mutex. A
            // cancelled waiter takes itself out of the queue, or passes on a wake-up it already got.
            try {
                deferred.await()
            } catch (e: CancellationException) {
                withContext(NonCancellable) {
                    mutex.withLock {
                        if (!waiters.remove(deferred)) {
                            drainWaiters()
                        }
                    }
                }
                throw e
            }
        }
    }

    private fun drainWaiters() {
        // After a halving, permitsInUse can be above the limit, which makes slots negative, so no
        // one is woken. For example, with 6 in use and a limit of 4, the first two releases only
        // bring the count down to 4, and the third release wakes one waiter.
        var slots = maxPermits - permitsInUse

        while (slots-- > 0 && !waiters.isEmpty()) {
            val deferred = waiters.removeFirst()
            deferred.complete(Unit)
        }
    }

    // Raises the limit by one after every 20 successful calls, up to 8
    private suspend fun onReleaseTick() {
        mutex.withLock {
            releaseCount++

            if (releaseCount >= 20 && maxPermits < 8) {
                maxPermits++
                releaseCount = 0
                // The higher limit frees a slot at once, so a queued waiter is woken here rather
                // than at the next release.
                drainWaiters()
            }
        }
    }

    suspend fun halveLimit() {
        mutex.withLock {
            releaseCount = 0
            // Integer halving with a floor of 1: 8 becomes 4, 3 becomes 1, and 1 stays 1. Waiters
            // are not woken here.
            maxPermits = (maxPermits / 2).takeIf { it >= 1 } ?: 1
        }
    }

    suspend fun <T> withPermit(block: suspend () -> T): T {
        acquire()

        try {
            val result = block()
            // Only a block that returns normally counts toward raising the limit.
            onReleaseTick()

            return result
        } catch (e: Throwable) {
            // Back off when the predicate accepts the failure
            if (e !is CancellationException && source(e)) {
                halveLimit()
            }
            throw e
        } finally {
            // NonCancellable lets the decrement and the hand-off to waiters finish even when the
            // caller is cancelled.
            withContext(NonCancellable) { release() }
        }
    }

    private suspend fun release() {
        mutex.withLock {
            permitsInUse--
            drainWaiters()
        }
    }
}
