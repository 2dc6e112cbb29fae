/*
 * Wraps each value with delayMillis in an EmitValue for the listener, then yields to other
 * coroutines.
 */
package unnamed

import kotlinx.coroutines.yield

class RetryingEmitter(
    private val source: ContentChangeListener,
    private val delayMillis: Int,
) : Continuation2<Any?> {
    override suspend fun invoke(value: Any?) {
        source.onChange(EmitValue(delayMillis, value))
        yield()
    }
}
