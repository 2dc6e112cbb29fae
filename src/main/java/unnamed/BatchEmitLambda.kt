/*
 * Combines the first five entries of an array through a suspendable combiner and emits the
 * combined value to a collector, as a resumable state machine. invoke builds a fresh instance
 * holding the collector and the array, then starts it. invokeSuspend runs label 0 (combine), label
 * 1 (resumed with the combined value) and label 2 (resumed after emit). savedCollector carries the
 * collector across the combine suspension, because collector and args are cleared before it.
 */
package unnamed

/**
 * Combines five values with [combiner] and emits the result to the collector.
 */
class BatchEmitLambda(completion: CoroutineContinuation?, val combiner: BackupContainerKindMapping) :
    SuspendLambdaBase(3, completion), SuspendCallable3 {
    var savedCollector: ValueCollector? = null
    /**
     * Resume point: 0 not started, 1 waiting on the combiner, 2 waiting on emit; any other value
     * fails with the resume-before-invoke message.
     */
    var label: Byte = 0
    var collector: ValueCollector? = null
    var args: Array<*>? = null

    /**
     * Each call builds a new instance, so concurrent calls don't share label or fields; only
     * combiner is reused.
     */
    override fun invoke(collector: Any?, values: Any?, completion: Any?): Any? {
        val target = collector as ValueCollector?
        val array = values as Array<*>?
        val continuation = completion as CoroutineContinuation?
        val lambda = BatchEmitLambda(continuation, combiner)
        lambda.collector = target
        lambda.args = array
        return lambda.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var collector = this.collector
        val args = this.args
        val label = this.label.toInt()
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var outcome = result
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(outcome)
                    return UnitValue.INSTANCE
                }
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume at label 1, outcome is the combined value passed in as result.
            collector = savedCollector
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            // args must hold at least five entries: a null array throws here, and a shorter one
            // throws an index error.
            val arg1 = args!![0]
            val arg2 = args[1]
            val arg3 = args[2]
            val arg4 = args[3]
            val arg5 = args[4]
            this.collector = null
            this.args = null
            savedCollector = collector
            this.label = 1
            outcome = combiner.apply(arg1, arg2, arg3, arg4, arg5, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        this.collector = null
        this.args = null
        savedCollector = null
        this.label = 2
        // collector is non-null here, either read before the combine step or restored from
        // savedCollector.
        if (collector!!.emit(outcome, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }
}
