/*
 * Provides two coroutine bodies that share one PollingHost. Variant 0 is a loop that calls refresh
 * on the host, and variant 1 subscribes to a debounced combination of the host's two flows. invoke
 * builds a fresh copy through create, which stores the scope argument in coroutineScope, and then
 * starts it. resumed records that the body has already suspended once, so a later invokeSuspend
 * call continues from that suspension instead of starting over.
 */
package unnamed

/** Variant 0 refreshes [scope] every 10 s while the coroutine scope is active; variant 1 collects its two combined flows. */
class PollingCoroutine(
    val variant: Byte,
    completion: ContinuationRef?,
    val scope: PollingHost,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * Set to true before each suspension. True means invokeSuspend is being resumed rather than
     * started.
     */
    var resumed = false
    /**
     * Holds the scope used for the active check in variant 0. Variant 1 clears it once the
     * collector has taken it.
     */
    var coroutineScope: Any? = null

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scopeArg = first as CoroutineScopeHandle
        val completion = second as ContinuationRef
        return (create(completion, scopeArg) as PollingCoroutine).invokeSuspend(unit)
    }

    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        // Any nonzero variant becomes 1.
        val copy = PollingCoroutine((if (variant.toInt() == 0) 0 else 1).toByte(), completion, scope)
        copy.coroutineScope = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val host = scope
        when (variant.toInt()) {
            0 -> {
                val coroutineScope = this.coroutineScope as CoroutineScopeHandle?
                val resumed = this.resumed
                // Resumed after a 10 s delay that suspended: this does the refresh the loop would
                // have done, then continues looping.
                if (resumed) {
                    if (!resumed) {
                        CoroutineFailures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    host.refresh()
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // Loops until the scope is no longer active. The first refresh comes only after
                // the first 10 s wait, for example at about 10 s, 20 s and 30 s after the start.
                while (ScopeChecks.isActive(coroutineScope)) {
                    // Saved before the delay so that the resumed call can reread the scope for the
                    // active check.
                    this.coroutineScope = coroutineScope
                    this.resumed = true
                    if (CoroutineDelays.delay(10000L, this) === suspended) {
                        // Breaking out hands the suspend marker to the caller, and the loop picks
                        // up again on the next resume.
                        outcome = suspended
                        break
                    }
                    host.refresh()
                }
                return outcome
            }
            else -> {
                val coroutineScope = this.coroutineScope as CoroutineScopeHandle?
                val resumed = this.resumed
                // A resume means collect has returned, so after the result check the body ends
                // with Unit.
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineFailures.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val firstFlow = host.primaryFlow
                    val secondFlow = host.secondaryFlow
                    val combine = CombineLambda(3, null, 0.toByte())
                    // The two host flows are combined by CombineLambda, and the combined flow is
                    // passed to debounce with a 250 ms timeout before being collected.
                    val debounced = FlowOperators.debounce(CombinedFlow(firstFlow, secondFlow, combine), 250L)
                    val collector = HostFlowCollector(coroutineScope, host, null, 0.toByte())
                    // The collector was given the scope, so the field is cleared before collect
                    // may suspend.
                    this.coroutineScope = null
                    this.resumed = true
                    if (FlowCollection.collect(debounced, collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
