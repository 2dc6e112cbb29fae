package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow builders R8 merged into one class, picked by [kind]: 4 is a flow of the one value
 * [value] (flowOf; SearchSuspendLambda, DelayedCall), 7 a flow that runs [value], a
 * `suspend FlowCollector.() -> Unit` block, for each collector (flow { ... }; DelayedCall,
 * TableInvalidationFlows). Cold: each collector gets its own run.
 */
class BufferedFlow(val value: Any?, val kind: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            4 -> collector.emit(value)
            7 -> (value as suspend FlowCollector<Any?>.() -> Unit).invoke(collector)
            else -> throw IllegalStateException("no flow of kind $kind")
        }
    }
}

/** Emits every value of a flow into a collector, both passed untyped (emitAll). */
object FlowEmitter {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun emitAll(collector: Any?, flow: Any?) {
        val target = collector as FlowCollector<Any?>
        (flow as Flow<Any?>).collect { target.emit(it) }
    }
}
