package unnamed

import kotlin.coroutines.Continuation

class GatedSuspendLambda(@JvmField val target: xp6, an: Continuation<Any?>?, @JvmField val kind: Byte) : qr6(2, an), Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    /**
     * Each call runs on a fresh copy made by x, so started is never shared between invocations.
     */
    override fun l(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as ro0?
        val completion = o1 as Continuation<Any?>?
        when (kind.toInt()) {
            0 -> return (x(completion, scope) as GatedSuspendLambda).z(unit)
            else -> return (x(completion, scope) as GatedSuspendLambda).z(unit)
        }
    }

    override fun x(an: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> return GatedSuspendLambda(target, an, 0.toByte())
            else -> return GatedSuspendLambda(target, an, 1.toByte())
        }
    }

    override fun z(o: Any?): Any? {
        // started serves as the state label. False means first entry, and true means a resume
        // after target.f suspended.
        var result: Any? = Unit
        val empty = bf1.l
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Kind 0 passes target.k only while target.g() is false. Otherwise it passes
                    // the empty list and the flag is true.
                    val list = if (!target.g()) target.k else empty
                    val flag = target.g()
                    // Set before target.f is called so that a resume skips the call.
                    started = true
                    if (target.f(list, null, flag, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    started = true
                    // Kind 1 always passes the empty list with the flag set.
                    if (target.f(empty, null, true, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
