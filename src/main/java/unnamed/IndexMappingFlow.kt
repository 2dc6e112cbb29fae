package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Wraps each value together with [index] before passing it on to [upstream]. */
internal class IndexMappingFlow(private val upstream: FlowCollector<IndexedValue<Any?>>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every value gets the same index, so downstream can tell which collector it came from.
        upstream.emit(IndexedValue(index, value))
    }
}
