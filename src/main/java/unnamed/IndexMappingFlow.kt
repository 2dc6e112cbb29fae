package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Wraps each value together with [index] before passing it on to [upstream]. */
internal class IndexMappingFlow(private val upstream: FlowCollector<IndexedHint>, private val index: Int) : FlowCollector<HintValue> {
    override suspend fun emit(value: HintValue) {
        // Every value gets the same index, so downstream can tell which collector it came from.
        upstream.emit(IndexedHint(index, value))
    }
}
