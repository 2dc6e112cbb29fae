/*
 * Stores an initial value from source.a.a.b, marks source.d true, and passes a te snapshot of
 * source.c with scope and timeout to pr6.n. The l field of the result picks BoundReached or
 * Finished.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class SessionStarter2(
    private val source: xd,
    private val value: Any?,
    private val scope: cw6,
    private val timeout: Long
) {
    suspend operator fun invoke(): qe {
        try {
            val initialValue = source.a.a.b(value)
            source.c.n = initialValue
            source.e.setValue(scope.c)
            source.d.setValue(true)
            val clampingData = source.c
            val state = te(
                clampingData.l,
                clampingData.m.getValue(),
                h54.p(clampingData.n),
                clampingData.o,
                Long.MIN_VALUE,
                clampingData.q
            )
            val result = y85()
            pr6.n(state, scope, timeout, td(source, state, result, 0.toByte()))
            val endReason = if (result.l) oe.BoundReached else oe.Finished
            source.c()
            return qe(state, endReason)
        } catch (cancellation: CancellationException) {
            source.c()
            throw cancellation
        }
    }
}
