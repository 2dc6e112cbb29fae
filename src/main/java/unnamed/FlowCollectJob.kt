/*
 * Collects flow through a SuspendFunctionAdapter that wraps collector; variant 0 or 1 is passed to
 * the adapter unchanged, and any other value becomes 2.
 */
package unnamed

class FlowCollectJob(
    private val flow: Delegate,
    private val collector: Action,
    private val variant: Byte,
) {
    suspend fun run() {
        when (variant) {
            0.toByte() -> flow.collect(SuspendFunctionAdapter(collector, 0.toByte()))
            1.toByte() -> flow.collect(SuspendFunctionAdapter(collector, 1.toByte()))
            else -> flow.collect(SuspendFunctionAdapter(collector, 2.toByte()))
        }
    }
}
