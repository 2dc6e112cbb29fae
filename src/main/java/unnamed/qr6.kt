@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Base of the app's Kotlin-written suspend lambdas: the stdlib's SuspendLambda under its short
 * name. SuspendLambda is internal to the stdlib, hence the suppression above (this one file).
 * The stdlib's calls are handed on to the short-named members the subclasses override:
 * `x(completion, value)` is create(value, completion) (arguments swapped), `z(result)` is
 * invokeSuspend(result) with the raw resume value, and `b`/`l`/`k`/`w` are invoke with one to
 * four arguments.
 */
abstract class qr6 : SuspendLambda {
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion)

    constructor(arity: Int) : super(arity)

    /** create(value, completion), arguments swapped. */
    open fun x(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        @Suppress("UNCHECKED_CAST")
        return super.create(value, completion as Continuation<*>) as Continuation<Any?>
    }

    /** invokeSuspend with the raw resume value (a value, or the stdlib's failure holder). */
    abstract fun z(result: Any?): Any?

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return x(completion as Continuation<Any?>, value) as Continuation<Unit>
    }

    final override fun invokeSuspend(result: Result<Any?>): Any? = z(result.value)

    open fun b(a: Any?): Any? = throw UnsupportedOperationException("invoke with 1 argument")

    open fun l(a: Any?, b: Any?): Any? = throw UnsupportedOperationException("invoke with 2 arguments")

    open fun k(a: Any?, b: Any?, c: Any?): Any? = throw UnsupportedOperationException("invoke with 3 arguments")

    open fun w(a: Any?, b: Any?, c: Any?, d: Any?): Any? = throw UnsupportedOperationException("invoke with 4 arguments")

    open fun invoke(a: Any?): Any? = b(a)

    open fun invoke(a: Any?, b: Any?): Any? = l(a, b)

    open fun invoke(a: Any?, b: Any?, c: Any?): Any? = k(a, b, c)

    open fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? = w(a, b, c, d)
}
