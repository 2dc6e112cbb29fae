package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [upstream] through a [DataRepository] collector whose mode depends on [kind].
 */
class FlowMapping(
    val upstream: SourceFlow,
    val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 to 7 each pick their own collector mode; any other kind, negative included,
        // falls back to mode 24.
        val adapter = DataRepository(collector, when (kind.toInt()) {
            0 -> 4
            1 -> 5
            2 -> 10
            3 -> 11
            4 -> 15
            5 -> 18
            6 -> 19
            7 -> 23
            else -> 24
        }.toByte())
        upstream.collect(adapter)
    }
}
