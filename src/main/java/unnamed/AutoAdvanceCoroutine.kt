/*
 * Fills a shared progress value on a timer from its current point up to 1, then resets it to 0 and
 * passes the next index, wrapping around, to the callback.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Animates the progress value from its current position to the end and then
 * advances to the next item.
 */
internal suspend fun CoroutineScope.autoAdvance(
    items: List<*>,
    action: (Int) -> Unit,
    index: Int,
    isPaused: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    progressBar: MutableFloatState,
) {
    if (isPaused.value as Boolean || isLoading.value as Boolean || items.size < 2) return
    val start = MathUtils.clamp(progressBar.floatValue, 0f, 1f)
    // A full run takes 10000 ms and a partly filled bar only the remainder, so a start of 0.25
    // gives 7500 ms; the floor of 1 keeps the division below from using zero.
    val totalMs = ((1f - start) * 10000f).toLong().coerceAtLeast(1L)
    val startNanos = System.nanoTime()
    while (true) {
        val elapsed = (System.nanoTime() - startNanos) / 1_000_000L
        progressBar.floatValue = (
            MathUtils.clamp(
                start + (1f - start) * elapsed.toFloat() / totalMs.toFloat(),
                0f,
                1f,
            )
        )
        if (elapsed >= totalMs) break
        delay(80L)
    }
    progressBar.floatValue = 0f
    action((index + 1) % items.size)
}
