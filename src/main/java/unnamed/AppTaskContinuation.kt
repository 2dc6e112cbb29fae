/*
 * Runs fifteen different coroutine bodies from one class, picking the body by the kind byte in
 * invoke, create and invokeSuspend (kinds 0 to 13, plus the else branch, which create builds as
 * kind 14). invoke casts the incoming argument for its kind, calls create to build a fresh
 * instance bound to the completion, and runs invokeSuspend on that instance with Unit. create
 * decides what the new instance holds: some kinds copy subject over from this instance, and others
 * store the invoke argument as the new subject. invokeSuspend treats started as a one-step state:
 * the first call does the work and sets started before its suspending call, and a resumed call
 * only rethrows any failure carried in result. Kind 7 builds a kind 6 instance as its collector,
 * so the two together turn each emitted set of selected source ids into a channel icon query.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.view.View
import com.guidetv.app.direct.R

/** One suspend lambda class shared by several call sites; [kind] selects the body. */
class AppTaskContinuation : CoroutineLambda, Lambda2 {
    /**
     * Set just before each body's suspending call, so a later resume takes the branch that only
     * checks result instead of starting the work again.
     */
    @JvmField var started: Boolean = false
    /**
     * Selects the body in all three overridden methods; create must keep the same kind on the copy
     * it returns, or invokeSuspend would cast subject and captured to the wrong types.
     */
    @JvmField val kind: Byte
    /**
     * Value fixed at construction and read by invokeSuspend; its type depends on kind (a
     * ChannelProducer for 1, a ConnectivityMonitor for 2, an EpgChannelDao for 6 and 7, a View for
     * 14, and so on).
     */
    @JvmField val captured: Any?
    @JvmField var subject: Any? = null

    /**
     * Used by create for kinds whose subject comes from the invoke argument; subject stays null
     * until create assigns it.
     */
    constructor(kind: Byte, completion: CoroutineContinuation?, captured: Any?) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Used for kinds whose subject is known up front and is carried from instance to instance by
     * create.
     */
    constructor(subject: Any?, captured: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.captured = captured
    }

    /**
     * Each branch only differs in the cast of value, and that cast is the check that the caller
     * passed the type this kind expects; a wrong type fails here with ClassCastException before
     * any work runs.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as AppTaskContinuation).invokeSuspend(unit)
            }
            1 -> {
                val channel = value as ProducerChannel?
                return (create(completion as CoroutineContinuation?, channel) as AppTaskContinuation).invokeSuspend(unit)
            }
            2 -> {
                val channel = value as ProducerChannel?
                return (create(completion as CoroutineContinuation?, channel) as AppTaskContinuation).invokeSuspend(unit)
            }
            3 -> {
                val collector = value as ValueCollector?
                return (create(completion as CoroutineContinuation?, collector) as AppTaskContinuation).invokeSuspend(unit)
            }
            4 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as AppTaskContinuation).invokeSuspend(unit)
            }
            5 -> {
                val sink = value as DataSink?
                return (create(completion as CoroutineContinuation?, sink) as AppTaskContinuation).invokeSuspend(unit)
            }
            6 -> {
                val set = value as Set<*>?
                return (create(completion as CoroutineContinuation?, set) as AppTaskContinuation).invokeSuspend(unit)
            }
            7 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as AppTaskContinuation).invokeSuspend(unit)
            }
            8 -> {
                val channel = value as ProducerChannel?
                return (create(completion as CoroutineContinuation?, channel) as AppTaskContinuation).invokeSuspend(unit)
            }
            9 -> {
                val scope = value as TaskScope?
                (create(completion as CoroutineContinuation?, scope) as AppTaskContinuation).invokeSuspend(unit)
                // Returns COROUTINE_SUSPENDED to the caller whatever invokeSuspend gave back.
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            10 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as AppTaskContinuation).invokeSuspend(unit)
            }
            11 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as AppTaskContinuation).invokeSuspend(unit)
            }
            12 -> {
                val input = value as StateInput?
                return (create(completion as CoroutineContinuation?, input) as AppTaskContinuation).invokeSuspend(unit)
            }
            13 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as AppTaskContinuation).invokeSuspend(unit)
            }
            else -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as AppTaskContinuation).invokeSuspend(unit)
            }
        }
    }

    /**
     * Kinds 0, 4, 7, 9, 10, 11, 13 and 14 pass this instance's subject on and ignore value; kinds
     * 1, 2, 3, 5, 6, 8 and 12 store value as the new subject.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val captured = this.captured
        when (kind.toInt()) {
            // The casts here fix the types that invokeSuspend later relies on for subject and
            // captured.
            0 -> return AppTaskContinuation(subject as CloseableProducer?, captured as CloseAction?, completion, 0)
            1 -> {
                val task = AppTaskContinuation(1, completion, captured as ChannelProducer?)
                task.subject = value
                return task
            }
            2 -> {
                val task = AppTaskContinuation(2, completion, captured as ConnectivityMonitor?)
                task.subject = value
                return task
            }
            3 -> {
                val task = AppTaskContinuation(3, completion, captured as List<*>?)
                task.subject = value
                return task
            }
            4 -> return AppTaskContinuation(subject as Lambda2?, captured as ValueHolder?, completion, 4)
            5 -> {
                val task = AppTaskContinuation(5, completion, captured as DataSource?)
                task.subject = value
                return task
            }
            6 -> {
                val task = AppTaskContinuation(6, completion, captured as EpgChannelDao?)
                task.subject = value
                return task
            }
            7 -> return AppTaskContinuation(subject as SourceSelection?, captured as EpgChannelDao?, completion, 7)
            8 -> {
                val task = AppTaskContinuation(8, completion, captured as ObservableFlow?)
                task.subject = value
                return task
            }
            9 -> return AppTaskContinuation(subject as SharedState?, captured as StateSink?, completion, 9)
            10 -> return AppTaskContinuation(subject as EventScheduler?, captured as ProducerChannel?, completion, 10)
            11 -> return AppTaskContinuation(subject as Lambda2?, captured as UpdateEvent?, completion, 11)
            12 -> {
                val task = AppTaskContinuation(12, completion, captured as StateStore?)
                task.subject = value
                return task
            }
            13 -> return AppTaskContinuation(subject as StateStore?, captured as Action?, completion, 13)
            else -> return AppTaskContinuation(subject as CompositionHost?, captured as View?, completion, 14)
        }
    }

    /**
     * outcome starts as Unit and only changes to the suspend marker when a body's call suspends,
     * so a body that finishes at once returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val captured = this.captured
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Checked before any work so a failed result is thrown instead of starting the
                    // close wait.
                    CoroutineUtils.throwOnFailure(result)
                    val producer = subject as CloseableProducer?
                    val closeAction = captured as CloseAction?
                    this.started = true
                    // The body hands itself to awaitClosing as the continuation, so the suspension
                    // resumes this same instance with started already true.
                    if (CoroutineUtils.awaitClosing(producer, closeAction, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val channel = subject as ProducerChannel?
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val producer = captured as ChannelProducer
                    // Clears the field once the channel is in a local, so this instance no longer
                    // refers to the channel while it is suspended.
                    subject = null
                    this.started = true
                    if (producer.produce(channel, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val monitor = captured as ConnectivityMonitor?
                val channel = subject as ProducerChannel?
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The callback is built with the same channel and monitor, so network updates
                    // go to the channel that receives the first status below.
                    val callback = NetworkStatusCallback(channel, monitor)
                    // Sends the current status before any callback is registered, so a collector
                    // gets a value even if no network change ever arrives.
                    channel!!.emitValue(monitor!!.currentStatus())
                    // 12 is NET_CAPABILITY_INTERNET
                    val request = NetworkRequest.Builder().addCapability(12).build()
                    // When the monitor has no ConnectivityManager, registration is skipped but a
                    // null manager still goes into the CloseAction below.
                    val manager: ConnectivityManager? = monitor.connectivityManager()
                    if (manager != null) {
                        manager.registerNetworkCallback(request, callback)
                    }
                    // Starts a ScopedTask in the channel's scope alongside the callback; its job
                    // is kept for the CloseAction.
                    val job = CoroutineBuilders.launch(channel, null, null, ScopedTask(channel, monitor, null, 2), 3)
                    // Bundles the launched job, channel, manager and callback, so the action
                    // handed to awaitClose holds everything this branch set up.
                    val closeAction = CloseAction(job, channel, manager, callback)
                    subject = null
                    this.started = true
                    if (CoroutineUtils.awaitClose(channel, closeAction, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val collector = subject as ValueCollector?
                    val list = captured as List<*>?
                    this.started = true
                    // The dispatcher receives the captured list and the collector from invoke,
                    // with this instance as the continuation.
                    if (CollectorDispatcher.INSTANCE.dispatch(list, collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                // Unlike most kinds, 4, 11 and 12 return the called function's own result, so that
                // value becomes the coroutine's result rather than Unit.
                var value = result
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    val function = subject as Lambda2
                    // The holder's value is read when the body starts, not when the instance was
                    // created, so a value changed in between is the one passed on.
                    val argument = (captured as ValueHolder).value
                    this.started = true
                    value = function.invoke(argument, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            5 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val sink = subject as DataSink?
                    val source = captured as DataSource
                    this.started = true
                    if (source.collectInto(sink, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                val sourceIds = subject as Set<*>?
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // An empty id set publishes EmptyIconMap directly and runs no query; a null
                    // set fails here with NullPointerException.
                    if (sourceIds!!.isEmpty()) {
                        ChannelIconStore.icons.value = EmptyIconMap.INSTANCE
                    } else {
                        val dao = captured as EpgChannelDao?
                        val ids = CollectionUtils.toList(sourceIds)
                        val daoImpl = dao as EpgChannelDaoImpl
                        // Joins the fixed prefix, the placeholders that appendPlaceholders adds
                        // for ids, and a suffix that keeps only rows with a non-null, non-empty
                        // iconUrl.
                        val sql = SqlUtils.appendPlaceholders(ids,
                                StringBuilder()
                                .append("SELECT epgChannelId, iconUrl FROM epg_channels WHERE sourceId IN ("),
                                ") AND iconUrl IS NOT NULL AND iconUrl != ''")
                        // The table list passed to createFlow names only epg_channels, and
                        // QueryBinder receives the same sql and ids, so the bound values line up
                        // with the placeholders.
                        val flow = CoroutineBuilders.createFlow(daoImpl.database, false, arrayOf("epg_channels"), QueryBinder(sql, ids, 3))
                        val collector = ResultCollector(2)
                        subject = null
                        this.started = true
                        // The flow is collected into a ResultCollector with this instance as the
                        // continuation; the query's rows do not pass through this body.
                        if (FlowUtils.collect(flow, collector, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            7 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Each set that selectedSourceIds emits is handed to a new kind 6 instance,
                    // which runs through invoke and create for every set.
                    val selectedIds = (subject as SourceSelection).selectedSourceIds()
                    // Built with a null completion because it serves only as the collector's
                    // function; create gives each run its own completion.
                    val collector = AppTaskContinuation(6, null, captured as EpgChannelDao?)
                    this.started = true
                    if (FlowUtils.collect(selectedIds, collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            8 -> {
                val channel = subject as ProducerChannel?
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val flow = captured as ObservableFlow
                    // Forwards every value of the captured flow into the channel from invoke.
                    val forwarder = ForwardingCollector(channel, 2)
                    subject = null
                    this.started = true
                    if (flow.collect(forwarder, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            9 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Collects the shared state into the captured sink through a
                    // ForwardingCollector.
                    val state: ObservableFlow = subject as SharedState
                    val forwarder = ForwardingCollector(captured as StateSink?, 5)
                    this.started = true
                    if (state.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only when collect returns without suspending or when the instance is
                // resumed; in both cases Errors.nothingReturned is called and null returned.
                Errors.nothingReturned()
                return null
            }
            10 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    this.started = true
                    // Waits 1000 ms before sending; on resume the branch skips to the send below,
                    // so the event goes out once the delay is over.
                    if (Delays.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                AppServices.get()
                (captured as ProducerChannel).emitValue(ChannelEvent(7))
                return outcome
            }
            11 -> {
                var value = result
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    val function = subject as Lambda2
                    val event = captured as UpdateEvent?
                    this.started = true
                    value = function.invoke(event, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            12 -> {
                var value = result
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    val input = subject as StateInput?
                    val store = captured as StateStore
                    this.started = true
                    value = store.update(input, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            13 -> {
                // The action runs on every exit that is not a suspension: after a normal finish,
                // after a failed resume and after a throw from loadKeys, so it works like a
                // finally block.
                val action = captured as Action
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Runs the action before rethrowing, so a failure delivered on resume
                        // still triggers it.
                        action.run()
                        throw e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    try {
                        val store = subject as StateStore
                        this.started = true
                        // If loadKeys suspends, the action is deferred until this instance is
                        // resumed.
                        if (store.loadKeys(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        action.run()
                        throw e
                    }
                }
                action.run()
                return outcome
            }
            else -> {
                val host = subject as CompositionHost?
                val view = captured as View
                val started = this.started
                // The failure is caught into a value instead of being thrown at once, so the
                // composition tag below is still cleared before it is rethrown.
                val failure: Throwable? = run attempt@{
                    if (started) {
                        if (!started) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            return@attempt null
                        } catch (e: Throwable) {
                            return@attempt e
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        try {
                            this.started = true
                            // Runs a ContextTask in the host's effectContext with this instance as
                            // continuation; a null host fails here inside the try and is rethrown
                            // after the tag is cleared.
                            val switched = ContextRunner.runIn(host!!.effectContext, ContextTask(2, null, 1), this)
                            // Any non-suspended result is turned into Unit, so only a real
                            // suspension leaves early and skips the cleanup.
                            if ((if (switched !== suspended) outcome else switched) === suspended) {
                                return suspended
                            }
                            return@attempt null
                        } catch (e: Throwable) {
                            return@attempt e
                        }
                    }
                }
                // the view's composition context is cleared whether or not the run failed
                if (ViewCompositionContext.get(view) === host) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                // Rethrown only after the tag check, so callers still see the original error.
                if (failure != null) {
                    throw failure
                }
                return outcome
            }
        }
    }
}
