/*
 * Wraps another d76: a forwards to l, and b collects l through an sn6 built from the given
 * collector and m.
 */
package unnamed

class un6(@JvmField val l: d76, @JvmField val m: ii) : a76 {
    override fun a(): List<*> {
        return l.a()
    }

    override fun b(aw: aw1, an: an0): Any? {
        // Reuse the caller's continuation when it was created for this call
        val continuation: tn6
        if (an is tn6 && (an.q and Int.MIN_VALUE) != 0) {
            an.q = an.q - Int.MIN_VALUE
            continuation = an
        } else {
            continuation = tn6(this, an)
        }
        val resumed = continuation.o
        val label = continuation.q
        if (label != 0) {
            if (label == 1) {
                throw wb4.e(resumed)
            }
            yg.q("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        wb7.a0(resumed)
        val collector = sn6(aw, m)
        continuation.q = 1
        // The value returned by l.b is ignored; b always reports suspension, and a resume at label
        // 1 throws what wb4.e builds from the resumed value.
        l.b(collector, continuation)
        return so0.COROUTINE_SUSPENDED
    }
}
