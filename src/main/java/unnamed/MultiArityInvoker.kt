package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls [target] with the received values and emits its result; [kind] selects how many
 * values the target takes (0: the value itself, 1: three, 2: four, otherwise two).
 */
class MultiArityInvoker(
    val target: Function<*>,
    val kind: Byte,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /** The Java callers' form: the completion slot of the lambda class is not kept. */
    constructor(target: Function<*>, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(target, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, arguments: Any?) {
        val result = when (kind.toInt()) {
            0 -> (target as suspend (Any?) -> Any?)(arguments)
            1 -> {
                // Every kind except 0 expects an array. An array shorter than the target's arity
                // throws an index exception.
                val values = arguments as Array<Any?>
                (target as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
            }
            2 -> {
                val values = arguments as Array<Any?>
                (target as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
            }
            else -> {
                val values = arguments as Array<Any?>
                (target as suspend (Any?, Any?) -> Any?)(values[0], values[1])
            }
        }
        // The result is emitted as is, including null.
        collector.emit(result)
    }
}
