@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Base of the app's Kotlin-written suspend lambdas whose body is [runStep]: the stdlib's
 * SuspendLambda, which is internal to the stdlib, hence the suppression above (this one file).
 * The stdlib's invokeSuspend hands the raw resume value (a value, or the stdlib's failure holder)
 * to runStep, and its create(value, completion) hands on to `create(completion, value)`
 * (arguments swapped).
 */
abstract class SuspendBlockBase(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    /** create(value, completion), arguments swapped. */
    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    /** One step of the body's state machine, given the raw resume value. */
    abstract fun runStep(result: Any?): Any?

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return create(completion as Continuation<Any?>, value) as Continuation<Unit>
    }

    final override fun invokeSuspend(result: Result<Any?>): Any? = runStep(result.value)
}
