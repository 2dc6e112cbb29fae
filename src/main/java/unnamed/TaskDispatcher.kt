/*
 * Collects the gate flow through a wrapper chosen by caseIndex. Cases 0 and 2 use DataRepository,
 * and 1 and every other value use Owner, each with a fixed number.
 */
package unnamed

class TaskDispatcher(
    private val gate: StateFlow2,
    private val caseIndex: Byte,
) : Flow3 {
    override suspend fun process(collector: Continuation2<Any?>) {
        when (caseIndex.toInt()) {
            0 -> gate.collect(DataRepository(collector, 8))
            1 -> gate.collect(Owner(collector, 21))
            2 -> gate.collect(DataRepository(collector, 17))
            else -> gate.collect(Owner(collector, 29))
        }
    }
}
