/*
 * Scrolls a list to the item whose channelId matches the observed id, then dispatches a handler.
 * cleanupLock makes later calls return early once it is set.
 */
package unnamed

import kotlinx.coroutines.delay

class RetryWaitJob(
    private val autoStart: Boolean,
    private val items: List<Episode>,
    private val cleanupLock: MutableState4<Boolean>,
    private val wakeLock: MutableState4<Boolean>,
    private val positionFlow: ObservedValue,
    private val busyFlag: Boolean,
    private val repeat: ScrollTarget,
    private val sink: Callbacks,
    private val handler: ChannelSource,
    private val missingHandler: ChannelSource
) {
    suspend fun run() {
        if (cleanupLock.value) return
        // With autoStart, the call only sets the lock and skips scrolling and dispatch.
        if (autoStart) {
            // initial auto-start path
            cleanupLock.value = true
            return
        }
        if (wakeLock.value) return
        if (items.isEmpty()) return
        // The lock is set before the delays, so a call that starts during them returns at once.
        cleanupLock.value = true
        val idx = run {
            // A null id and an id not found in items both give -1, which routes to missingHandler.
            val id = positionFlow.value as Long?
            if (id == null) -1 else items.indexOfFirst { it.channelId == id }
        }
        delay(80L)
        if (idx < 0) {
            try {
                ChannelSource.dispatch(missingHandler)
            } catch (_: Throwable) {
                // ignore
            }
            return
        }
        // A failed scroll is swallowed, so the handler below is still dispatched.
        try {
            ScrollHelper.scrollToIndex(busyFlag, repeat, sink, idx)
        } catch (_: Throwable) {
            // ignore
        }
        delay(40L)
        try {
            ChannelSource.dispatch(handler)
        } catch (_: Throwable) {
            // ignore
        }
    }
}
