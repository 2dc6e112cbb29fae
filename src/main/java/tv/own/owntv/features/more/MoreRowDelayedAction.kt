package tv.own.owntv.features.more

import kotlinx.coroutines.delay
import unnamed.cz1
import unnamed.resolve
import unnamed.x14

/**
 * Unless [skipDelay] is set, waits briefly and then requests focus for the current row, ignoring any failure.
 */
private class MoreRowDelayedAction(
    private val skipDelay: Boolean,
    private val params: Map<MoreRow, cz1>,
    private val rowState: x14<MoreRow>,
) {
    suspend fun run() {
        if (skipDelay) return
        // Waits 50 ms first. runCatching wraps both resolve and cz1.a, so an exception from either
        // is dropped.
        delay(50)
        runCatching { cz1.a(rowState.value.resolve(params)) }
    }
}
