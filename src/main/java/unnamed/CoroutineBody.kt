/*
 * Six branches share one class, chosen by kind, with four untyped slots whose meaning changes per
 * branch. Kind 0 reacts to a Boolean by calling zn0.U or zn0.y. Kind 2 folds interaction objects
 * into three counters and mirrors whether each is positive onto a node. Kinds 1, 3, 4 and every
 * other value build a flow from the incoming ri4 and hand it to the collector in first, using a
 * two-step state machine kept in their continuation's label.
 */
package unnamed

/**
 * Each branch casts the slots to its own types, so an instance must be built with exactly the
 * types its kind's branch expects, or the cast throws ClassCastException.
 */
class CoroutineBody(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Byte,
) : aw1 {
    /**
     * o is the emitted value and an the caller's continuation; plain branches return unit, flow
     * branches may return the suspension marker, and they return null after yg.q when the label is
     * neither 0 nor 1.
     */
    override fun q(o: Any?, an: an0): Any? {
        val suspended: Any? = so0.COROUTINE_SUSPENDED
        val unit = id7.a
        when (kind.toInt()) {
            0 -> {
                val enabled = o as Boolean
                val state = third as ry6
                val target = first as z03
                if (enabled && target.b()) {
                    zn0.U(second as gz6, target, state.l(), fourth as wl2, state.b)
                } else {
                    zn0.y(target)
                }
                return unit
            }
            1 -> {
                // Reuse the caller's continuation when it was created for this call
                val continuation: fs0
                if (an is fs0 && (an.p and Int.MIN_VALUE) != 0) {
                    // Subtracting Int.MIN_VALUE clears only the high flag bit and keeps the saved
                    // label, e.g. Int.MIN_VALUE + 1 becomes 1.
                    an.p = an.p - Int.MIN_VALUE
                    continuation = an
                } else {
                    continuation = fs0(this, an)
                }
                val resumed = continuation.o
                val label = continuation.p
                // Label 1 means collector.q suspended earlier and this is its resumption, so only
                // unit remains to be returned.
                if (label != 0) {
                    if (label != 1) {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    wb7.a0(resumed)
                } else {
                    wb7.a0(resumed)
                    val collector = first as aw1
                    val flow = fc4.F(o as ri4, pp(second as ft0, third as zr0, fourth as dj5, null, 2.toByte()))
                    // The label is set before the call so a later resume with this continuation
                    // takes the label-1 path instead of building the flow again.
                    continuation.p = 1
                    if (collector.q(flow, continuation) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                // hz4 raises the first counter while iz4 and gz4 both lower it; fi2/gi2 drive the
                // second and ky1/ly1 the third, and any other type changes nothing.
                val interaction = o as fq2
                val thirdCounter = third as a95
                val secondCounter = second as a95
                val firstCounter = first as a95
                if (interaction is hz4) {
                    firstCounter.l++
                } else if (interaction is iz4) {
                    firstCounter.l--
                } else if (interaction is gz4) {
                    firstCounter.l--
                } else if (interaction is fi2) {
                    secondCounter.l++
                } else if (interaction is gi2) {
                    secondCounter.l--
                } else if (interaction is ky1) {
                    thirdCounter.l++
                } else if (interaction is ly1) {
                    thirdCounter.l--
                }
                // A flag is on while its counter is above zero, e.g. two hz4 then one iz4 leave 1
                // and keep firstActive true; a second iz4 reaches 0 and turns it off.
                val firstActive = firstCounter.l > 0
                val secondActive = secondCounter.l > 0
                val thirdActive = thirdCounter.l > 0
                val node = fourth as l01
                var changed = false
                if (node.A != firstActive) {
                    node.A = firstActive
                    changed = true
                }
                if (node.B != secondActive) {
                    node.B = secondActive
                    changed = true
                }
                if (node.C != thirdActive) {
                    node.C = thirdActive
                    changed = true
                }
                // z45.P runs once per event and only when at least one of A, B or C actually
                // flipped.
                if (changed) {
                    z45.P(node)
                }
                return unit
            }
            3 -> {
                val continuation: aa3
                if (an is aa3 && (an.p and Int.MIN_VALUE) != 0) {
                    an.p = an.p - Int.MIN_VALUE
                    continuation = an
                } else {
                    continuation = aa3(this, an)
                }
                val resumed = continuation.o
                val label = continuation.p
                if (label != 0) {
                    if (label != 1) {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    wb7.a0(resumed)
                } else {
                    wb7.a0(resumed)
                    val collector = first as aw1
                    val upstream = o as ri4
                    val source = second as r93
                    val spec = source.a
                    val extra = source.b
                    val entries = spec.i
                    // Upstream is wrapped only when spec.b, spec.d, source.b or spec.i has an
                    // entry; with all four empty the collector gets upstream itself.
                    val flow = if (!spec.b.isEmpty() || !spec.d.isEmpty() || !extra.isEmpty() || !entries.isEmpty())
                        fc4.F(fc4.u(upstream, dl1(spec, extra, entries, third as j53, fourth as jc3, null, 1.toByte())),
                            y93(spec, null, 0.toByte())) else upstream
                    continuation.p = 1
                    if (collector.q(flow, continuation) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                val source = second as ov3
                val continuation: ew3
                if (an is ew3 && (an.p and Int.MIN_VALUE) != 0) {
                    an.p = an.p - Int.MIN_VALUE
                    continuation = an
                } else {
                    continuation = ew3(this, an)
                }
                val resumed = continuation.o
                val label = continuation.p
                if (label != 0) {
                    if (label != 1) {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    wb7.a0(resumed)
                } else {
                    wb7.a0(resumed)
                    val collector = first as aw1
                    val upstream = o as ri4
                    val spec = source.a
                    val entries = spec.i
                    val flow = if (!spec.b.isEmpty() || !spec.d.isEmpty() || !source.b.isEmpty() || !entries.isEmpty())
                        // Unlike kind 3, dl1 receives the whole source here, not its b part, and
                        // the kind bytes move up by one.
                        fc4.F(fc4.u(upstream, dl1(spec, second as ov3, entries, third as mv3, fourth as ex3, null, 2.toByte())),
                            y93(spec, null, 1.toByte())) else upstream
                    continuation.p = 1
                    if (collector.q(flow, continuation) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                // Any kind other than 0 through 4 lands here, so second, third and fourth must
                // hold ro5, po5 and rq5.
                val source = second as ro5
                val continuation: sp5
                if (an is sp5 && (an.p and Int.MIN_VALUE) != 0) {
                    an.p = an.p - Int.MIN_VALUE
                    continuation = an
                } else {
                    continuation = sp5(this, an)
                }
                val resumed = continuation.o
                val label = continuation.p
                if (label != 0) {
                    if (label != 1) {
                        yg.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    wb7.a0(resumed)
                } else {
                    wb7.a0(resumed)
                    val collector = first as aw1
                    val upstream = o as ri4
                    val spec = source.a
                    val entries = spec.i
                    val flow = if (!spec.b.isEmpty() || !spec.d.isEmpty() || !source.b.isEmpty() || !entries.isEmpty())
                        fc4.F(fc4.u(upstream, dl1(spec, second as ro5, entries, third as po5, fourth as rq5, null, 3.toByte())),
                            y93(spec, null, 2.toByte())) else upstream
                    continuation.p = 1
                    if (collector.q(flow, continuation) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
