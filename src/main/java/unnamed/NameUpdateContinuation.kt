/*
 * A one-shot coroutine body that gets a string from dr7.k0 on DefaultDispatcherRef and uses it to
 * refresh the player's now-playing info. invoke builds a fresh instance through create and starts
 * it. started tells invokeSuspend whether this is the first entry or a resumption; on a
 * resumption, result carries dr7.k0's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class NameUpdateContinuation(
   val slot: Int,
   val host: MpvPlayer,
   val name: String?,
   val timeout: Boolean,
   val source: Long,
   val trackingFlag: Boolean,
   val kind: Range3,
   continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
   /**
    * This is false on first entry. It is set before dr7.k0 is called, so a suspended call resumes
    * into the branch that reads the value from result.
    */
   var started: Boolean = false

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      var nameUpdate: String?
      when (this.started) {
         false -> {
            result.getOrThrow()
            this.started = true
            // The Range2 is built from kind. If dr7.k0 does not suspend, its return value is used
            // straight away as the possibly-null string.
            val outcome = dr7.k0(DefaultDispatcherRef, Range2(this.kind, null, 2), this)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
               return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            nameUpdate = outcome as String?
         }
         true -> {
            nameUpdate = result.getOrThrow() as String?
         }
         else -> {
            Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
         }
      }

      // Only apply the result if the player is still on the slot this update was started for.
      if (slot == host.activeSlot) {
         val controller = host.currentSession
         if (controller != null) {
            // This runs only when a session exists. A null outcome falls back to the name given at
            // construction, and the remaining flags and 208 are passed through unchanged.
            MpvPlayer.refreshNowPlaying(
                host,
                nameUpdate ?: name,
                host.currentSource(),
                timeout,
                source,
                false,
                trackingFlag,
                false,
                false,
                208
            )
         }
      }

      return Unit
   }

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // This copies every constructor value into a new instance, so each invoke runs a separate
      // state machine that starts with started false.
      val next: Continuation<Unit> = NameUpdateContinuation(slot, host, name, timeout, source, trackingFlag, this.kind, completion as Continuation<Any?>) as Continuation<Unit>
      return next
   }

   override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
      return (create(scope, completion) as NameUpdateContinuation).invokeSuspend(Result.success(Unit))
   }
}
