/*
 * Runs one of six suspendable tasks chosen by kind, each as a resumable state machine keyed by
 * label. invoke casts its argument, asks create for a fresh instance of the same kind and starts
 * that instance with invokeSuspend. The receiving object therefore serves only as a template that
 * holds captured and, for kinds 0 and 1, state. state carries per-kind data between suspension
 * points: a store, a flow, a nullable Long, a parsed brush, a consumer or a database. Each branch
 * sets label before a call that may suspend, so the resume re-enters at the step after that call.
 */
package unnamed

import android.database.SQLException

/**
 * Several suspend lambdas sharing one class; [kind] selects which body runs.
 */
class DataStoreSuspendLambda : SuspendLambdaBase, SuspendCallable2 {
    /**
     * Resume point within the selected branch; 0 means not started, and a value the branch doesn't
     * handle fails with the resume-before-invoke message.
     */
    var label: Byte = 0
    /**
     * Selects the branch in invoke, create and invokeSuspend; every value outside 0 to 4 takes the
     * database branch.
     */
    val kind: Byte
    /**
     * Per-kind object, cast in each branch: update spec, request, hero view model, channels view
     * model, registry or loader context.
     */
    val captured: Any?
    var state: Any? = null

    /**
     * Used for kinds 2 to 5, where state starts null; create then sets it from the invoke argument
     * for kinds 2 and 5 only.
     */
    constructor(kind: Byte, completion: CoroutineContinuation?, captured: Any?) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Used for kinds 0 and 1 to copy the template's state into the new instance; the invoke
     * argument is not stored for these kinds.
     */
    constructor(state: Any?, captured: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.state = state
        this.captured = captured
    }

    /**
     * All branches do the same thing: the cast checks the argument type, then a new instance runs,
     * so this object's label and state stay untouched.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            0 -> {
                val scope = value as TaskScope?
                (create(completion as CoroutineContinuation?, scope) as DataStoreSuspendLambda).invokeSuspend(unit)
            }
            1 -> {
                val scope = value as TaskScope?
                (create(completion as CoroutineContinuation?, scope) as DataStoreSuspendLambda).invokeSuspend(unit)
            }
            2 -> {
                val id = value as Long?
                (create(completion as CoroutineContinuation?, id) as DataStoreSuspendLambda).invokeSuspend(unit)
            }
            3 -> {
                val scope = value as TaskScope?
                (create(completion as CoroutineContinuation?, scope) as DataStoreSuspendLambda).invokeSuspend(unit)
            }
            4 -> {
                val scope = value as TaskScope?
                (create(completion as CoroutineContinuation?, scope) as DataStoreSuspendLambda).invokeSuspend(unit)
            }
            else -> {
                val database = value as DatabaseHolder?
                (create(completion as CoroutineContinuation?, database) as DataStoreSuspendLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Only kinds 2 and 5 keep value; kinds 0 and 1 reuse this.state, and kinds 3 and 4 start with
     * no state.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val kind = this.kind
        val captured = this.captured
        return when (kind.toInt()) {
            0 -> DataStoreSuspendLambda(this.state as Dispatcher3?, captured as UpdateSpec?, completion, 0.toByte())
            1 -> DataStoreSuspendLambda(this.state as Flow3?, captured as Request2?, completion, 1.toByte())
            2 -> {
                val lambda = DataStoreSuspendLambda(2.toByte(), completion, captured as HeroPreviewViewModel?)
                lambda.state = value
                lambda
            }
            3 -> DataStoreSuspendLambda(3.toByte(), completion, captured as ChannelsViewModel?)
            4 -> DataStoreSuspendLambda(4.toByte(), completion, captured as KoinRegistry?)
            else -> {
                val lambda = DataStoreSuspendLambda(5.toByte(), completion, captured as LoaderContext?)
                lambda.state = value
                lambda
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val captured = this.captured
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val spec = captured as UpdateSpec
                val store = this.state as Dispatcher3
                val label = this.label.toInt()
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    if (label != 2) {
                        if (label == 3) {
                            ResultChecks.throwOnFailure(result)
                            return result
                        }
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Dispatches on the store's current state. A ready store goes straight to the
                    // locked update. A failed or unset store is initialized first. A terminal
                    // store rethrows its error, and any other state fails.
                    val current = store.state.current()
                    if (current is ReadyState) {
                        this.label = 1
                        // Label 1 resumes by returning the lock's result as-is, so the result of
                        // withLock becomes the result of this lambda.
                        return store.coordinator().withLock(UpdateLambda(store, spec.callerContext, spec.transform, null), this)
                    }
                    if (current !is FailedCallbackResult && current !is UnsetInt) {
                        if (current is TerminalState) {
                            throw current.error
                        }
                        if (current is UnexpectedState) {
                            Logger2.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        } else {
                            Logger2.unreachable()
                        }
                        return null
                    }
                    // A failure that differs from the spec's lastState is rethrown rather than
                    // retried; only a match leads to initialize.
                    if (current !== spec.lastState) {
                        throw (current as FailedCallbackResult).cause
                    }
                    // After initialization, whether immediate or resumed at label 2, control falls
                    // through to the locked update at label 3.
                    this.label = 2
                    if (store.initialize(this) === suspended) {
                        return suspended
                    }
                }
                this.label = 3
                return store.coordinator().withLock(UpdateLambda(store, spec.callerContext, spec.transform, null), this)
            }
            1 -> {
                val request = captured as Request2
                val flow = this.state as Flow3
                val label = this.label.toInt()
                var outcome: Any? = unit
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Collects the flow into a stage action built from the request; completion
                    // yields Unit, and a resume at label 1 or 2 also yields Unit after the failure
                    // check.
                    val action = StageAction(request, 1.toByte())
                    this.label = 1
                    if (flow.collect(action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val viewModel = captured as HeroPreviewViewModel
                // Holds the invoke argument; null means the value must first be fetched from the
                // view model.
                var value = this.state as Long?
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result as Long?
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only a null argument triggers nextValue; for example, invoke(42L) skips
                    // label 1 and goes straight to handleValue(42).
                    if (value == null) {
                        this.state = null
                        this.label = 1
                        val fetched = viewModel.nextValue(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        value = fetched as Long?
                    }
                }
                // A fetched null ends the lambda without calling handleValue.
                if (value == null) {
                    return unit
                }
                val longValue = value.toLong()
                this.state = null
                this.label = 2
                if (viewModel.handleValue(longValue, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            3 -> {
                val viewModel = captured as ChannelsViewModel
                val repository = viewModel.repository
                val filterState = viewModel.filterState
                val label = this.label.toInt()
                val initial = ContentFilter.INSTANCE
                var outcome = result
                var brush: Brush? = null
                // The labeled do-while(false) blocks let a resume jump forward: label 2 breaks out
                // to parsing the value, and label 3 breaks out to publishing the brush after the
                // timeout.
                resumed@ do {
                    awaited@ do {
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label == 3) {
                                        brush = this.state as Brush?
                                        ResultChecks.throwOnFailure(outcome)
                                        break@resumed
                                    }
                                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                ResultChecks.throwOnFailure(outcome)
                                break@awaited
                            }
                            ResultChecks.throwOnFailure(outcome)
                        } else {
                            ResultChecks.throwOnFailure(outcome)
                            val enabledFlow = repository.enabledFlow()
                            this.label = 1
                            outcome = FlowUtils.first(enabledFlow, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        // A false enabled flag stops here, before the value flow is read.
                        if (!(outcome as Boolean)) {
                            return unit
                        }
                        val valueFlow = repository.valueFlow()
                        this.label = 2
                        outcome = FlowUtils.first(valueFlow, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } while (false)
                    // The first string from the value flow is parsed; a null brush ends the lambda
                    // with no change to the filter.
                    brush = BrushParser.parse(outcome as String?)
                    if (brush == null) {
                        return unit
                    }
                    // Brushes other than the two filter types are applied at once, but only while
                    // the filter still equals the initial value, so a filter set in the meantime
                    // is not overwritten.
                    if (brush !is CategoryFilter2 && brush !is CustomId) {
                        if (Objects2.areEqual(filterState.value, initial)) {
                            filterState.updateState(null, brush)
                        }
                        return unit
                    }
                    // The two filter types run the extra task, limited to 5000 ms; brush is kept
                    // in state so that label 3 can still publish it after resuming.
                    val task = LambdaContinuation(viewModel, brush, null, 20.toByte())
                    this.state = brush
                    this.label = 3
                    val timed = DelayUtils.withTimeoutOrNull(5000L, task, this)
                    if (timed === suspended) {
                        return suspended
                    }
                    outcome = timed
                } while (false)
                // withTimeoutOrNull gives null when the 5000 ms elapse, so nothing is published; a
                // non-null result publishes only if the filter is still initial.
                if (outcome != null && Objects2.areEqual(filterState.value, initial)) {
                    filterState.publish(brush)
                }
                return unit
            }
            4 -> {
                val registry = captured as KoinRegistry
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val consumer: SuspendCallable2 = this.state as AppTaskContinuation
                        ResultChecks.throwOnFailure(result)
                        this.state = null
                        this.label = 2
                        if (consumer.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // After a resumed round the counter drops by one; zero ends the lambda, and
                    // any other value starts another round in the loop below.
                    if ((registry.counter as CounterHolder).count.decrementAndGet() == 0) {
                        return unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The counter must be positive on first entry, because each round decrements
                    // it and zero is the stop value; for example, a count of 3 gives three
                    // produce-and-consume rounds.
                    if ((registry.counter as CounterHolder).count.get() <= 0) {
                        Logger2.fail("Check failed.")
                        return null
                    }
                }
                while (true) {
                    // Checks the registry scope's job before each round, so a cancelled scope
                    // throws instead of producing more.
                    JobChecks.ensureActive((registry.scope as TaskScope).coroutineContext())
                    val consumer: SuspendCallable2 = registry.consumer as AppTaskContinuation
                    val producer = registry.producer as ValueProducer
                    // The consumer is held in state across a produce suspension, so that label 1
                    // can hand the produced value to it on resume.
                    this.state = consumer
                    this.label = 1
                    val produced = producer.produce(this)
                    if (produced === suspended) {
                        break
                    }
                    this.state = null
                    this.label = 2
                    if (consumer.invoke(produced, this) === suspended) {
                        break
                    }
                    if ((registry.counter as CounterHolder).count.decrementAndGet() == 0) {
                        return unit
                    }
                }
                // Reached only when produce or the consumer suspended; the round continues on
                // resume at label 1 or 2.
                return suspended
            }
            else -> {
                val label = this.label.toInt()
                var outcome = result
                done@ do {
                    val database: DatabaseHolder
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                // An SQLException delivered as the transaction's failure on resume
                                // becomes the empty result instead of propagating.
                                try {
                                    ResultChecks.throwOnFailure(outcome)
                                    break@done
                                } catch (e: SQLException) {
                                    return EmptyDefaults.EMPTY
                                }
                            }
                            Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        database = this.state as DatabaseHolder
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                        database = this.state as DatabaseHolder
                        this.state = database
                        this.label = 1
                        // Asks whether a transaction is already open; if it is, the loader task is
                        // skipped and the empty default is returned.
                        outcome = database.inTransaction(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    if (outcome as Boolean) {
                        return EmptyDefaults.EMPTY
                    }
                    try {
                        // Runs the loader task through withTransaction with
                        // Dispatchers2.IMMEDIATE; an SQLException thrown while starting it also
                        // gives the empty result.
                        val type = Dispatchers2.IMMEDIATE
                        val task = AppTaskContinuation(12.toByte(), null, captured as LoaderContext?)
                        this.state = null
                        this.label = 2
                        outcome = database.withTransaction(type, task, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: SQLException) {
                        return EmptyDefaults.EMPTY
                    }
                } while (false)
                // The transaction's result, whether returned directly or delivered on resume at
                // label 2, is returned as a Set.
                return outcome as Set<*>?
            }
        }
    }
}
