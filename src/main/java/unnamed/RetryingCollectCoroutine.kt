package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

/**
 * Pointer gesture loops; [variant] selects which one runs.
 */
class RetryingCollectCoroutine(
    @JvmField
    val variant: Byte,
    @JvmField val scope: Any?,
    @JvmField val source: Any?,
) {
    /**
     * Variant 1 keeps the listener in source; scope stays null.
     */
    constructor(listener: PressListener) : this(1, null, listener)

    suspend operator fun invoke(value: GestureScope) {
        when (variant.toInt()) {
            1 -> runSelection(value)
            0 -> runRetry(value, scope as CoroutineContext, source as suspend (GestureScope) -> Any?)
            else -> runPlayback(value)
        }
    }

    // Repeats the block while the context is active, waiting for all pointers to be released between runs
    private suspend fun runRetry(
        value: GestureScope,
        context: CoroutineContext,
        block: suspend (GestureScope) -> Any?,
    ) {
        while (context.isActive) {
            try {
                block(value)
                awaitAllReleased(value, PointerPass.Final)
            } catch (e: CancellationException) {
                // Cancellation of the block alone restarts the loop after release; cancellation of
                // the context itself propagates.
                if (!context.isActive) throw e
                awaitAllReleased(value, PointerPass.Final)
            }
        }
    }

    // Notifies the listener on the first press and again once that pointer is no longer pressed
    private suspend fun runSelection(value: GestureScope) {
        val listener = source as PressListener
        val down = awaitFirstPress(value)
        listener.onPress()
        pressed@ while (true) {
            val result = value.awaitEvent(PointerPass.Main)
            for (candidate in result.changes) {
                // The tracked pointer is still pressed, so wait for the next event.
                if (candidate.id == down.id && candidate.pressed) continue@pressed
            }
            listener.onRelease()
            return
        }
    }

    // Waits until all pointers are released, the gesture is released or it is cancelled, and stores the outcome
    private suspend fun runPlayback(value: GestureScope) {
        val outcome = source as ValueHolder
        while (true) {
            val event = value.awaitEvent(scope as PointerPass)
            val changes = event.changes
            var allReleased = true
            for (item in changes) {
                if (!isReleased(item)) {
                    allReleased = false
                    break
                }
            }
            if (allReleased) {
                // All pointers are released, so the first change is kept as the completing event.
                outcome.holder = GestureCompleted(changes[0])
                return
            }
            // Event type 2 ends the loop with GestureReleased before the consumed and
            // out-of-bounds checks.
            if (event.type == 2) {
                outcome.holder = GestureReleased
                return
            }
            for (item in changes) {
                if (item.isConsumed() || isOutOfBounds(item, value.node.boundsSize, value.touchPadding())) {
                    outcome.holder = GestureCancelled
                    return
                }
            }
            // Consumption made after the first pass shows only in the Final pass, so it is checked
            // again.
            val check = value.awaitEvent(PointerPass.Final)
            for (item in check.changes) {
                if (item.isConsumed()) {
                    outcome.holder = GestureCancelled
                    return
                }
            }
        }
    }
}
