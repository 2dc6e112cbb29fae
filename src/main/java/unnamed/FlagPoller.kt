/*
 * Marks a refresh as pending while a channel is set, and otherwise runs the pending refresh as a
 * short burst. When no channel is set and a refresh is pending, it clears the mark and calls
 * performRefresh five times, 200 ms apart. Any non-zero variant adds one immediate call before the
 * delays.
 */
package unnamed

import kotlinx.coroutines.delay

class FlagPoller(
    private val flagFlow: MutableStateHolder<ChannelEntity?>,
    private val valueFlow: MutableStateHolder<Boolean>,
    private val source: RefreshSource,
    private val sourceFlow: MutableStateHolder<Any?>,
    private val firstCallback: Callback,
    private val action: Action,
    private val secondCallback: Callback,
    private val thirdCallback: Callback,
    private val variant: Byte
) {
    suspend fun run() {
        // While a channel is present the refresh stays pending
        if (flagFlow.value != null) {
            valueFlow.value = true
            return
        }
        // Nothing is pending, so nothing runs; the mark is cleared below before refreshing, so a
        // later run returns here unless a channel sets it again.
        if (!valueFlow.value) {
            return
        }
        valueFlow.value = false
        // The second variant refreshes once right away before the delayed retries
        if (variant != 0.toByte()) {
            performRefresh(source, sourceFlow, firstCallback, action, secondCallback, thirdCallback)
        }
        // The five calls span about one second; with a non-zero variant there are six calls in
        // total.
        repeat(5) {
            delay(200L)
            performRefresh(source, sourceFlow, firstCallback, action, secondCallback, thirdCallback)
        }
    }
}
