/*
 * Wraps the collector in one of three wrapper types and then collects the delegate flow into that
 * wrapper. States 0–6 and 8–10 use Owner with a fixed code, state 7 uses CounterCollector, and
 * states 11–17 and all other values use StateTransform.
 */
package unnamed

// Collects [delegate] through a downstream wrapper picked by [state].
class StatefulCoroutineRunner(
    val delegate: Flow,
    val state: Byte,
) : Flow {
    /**
     * A new wrapper is built on every collect call, so the Counter in state 7 is fresh for each
     * collection and not shared between collectors.
     */
    override suspend fun collect(collector: Continuation2) {
        when(state) {
            0.toByte() -> delegate.collect(Owner(collector, 1))
            1.toByte() -> delegate.collect(Owner(collector, 4))
            2.toByte() -> delegate.collect(Owner(collector, 6))
            3.toByte() -> delegate.collect(Owner(collector, 7))
            4.toByte() -> delegate.collect(Owner(collector, 8))
            5.toByte() -> delegate.collect(Owner(collector, 9))
            6.toByte() -> delegate.collect(Owner(collector, 11))
            // This is the only state that pairs the collector with a Counter rather than an
            // integer code.
            7.toByte() -> delegate.collect(CounterCollector(collector, Counter()))
            8.toByte() -> delegate.collect(Owner(collector, 19))
            9.toByte() -> delegate.collect(Owner(collector, 20))
            10.toByte() -> delegate.collect(Owner(collector, 24))
            11.toByte() -> delegate.collect(StateTransform(collector, 3))
            12.toByte() -> delegate.collect(StateTransform(collector, 4))
            13.toByte() -> delegate.collect(StateTransform(collector, 5))
            14.toByte() -> delegate.collect(StateTransform(collector, 6))
            15.toByte() -> delegate.collect(StateTransform(collector, 9))
            16.toByte() -> delegate.collect(StateTransform(collector, 10))
            17.toByte() -> delegate.collect(StateTransform(collector, 12))
            else -> delegate.collect(StateTransform(collector, 14))
        }
    }
}
