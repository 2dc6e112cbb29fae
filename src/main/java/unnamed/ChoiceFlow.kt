package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Passes each [Invoker] through [action] (first or second variant, by [kind]) and emits the result to [flow]. */
internal class ChoiceFlow(private val flow: FlowCollector<Any?>, private val action: Function2<*, *, *>, private val kind: Byte) : FlowCollector<Invoker> {
    override suspend fun emit(value: Invoker) {
        // Any kind other than 0 selects invokeSecond.
        val pager = when (kind.toInt()) {
            0 -> value.invokeFirst(action)
            else -> value.invokeSecond(action)
        }
        // Whatever the chosen variant returns is emitted as is, null included.
        flow.emit(pager)
    }
}
