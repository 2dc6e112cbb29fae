/*
 * Decides, by variant, whether to cancel a worker based on two shared Compose states read as an
 * enabled flag and a pending flag. Variants 0, 1, 5 and 6 treat both states as Booleans and wait
 * 60 or 80 ms before cancelling. All other variants treat them as nullable values and wait for one
 * frame through withFrameNanos. Every variant catches and drops any Throwable from the cancel
 * call, so a failed cancellation never reaches the caller.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PeriodicRefresher(
    private val enabledState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
    private val worker: Cancellable,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // Continues only when enabled is false and pending is true; pending is cleared
                // after the delay and cancel, so if this coroutine is cancelled during the delay,
                // the flag stays set.
                if (enabledState.value as Boolean || !(pendingState.value as Boolean)) return
                delay(80L)
                try {
                    Cancellable.cancel(worker)
                } catch (e: Throwable) {
                }
                pendingState.value = false
            }
            1 -> {
                DefaultItems.list
                // While enabled, this only records that a cancel is owed and returns. A later run
                // with enabled false and pending true clears the flag before the 80 ms delay,
                // unlike variant 0, which clears it afterwards.
                if (enabledState.value as Boolean) {
                    pendingState.value = true
                    return
                }
                if (!(pendingState.value as Boolean)) return
                pendingState.value = false
                delay(80L)
                try {
                    Cancellable.cancel(worker)
                } catch (e: Throwable) {
                }
            }
            2 -> {
                // Here the states hold nullable values: the worker is cancelled only when the
                // enabled state is null and the pending state is non-null, and neither state is
                // changed.
                if (enabledState.value != null || pendingState.value == null) return
                // Suspends until the next frame, running the FrameAction for it, and only then
                // cancels.
                withFrameNanos(FrameAction(7))
                try {
                    Cancellable.cancel(worker)
                } catch (e: Throwable) {
                }
            }
            3 -> {
                if (enabledState.value != null || pendingState.value == null) return
                withFrameNanos(FrameAction(8))
                try {
                    Cancellable.cancel(worker)
                } catch (e: Throwable) {
                }
            }
            4 -> {
                if (enabledState.value != null || pendingState.value == null) return
                withFrameNanos(FrameAction(9))
                try {
                    Cancellable.cancel(worker)
                } catch (e: Throwable) {
                }
            }
            5 -> {
                DefaultEntries.list
                // Same flow as variant 1: record the owed cancel while enabled, otherwise clear
                // pending, wait 80 ms and cancel.
                if (enabledState.value as Boolean) {
                    pendingState.value = true
                    return
                }
                if (!(pendingState.value as Boolean)) return
                pendingState.value = false
                delay(80L)
                try {
                    Cancellable.cancel(worker)
                } catch (e: Throwable) {
                }
            }
            6 -> {
                DefaultEntries.list
                // Same check as variant 0, but pending is cleared before waiting and the wait is
                // 60 ms instead of 80.
                if (enabledState.value as Boolean || !(pendingState.value as Boolean)) return
                pendingState.value = false
                delay(60L)
                try {
                    Cancellable.cancel(worker)
                } catch (e: Throwable) {
                }
            }
            7 -> {
                if (enabledState.value != null || pendingState.value == null) return
                // Variants 7 to 9 and the fallback repeat the null checks of 2 to 4 but pass a
                // FrameHandler to the frame wait instead of a FrameAction.
                withFrameNanos(FrameHandler(2))
                try {
                    Cancellable.cancel(worker)
                } catch (e: Throwable) {
                }
            }
            8 -> {
                if (enabledState.value != null || pendingState.value == null) return
                withFrameNanos(FrameHandler(3))
                try {
                    Cancellable.cancel(worker)
                } catch (e: Throwable) {
                }
            }
            9 -> {
                if (enabledState.value != null || pendingState.value == null) return
                withFrameNanos(FrameHandler(4))
                try {
                    Cancellable.cancel(worker)
                } catch (e: Throwable) {
                }
            }
            else -> {
                // Any variant above 9, and any negative byte, lands here.
                if (enabledState.value != null || pendingState.value == null) return
                withFrameNanos(FrameHandler(5))
                try {
                    Cancellable.cancel(worker)
                } catch (e: Throwable) {
                }
            }
        }
    }
}
