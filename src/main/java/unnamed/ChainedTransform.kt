@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChainedTransform(
    private val valueRef: ValueHolder,
    private val mapper: suspend (Any?, Any?) -> Any?,
    private val next: FlowCollector<Any?>,
    private val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (kind == 0.toByte()) {
            // The first value seeds the accumulator instead of going through the mapper.
            val item = valueRef.value
            // Identity check: only kotlinx's NULL marker itself seeds, never an equal value.
            valueRef.value = if (item === kotlinx.coroutines.flow.internal.NULL) value else mapper(item, value)
            next.emit(valueRef.value)
            return
        }
        // Other kinds always call mapper, even on the sentinel.
        val item = valueRef.value
        valueRef.value = mapper(item, value)
        next.emit(valueRef.value)
    }
}
