/*
 * Makes one suspending call to target.f per invocation: l obtains a fresh copy through x and
 * starts it with unit, and z performs the call. The two kinds differ only in the arguments passed
 * to f.
 */
package unnamed

class GatedSuspendLambda(@JvmField val target: xp6, an: an0?, @JvmField val kind: Byte) : qr6(2, an), x42 {
    @JvmField
    var started: Boolean = false

    override fun l(o: Any?, o1: Any?): Any? {
        val unit = id7.a
        val scope = o as ro0?
        val completion = o1 as an0?
        when (kind.toInt()) {
            0 -> return (x(completion, scope) as GatedSuspendLambda).z(unit)
            else -> return (x(completion, scope) as GatedSuspendLambda).z(unit)
        }
    }

    /**
     * A new object per run gives each its own started flag, beginning false.
     */
    override fun x(an: an0?, o: Any?): an0 {
        when (kind.toInt()) {
            0 -> return GatedSuspendLambda(target, an, 0.toByte())
            else -> return GatedSuspendLambda(target, an, 1.toByte())
        }
    }

    override fun z(o: Any?): Any? {
        var result: Any? = id7.a
        val empty = bf1.l
        val suspended = so0.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // started is set before f is called, so a resumed run comes here and only passes o
                // to wb7.a0, leaving result as unit.
                if (started) {
                    if (started) {
                        wb7.a0(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    wb7.a0(o)
                    // When target.g() is false this sends target.k with flag false; when true, the
                    // empty bf1.l with flag true.
                    val list = if (!target.g()) target.k else empty
                    val flag = target.g()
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
                        wb7.a0(o)
                    } else {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    wb7.a0(o)
                    started = true
                    // Kind 1 skips the target.g() check and always passes bf1.l with true.
                    if (target.f(empty, null, true, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
