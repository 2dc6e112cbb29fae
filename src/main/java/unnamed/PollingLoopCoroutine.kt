package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Scrolls to the position of [channelId] in [channelSource], then re-checks the stop
 * conditions up to three times, waiting between the checks.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType",
    "RemoveExplicitTypeArguments", "UNUSED_VARIABLE",
    "ControlFlowWithEmptyBody", "LoopWithTooManyJumpStatements")
internal suspend fun PollingLoopCoroutine(
    channelSource: ChannelSource,
    channelId: Long?,
    m3uChannelEvent: Callbacks,
    cancellable: Cancellable,
    cancellable2: Cancellable,
    cancellable3: Cancellable,
) {
    // An empty source skips scrolling and frame waits; only cancellable3 is checked, and anything
    // it throws is discarded.
    if (channelSource.itemCount() <= 0) {
        runCatching { Cancellable.check(cancellable3) }
        return
    }
    val firstVisibleIndex =
        if (channelId != null) {
            val indexOfFirst =
                channelSource.snapshot().items.indexOfFirst { (it as Channel3).id == channelId }
            // An unknown or absent channelId falls back to index 0, so the list still scrolls to
            // the top.
            if (indexOfFirst < 0) 0 else indexOfFirst
        } else {
            0
        }
    runCatching { m3uChannelEvent.scrollToIndex(firstVisibleIndex, 0) }

    Bits.frameClock(coroutineContext).withFrame(Selection(16.toByte()))

    for (i in 0 until 3) {
        // The first check counts only when a channel was requested. A check that throws counts as
        // false, so the loop waits at most three more frames before giving up.
        if (channelId != null && runCatching { Cancellable.check(cancellable) }.getOrDefault(false) as Boolean) {
            // condition met, stop polling
        } else if (runCatching { Cancellable.check(cancellable2) }.getOrDefault(false) as Boolean) {
            // condition met, stop polling
        } else if (runCatching { Cancellable.check(cancellable3) }.getOrDefault(false) as Boolean) {
            // condition met, stop polling
        } else {
            Bits.frameClock(coroutineContext).withFrame(Selection(17.toByte()))
            continue
        }
        break
    }
}
