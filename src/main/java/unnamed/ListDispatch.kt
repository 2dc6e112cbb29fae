/*
 * Forwards the delay and values to one syncer target, chosen by variant: 0, 1, or any other value.
 */
package unnamed

suspend fun listDispatch(variant: Byte, syncer: ChannelSyncer, delayMillis: Long, values: List<Any?>) {
    when (variant.toInt()) {
        // Each cast throws if the field holds another type.
        0 -> {
            (syncer.networkHelper as NetworkHelperImpl).dispatch(delayMillis, values)
        }
        1 -> {
            (syncer.dataSource as DataSourceImpl).dispatch(delayMillis, values)
        }
        else -> {
            (syncer.dispatcher as DispatcherImpl).dispatch(delayMillis, values)
        }
    }
}
