package unnamed

class ChainedTransform(
    private val valueRef: ValueHolder,
    private val mapper: suspend (Any?, Any?) -> Any?,
    private val next: Continuation2,
    private val kind: Byte,
) : Continuation2 {

    override suspend fun run(value: Any?) {
        if (kind == 0.toByte()) {
            // The first value seeds the accumulator instead of going through the mapper.
            val item = valueRef.value
            // Identity check: only the EMPTY object itself seeds, never an equal value.
            valueRef.value = if (item === FlowSentinel.EMPTY) value else mapper(item, value)
            next.run(valueRef.value)
            return
        }
        // Other kinds always call mapper, even on the sentinel.
        val item = valueRef.value
        valueRef.value = mapper(item, value)
        next.run(valueRef.value)
    }
}
