/*
 * Pointer-input scope that forwards density and unit conversions to the node p and lets a handler
 * suspend until it is resumed. awaitState records the requested phase and keeps the continuation
 * in n. withTimeout's delayed job resumes n with TimeoutExceededException once l milliseconds
 * pass; a null n is left untouched. When the handler's coroutine ends, resumeWith drops this scope
 * from the node's pending handlers under the node lock, then passes the result to m.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DensityScope2(
    val p: PointerInputNode,
    val m: RequestHandler
) : DensityScope, Continuation<Unit> {
    override val density: Float get() = this.l.density
    override val fontScale: Float get() = this.l.fontScale

    var n: CancellableContinuation<Any?>? = null
    override val context: CoroutineContext get() = EmptyCoroutineContext
    val l = p
    var o = Phase.Main

    override fun toDpSize(packed: Long): Long = l.toDpSize(packed)
    override fun toDp(i: Int): Float = l.toDp(i)
    /**
     * Computed here from density, not delegated: at density 2.0, 10 becomes 20 px, and toDpFloat
     * turns 20 back into 10.
     */
    override fun toPx(f: Float): Float = l.density * f
    override fun toDpFloat(f: Float): Float = f / l.density
    override fun spToPx(packed: Long): Float = l.spToPx(packed)
    override fun roundToPx(f: Float): Int = l.roundToPx(f)
    override fun toSp(f: Float): Long = l.toSp(f)
    override fun toSpFloat(f: Float): Long = l.toSpFloat(f)
    override fun toPxSize(packed: Long): Long = l.toPxSize(packed)
    override fun spToDp(packed: Long): Float = l.spToDp(packed)

    suspend fun awaitState(o: Phase): Any? =
        suspendCancellableCoroutine { cont ->
            this.o = o
            n = cont
        }

    // Half of the amount by which the measured size exceeds the node's size on each axis, packed as two floats.
    fun centerOffset(): Long {
        val node = p
        val size = node.toPxSize(ContextChecks.owner(node).getMeasureOwner().size())
        val threshold = node.lastUptime
        // The size halves are read as float bits while threshold's halves are used as integers.
        // For example, a width of 100f against 60 gives (100 - 60) / 2 = 20, and a negative
        // difference becomes 0.
        val f = max(0.0f, Float.fromBits((size shr 32).toInt()) - (threshold shr 32).toInt()) / 2.0f
        val f1 = max(0.0f, Float.fromBits((size and 0xffffffffL).toInt()) - (threshold and 0xffffffffL).toInt()) / 2.0f
        return (f.toRawBits().toLong() shl 32) or (f1.toRawBits().toLong() and 0xffffffffL)
    }

    fun getSnapshot(): Clock = ContextChecks.owner(p).getMeasureOwner()

    suspend fun <T> withTimeout(l: Long, x: suspend DensityScope2.() -> T): T {
        // A non-positive timeout fails a stored continuation at once, yet the delayed job below is
        // still launched.
        if (l <= 0L) {
            n?.resumeWith(Result.failure(TimeoutExceededException(l)))
        }
        val job = p.coroutineScope.launch {
            delay(l)
            n?.resumeWith(Result.failure(TimeoutExceededException(l)))
        }
        try {
            return x(this)
        } finally {
            // Cancelling the timer when the block ends stops it from failing a later await.
            job.cancel(TimeoutCancelled)
        }
    }

    suspend fun <T> withTimeoutOrNull(l: Long, x: suspend DensityScope2.() -> T): T? =
        try {
            withTimeout(l, x)
        } catch (e: TimeoutExceededException) {
            null
        }

    override fun resumeWith(result: Result<Unit>) {
        synchronized(p.lock) {
            p.pendingHandlers.remove(this)
        }
        m.resumeWith(result)
    }
}
