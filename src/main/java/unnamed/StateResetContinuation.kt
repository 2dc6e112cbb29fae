/*
 * A coroutine body for press handling. On first entry it reads a Clock from owner through
 * readCompositionLocal(vh0.t) and passes its timeoutMillis to ry0.s with this as the continuation.
 * Once that call returns or the coroutine resumes, it calls onLongPress and then updates the press
 * state chosen by variant; variant 2 does nothing beyond onLongPress. started separates the first
 * entry from a resumption, which only rethrows a failure from result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the owner's configured timeout, then runs its action and, depending on
 * [variant], resets the primary (0) or secondary (1) press state.
 */
class StateResetContinuation(
    val owner: CacheState,
    completion: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * This is set before the ry0.s call, so a resumption skips reading the timeout.
     */
    var started = false

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as StateResetContinuation).invokeSuspend(Result.success(Unit))

    /**
     * Each new instance keeps owner. Variants 0 and 1 map to themselves, and any other value
     * becomes 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (variant.toInt()) {
            0 -> StateResetContinuation(owner, completion as Continuation<Any?>, 0)
            1 -> StateResetContinuation(owner, completion as Continuation<Any?>, 1)
            else -> StateResetContinuation(owner, completion as Continuation<Any?>, 2)
        } as Continuation<Unit>

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (started) {
            if (!started) {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val delayMs = (owner.readCompositionLocal(vh0.t) as Clock).timeoutMillis()
            started = true
            if (ry0.s(delayMs, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }

        // If onLongPress is null, it is skipped and the state reset still runs.
        owner.onLongPress?.invoke()
        when (variant.toInt()) {
            0 -> {
                // The haptic call, Closer.perform(0) from vh0.l, happens before the press flags
                // change, and only when hapticsEnabled is true.
                if (owner.hapticsEnabled) {
                    (owner.readCompositionLocal(vh0.l) as Closer).perform(0)
                }
                // The press is marked long-pressed, and its job is cancelled before the reference
                // to it and the stored press are cleared.
                owner.primaryLongPressed = true
                owner.primaryPressJob?.cancel(null)
                owner.primaryPressJob = null
                owner.primaryPress = null
            }
            1 -> {
                if (owner.hapticsEnabled) {
                    (owner.readCompositionLocal(vh0.l) as Closer).perform(0)
                }
                // This mirrors the primary branch, but on the secondary press fields.
                owner.secondaryLongPressed = true
                owner.secondaryPressJob?.cancel(null)
                owner.secondaryPressJob = null
                owner.secondaryPress = null
            }
        }
        return Unit
    }
}
