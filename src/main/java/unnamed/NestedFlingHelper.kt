package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Relays fling velocities to the target of [parent], or to [child] when the
 * parent has no target, and exposes the coroutine scope supplied by
 * [scopeProvider].
 */
class NestedFlingHelper {
    var parent: FlingParent? = null
    var child: FlingParent? = null
    var scopeProvider: ValueSupplier2 = PendingValue(this, 13)
    var scope: CoroutineScope? = null

    fun requireScope(): CoroutineScope {
        // Fails when no scope has been supplied yet.
        return (scopeProvider.`get3`() as CoroutineScope?)
            ?: error(
                "in order to access nested coroutine scope you need to attach " +
                        "dispatcher to the `Modifier.nestedScroll` first."
            )
    }

    /**
     * Hands [velocity] to the target of the parent before the fling; zero
     * velocity when there is no parent or no target.
     */
    suspend fun dispatchPreFling(velocity: Long): FlingVelocity {
        // With no parent or no target, the fling is not offered to the child; the result is zero
        // velocity.
        val parent = parent?.let { it } ?: return FlingVelocity(0L)
        return parent.resolveTarget()?.dispatchPreFling(velocity) ?: FlingVelocity(0L)
    }

    /**
     * Hands the velocities to the target of the parent after the fling, or to
     * the child when the parent has no target; zero velocity otherwise.
     */
    suspend fun dispatchPostFling(velocityX: Long, velocityY: Long): FlingVelocity {
        // Only post-fling falls back to the child, and only when the parent is absent or has no
        // target.
        return if (parent?.resolveTarget() == null) {
            child?.let { it.dispatchPostFling(velocityX, velocityY) } ?: FlingVelocity(0L)
        } else {
            parent?.resolveTarget()?.let { it.dispatchPostFling(velocityX, velocityY) } ?: FlingVelocity(0L)
        }
    }
}
