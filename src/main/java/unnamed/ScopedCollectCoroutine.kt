/*
 * For variant 0, cancels the receiver controller's task and returns the argument controller;
 * otherwise emits one status to the receiver collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ScopedCollectCoroutine(
    private val variant: Byte
) {
    suspend operator fun invoke(receiver: Any?, arguments: Any?): Any? {
        if (variant.toInt() == 0) {
            val d = receiver as ScopedTaskController
            val next = arguments as ScopedTaskController
            d.cancelTask()
            return next
        }
        val r = receiver as FlowCollector<Status>
        val states = arguments as Array<Status>
        // An empty or all-default array yields DefaultStatus.
        val p1 = states.firstOrNull { it != DefaultStatus } ?: DefaultStatus
        r.emit(p1)
        return Unit
    }
}
