/*
 * Splits a list into chunks, hands each to dr7.m with a FetchLambda, and joins their results. A
 * second routine applies a selected index to a channel source and, for index 0, resets a stored
 * index.
 */
package unnamed

suspend fun parallelChunkFetch(
    scope: ro0,
    items: List<Any?>,
    chunkSize: Int,
    tag: String,
    target: Action,
    holder: Action
): List<Any?> {
    val deferreds = ArrayList<s31>()
    val chunks = ListUtils.chunked(items, chunkSize)
    for (chunk in chunks) {
        val deferred = dr7.m(scope, DefaultDispatcher, FetchLambda(chunk, tag, target, holder, null, 4.toByte()), 2)
        deferreds.add(deferred)
    }
    // Reading the deferreds in creation order keeps the joined list in chunk order.
    val results = ArrayList<Any?>()
    for (deferred in deferreds) {
        results.addAll(deferred.m() as Iterable<Any?>)
    }
    return results
}

suspend fun parallelChunkSwitch(
    scope: ro0,
    channelSource: ChannelSource,
    index: Int,
    items: List<Any?>,
    title: String,
    holder: ValueHolder2,
    flag: ValueHolder2,
    stop: cz1
) {
    // An index outside the list changes nothing.
    if (index >= 0 && index < items.size) {
        holder.setValue(title)
        channelSource.switchTo(index, 0)
        // Only the first entry updates the stored index and triggers the follow-up call
        if (index == 0) {
            // Example: flag 3 becomes 0 and stop is called, while flag -1 or 0 leaves everything
            // unchanged.
            if ((flag.getValue() as Number).toInt() >= 0) {
                if ((flag.getValue() as Number).toInt() != index) {
                    flag.setValue(index)
                    try {
                        cz1.a(stop)
                    } catch (e: Throwable) {
                        // Ignored
                    }
                }
            }
        }
    }
}
