/*
 * Runs one of several suspending jobs as a hand-built coroutine state machine. `variant` picks the
 * job, `label` records where to resume, and the four untyped fields keep the job's locals across
 * suspensions. `create` copies a template's arguments into a fresh instance with a new completion,
 * and `invoke` starts that instance with `label` 0. Each suspending step saves its locals and sets
 * `label` before the call, then returns `COROUTINE_SUSPENDED` if the callee suspends; on resume,
 * `invokeSuspend` restores the saved fields and rethrows any delivered failure. The jobs are: pool
 * release, focus restore, listing load, device backup sync, single and batch enrichment, movie
 * playback, two flow producers, and a local file import that detects the file's text encoding.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import tv.own.owntv.core.model.MediaType

/**
 * Suspending task bodies (pool release, focus restore, listing load, device sync,
 * enrichment, movie playback, change observation and local file import), selected by [variant].
 */
class LocalSyncJob : Cooperation, TwoArgFunction {
    /**
     * Resume point of the state machine. It is 0 on the first run, and every suspending step
     * writes the number of the branch that must handle its result before calling. A value that no
     * branch of the current variant knows ends in the illegal-state failure.
     */
    @JvmField var label: Byte = 0
    /**
     * Saved local whose meaning depends on the variant. Examples: the focus `TaskScope` for
     * variant 1, the held `AsyncLock` for variant 0, the resolved `ProviderAccount` for variants 4
     * and 5, and the emitted map for variant 7.
     */
    @JvmField var carried: Any? = null
    /**
     * Fixed at construction. It selects the matching branch in `create`, `invoke` and
     * `invokeSuspend`, so a copy made by `create` always keeps the same job.
     */
    @JvmField val variant: Byte
    /**
     * Argument or saved local whose meaning depends on the variant. Examples: the `ListingLoader`
     * for 2, the controller for 3, the focus map for 1, the `ItemBatch` for 7, the `FlowSink` for
     * 8 and the source `File` for the import.
     */
    @JvmField var payload: Any? = null
    /**
     * Last constructor argument, never reassigned. `create` reads it as the request, selection,
     * fallback focus target, `MovieInfo`, profile, view model, state source or importer for the
     * new instance.
     */
    @JvmField val target: Any?
    @JvmField var holder: Any? = null
    /**
     * Argument or saved local whose meaning depends on the variant. Examples: the pool for 0, the
     * toggle for 1, the device for 3, the item list for 5, and the current value or sink while
     * variants 7 and 8 are suspended.
     */
    @JvmField var subject: Any? = null

    /**
     * Builds the observation job (variant 8). The sink is not known here: `create` stores it in
     * `payload` afterwards.
     */
    constructor(source: StateSource?, completion: CoroutineStep?) : super(2, completion) {
        variant = 8
        target = source
    }

    /**
     * Used for variants 2, 7 and the file import. `first` goes to `payload` and `second` to
     * `target`.
     */
    constructor(kind: Byte, completion: CoroutineStep?, first: Any?, second: Any?, overloadMarker: Boolean) : super(2, completion) {
        variant = kind
        payload = first
        target = second
    }

    /**
     * Used for the enrichment variants 4 and 5. The service goes to `holder`, and `first`/`second`
     * go to `subject`/`target`. Variant 4 reads them as profile and item; variant 5 reads them as
     * item list and profile.
     */
    constructor(service: EnrichmentService?, first: Any?, second: Any?, completion: CoroutineStep?, kind: Byte) : super(2, completion) {
        variant = kind
        holder = service
        subject = first
        target = second
    }

    /**
     * Backup sync (variant 3). The device, controller and selected set go to `subject`, `payload`
     * and `target`; `invokeSuspend` reads them back from the same fields.
     */
    constructor(device: Device?, controller: BackupSyncController?, selection: Set<*>?, completion: CoroutineStep?) : super(2, completion) {
        variant = 3
        subject = device
        payload = controller
        target = selection
    }

    /**
     * Two-argument form used by variants 0 and 6. The pool or player model goes to `subject`, and
     * the key or movie goes to `target`.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineStep?, kind: Byte) : super(2, completion) {
        variant = kind
        subject = first
        target = second
    }

    /**
     * Focus restore (variant 1). The focus map sits in `payload` and the fallback target in
     * `target`; `create` later puts the scope in `carried`.
     */
    constructor(gate: PlaybackGate?, toggle: ToggleState?, focusTargets: Map<*, *>?, fallback: FocusTarget?, completion: CoroutineStep?) : super(2, completion) {
        variant = 1
        holder = gate
        subject = toggle
        payload = focusTargets
        target = fallback
    }

    /** Re-checks the batch until every item is enriched, emitting each snapshot. */
    private fun emitEnrichment(result: Any?): Any? {
        // Holds the value returned directly by the first background load when that load does not
        // suspend.
        var outcome = result
        val service = (target as EnrichmentViewModel).service
        val batch = payload as ItemBatch?
        lateinit var sink: FlowSink
        // `subject` holds the sink after `create` and whenever states 2, 3 or 4 suspend. It is
        // null after states 1, 5 and 6 suspend. State 5 restores the sink from `holder`, and
        // states 1 and 6 return without touching it.
        if (subject != null) sink = subject as FlowSink
        val state = label.toInt()
        val empty = BlankMap.VALUE
        val unit = UnitValue.VALUE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // Last map emitted to the sink. The refresh falls back to it if the refresh fails.
        var latest: Map<*, *>? = null
        var refreshed: Any? = null
        // The nested labelled `run` blocks stand in for jumps. A `return@label` continues right
        // after that block, so a resumed state can re-enter the flow in the middle. The order is:
        // first load, first emit, size check, one-second wait, refresh, final emit.
        run published@{
            lateinit var failure: Throwable
            run refreshFailed@{
                run refreshLoaded@{
                    run refreshing@{
                        run compared@{
                            var loaded: Any? = null
                            run initialLoaded@{
                                lateinit var initialFailure: Throwable
                                run initialFailed@{
                                    // State 1 follows an empty-batch emit, 2 the first load, 3 the
                                    // first emit, 4 the wait, 5 the refresh load and 6 the final
                                    // emit.
                                    when (state) {
                                        // First run. A null batch or an empty item list emits
                                        // `BlankMap.VALUE` once and ends. Any other batch is
                                        // loaded on the io dispatcher.
                                        0 -> {
                                            CoroutineSupport.throwOnFailure(result)
                                            val items = batch?.items
                                            if (batch != null && !(items as List<*>).isEmpty()) {
                                                try {
                                                    val profile = batch.profile as SourceProfile
                                                    val list = items as List<*>
                                                    subject = sink
                                                    carried = null
                                                    label = 2
                                                    // `BatchEnrichTask` runs on `DispatcherSet.io` and
                                                    // yields the first map of enriched entries. The sink
                                                    // is saved in `subject` and `label` is set to 2
                                                    // first, because the switch can suspend.
                                                    outcome = ContextSwitch.switchTo(DispatcherSet.io, BatchEnrichTask(service, list, profile, null), this)
                                                    if (outcome === suspended) {
                                                        return suspended
                                                    }
                                                } catch (e: Throwable) {
                                                    // A failure in the first load is not rethrown. It
                                                    // becomes a `FailureResult`, which is replaced by an
                                                    // empty map before the first emit.
                                                    initialFailure = e
                                                    return@initialFailed
                                                }
                                            } else {
                                                // The emit below may suspend, so `label` 1 is set
                                                // first and state 1 only needs to finish with
                                                // `Unit`.
                                                subject = null
                                                label = 1
                                                if (sink.emit(empty, this) === suspended) {
                                                    return suspended
                                                }
                                                return unit
                                            }
                                        }
                                        1 -> {
                                            CoroutineSupport.throwOnFailure(result)
                                            return unit
                                        }
                                        2 -> {
                                            // Resume after the first load. A delivered failure is
                                            // turned into the same `FailureResult` as a direct
                                            // failure would be.
                                            try {
                                                CoroutineSupport.throwOnFailure(result)
                                            } catch (e: Throwable) {
                                                initialFailure = e
                                                return@initialFailed
                                            }
                                        }
                                        3 -> {
                                            // Resume after the first emit. `carried` holds the
                                            // emitted map, which the size check at the end of the
                                            // `compared` block needs.
                                            latest = carried as Map<*, *>?
                                            CoroutineSupport.throwOnFailure(result)
                                            return@compared
                                        }
                                        4 -> {
                                            // Resume after the one-second wait. The refresh starts
                                            // with the previously emitted map restored as the
                                            // fallback.
                                            latest = carried as Map<*, *>?
                                            CoroutineSupport.throwOnFailure(result)
                                            return@refreshing
                                        }
                                        5 -> {
                                            // Resume after the refresh. The sink was parked in
                                            // `holder`, because `subject` had been cleared for
                                            // that suspension.
                                            sink = holder as FlowSink
                                            latest = carried as Map<*, *>?
                                            try {
                                                CoroutineSupport.throwOnFailure(result)
                                                return@refreshLoaded
                                            } catch (e: Throwable) {
                                                failure = e
                                                return@refreshFailed
                                            }
                                        }
                                        6 -> {
                                            CoroutineSupport.throwOnFailure(result)
                                            return unit
                                        }
                                        else -> {
                                            // Reached only if `invokeSuspend` runs with a label
                                            // that this flow never sets.
                                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                    }
                                    try {
                                        // A wrong result type throws `ClassCastException` here,
                                        // which is handled like a load failure.
                                        loaded = outcome as Map<*, *>?
                                        return@initialLoaded
                                    } catch (e: Throwable) {
                                        initialFailure = e
                                    }
                                }
                                loaded = FailureResult(initialFailure)
                            }
                            // A failed first load publishes an empty map rather than ending the
                            // flow. For example, an io error gives subscribers `BlankMap.VALUE`
                            // first.
                            latest = (if (loaded !is FailureResult) loaded else empty) as Map<*, *>?
                            subject = sink
                            carried = latest
                            label = 3
                            if (sink.emit(latest, this) === suspended) {
                                return suspended
                            }
                        }
                        // Stops as soon as the map has an entry for every item. For example, with
                        // 3 items a 3-entry map ends the flow, while a 2-entry map leads to one
                        // wait and one refresh. After that single refresh the flow emits once more
                        // and ends; it does not return to this check.
                        if ((latest as Map<*, *>).size >= ((batch as ItemBatch).items as List<*>).size) {
                            return unit
                        }
                        subject = sink
                        carried = latest
                        label = 4
                        // Waits 1000 ms before the refresh. `carried` keeps the emitted map so
                        // state 4 can restore it.
                        if (Delays.sleep(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        val profile = (batch as ItemBatch).profile as SourceProfile
                        val items = batch.items as List<*>
                        subject = null
                        carried = latest
                        holder = sink
                        label = 5
                        // The refresh runs a fresh variant 5 job on the io dispatcher. That job
                        // receives the service, the whole item list and the profile, and returns
                        // the result of `enrichAll`.
                        val fetched = ContextSwitch.switchTo(DispatcherSet.io, LocalSyncJob(service, items, profile, null, 5.toByte()), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        outcome = fetched
                    } catch (e: Throwable) {
                        // A refresh failure is kept rather than thrown, so the flow can still emit
                        // its fallback.
                        failure = e
                        return@refreshFailed
                    }
                }
                try {
                    // As with the first load, a result that is not a map counts as a failure.
                    refreshed = outcome as Map<*, *>?
                    return@published
                } catch (e: Throwable) {
                    failure = e
                }
            }
            refreshed = FailureResult(failure)
        }
        // If the refresh failed, the last emitted map is sent again. For example, 2 of 3 entries
        // and a failed refresh lead to the same 2-entry map being emitted twice.
        val next = if (refreshed is FailureResult) latest else refreshed
        // The saved fields are cleared before the last suspension, so state 6 only needs to return
        // `Unit`.
        subject = null
        carried = null
        holder = null
        label = 6
        if (sink.emit(next, this) !== suspended) {
            return unit
        }
        return suspended
    }

    /** Emits the source's value and then every changed value after each change signal. */
    private fun observeChanges(result: Any?): Any? {
        // The observed value comes from this source, read through the `SnapshotReader` and the
        // signal channel created on the first run.
        val source = target as StateSource
        val state = label.toInt()
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        lateinit var channel: SignalChannel
        lateinit var reader: SnapshotReader
        lateinit var failure: Throwable
        run failed@{
            var current: Any? = null
            lateinit var sink: FlowSink
            run waiting@{
                // State 0 is the first run, 1 follows the first emit, 2 follows a wait for a
                // change signal, and 3 follows an emit inside the loop. States 1 and 3 continue
                // with another wait; state 2 reads the source again.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            // Resume after a change signal. All four locals are restored, then
                            // control goes straight to the re-read loop.
                            current = subject
                            channel = holder as SignalChannel
                            reader = carried as SnapshotReader
                            sink = payload as FlowSink
                            try {
                                CoroutineSupport.throwOnFailure(result)
                                return@waiting
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        if (state != 3) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Shared by states 1 and 3. In state 3 the saved `subject` is the value just
                    // emitted. Restoring it as `current` replaces the `current = next` assignment
                    // that the suspension skipped.
                    current = subject
                    channel = holder as SignalChannel
                    reader = carried as SnapshotReader
                    sink = payload as FlowSink
                    try {
                        CoroutineSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    sink = payload as FlowSink
                    // Builds the reader and attaches a new `ChangeObserver` to it. The cleanup
                    // path later unregisters that observer and disposes it.
                    reader = SnapshotReader(19.toByte(), false)
                    reader.observer = ChangeObserver()
                    channel = ChannelFactory.create(1, 6, null)
                    try {
                        // Reads the first value through the reader and channel, and emits it
                        // without comparing it to anything.
                        current = reader.read(channel, source)
                        // All locals are saved before the emit, because any emit or receive can
                        // suspend and resume in a later call.
                        payload = sink
                        carried = reader
                        holder = channel
                        subject = current
                        label = 1
                        if (sink.emit(current, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                }
                try {
                    payload = sink
                    carried = reader
                    holder = channel
                    subject = current
                    label = 2
                    // Waits for a change signal on the channel. If the receive suspends, the job
                    // resumes in state 2.
                    if (channel.receive(this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                    return@failed
                }
            }
            try {
                // Re-reads after each signal and emits only when `Equality.same` reports a
                // different value. For example, values A, A, B lead to emits of A and B only. The
                // loop runs as long as `receive` returns without suspending.
                do {
                    val next = reader.read(channel, source)
                    if (!Equality.same(next, current)) {
                        payload = sink
                        carried = reader
                        holder = channel
                        subject = next
                        label = 3
                        if (sink.emit(next, this) === suspended) {
                            return suspended
                        }
                        current = next
                    }
                    payload = sink
                    carried = reader
                    holder = channel
                    subject = current
                    label = 2
                } while (channel.receive(this) !== suspended)
                // The loop has no normal exit. Every pass ends in a suspension or an exception, so
                // the code after the `failed` block runs only on failure.
                return suspended
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Cleanup on failure, including a failure delivered on resume. The channel is unregistered
        // from the observer, the observer is disposed and detached from the reader, and the
        // original exception is rethrown.
        val observer = reader.observer as ObserverHandle?
        if (observer != null) {
            observer.unregister(channel)
        }
        val handle = reader.observer as ObserverHandle?
        if (handle == null) {
            // A null observer at this point is reported through `DebugChecks.fail` before
            // `dispose` is called.
            DebugChecks.fail("Called dispose on a manager that has been disposed of")
        }
        handle!!.dispose()
        reader.observer = null
        throw failure
    }

    /**
     * Entry point. It clones this template through `create` with the new argument and completion,
     * then runs the clone from `label` 0 with `Unit`. Variants 7 and 8 receive a `FlowSink`; the
     * others receive a `TaskScope`.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.VALUE
        when (variant.toInt()) {
            7 -> {
                val sink = value as FlowSink
                return (create(completion as CoroutineStep, sink) as LocalSyncJob).invokeSuspend(unit)
            }
            8 -> {
                val sink = value as FlowSink
                (create(completion as CoroutineStep, sink) as LocalSyncJob).invokeSuspend(unit)
                // The observation body either suspends or throws, so returning the suspension
                // marker matches every way its first step can end normally.
                return CoroutineMarker.COROUTINE_SUSPENDED
            }
            else -> {
                val scope = value as TaskScope
                return (create(completion as CoroutineStep, scope) as LocalSyncJob).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the arguments kept in this instance into a fresh job with `label` 0. `value` goes
     * where its variant reads it: `carried` for 1, `holder` for 6, `subject` for 7 and `payload`
     * for 8. The other variants ignore it.
     */
    override fun create(completion: CoroutineStep?, value: Any?): CoroutineStep {
        val argument = target
        when (variant.toInt()) {
            0 -> return LocalSyncJob(subject as SharedResourcePool?, argument as String?, completion, 0.toByte())
            1 -> {
                val job = LocalSyncJob(holder as PlaybackGate?, subject as ToggleState?, payload as Map<*, *>?, argument as FocusTarget?, completion)
                job.carried = value
                return job
            }
            2 -> return LocalSyncJob(2.toByte(), completion, payload as ListingLoader?, argument as ListingRequest?, false)
            3 -> return LocalSyncJob(subject as Device?, payload as BackupSyncController?, argument as Set<*>?, completion)
            4 -> return LocalSyncJob(holder as EnrichmentService?, subject as SourceProfile?, argument as MediaItem?, completion, 4.toByte())
            5 -> return LocalSyncJob(holder as EnrichmentService?, subject as List<*>?, argument as SourceProfile?, completion, 5.toByte())
            6 -> {
                val job = LocalSyncJob(subject as MoviePlayerModel?, argument as MovieInfo?, completion, 6.toByte())
                job.holder = value
                return job
            }
            7 -> {
                val job = LocalSyncJob(7.toByte(), completion, payload as ItemBatch?, argument as EnrichmentViewModel?, false)
                job.subject = value
                return job
            }
            8 -> {
                val job = LocalSyncJob(argument as StateSource?, completion)
                job.payload = value
                return job
            }
            else -> return LocalSyncJob(9.toByte(), completion, payload as File?, argument as LocalFileImporter?, false)
        }
    }

    /**
     * Every branch follows one pattern. On resume it restores locals from the saved fields and
     * calls `throwOnFailure`, which rethrows a failure the callee delivered. Before each
     * suspending call it saves the locals and the next `label`.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.VALUE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label.toInt()
        when (variant.toInt()) {
            // Drops one reference to a pooled resource under the pool lock, and releases the
            // resource when the last reference goes.
            0 -> {
                val lock: AsyncLock
                // States 0 and 1 share the counting logic. State 1 means the lock was acquired
                // after a suspension, so its saved key, pool and lock are restored.
                if (state == 0 || state == 1) {
                    val key: String
                    val pool: SharedResourcePool
                    if (state == 1) {
                        key = payload as String
                        pool = holder as SharedResourcePool
                        lock = carried as AsyncLock
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                        // `LOCK` is read from the class rather than from `pool`, so every pool
                        // instance shares this one lock.
                        val poolLock = SharedResourcePool.LOCK
                        pool = subject as SharedResourcePool
                        key = target as String
                        carried = poolLock
                        holder = pool
                        payload = key
                        label = 1
                        if (poolLock.lock(this) === suspended) {
                            return suspended
                        }
                        lock = poolLock
                    }
                    val released: Any?
                    try {
                        // The resource is released only when its last user leaves.
                        val entry = MapLookup.getRequired(key, pool.entries) as PoolEntry
                        // For example, a count of 2 becomes 1: the resource stays, the lock is
                        // released and the job ends. A count of 1 becomes 0 and the resource is
                        // released. An entry whose resource is already null also just unlocks.
                        val remaining = --entry.refCount
                        var resource = entry.resource
                        if (resource == null || remaining != 0) {
                            resource = null
                        }
                        if (resource == null) {
                            lock.unlock(null)
                            return unit
                        }
                        // The entry's resource is cleared before the release call, while the lock
                        // is still held, so a later pass over this entry sees null.
                        entry.resource = null
                        val persistent = entry.persistent
                        carried = lock
                        holder = null
                        payload = null
                        label = 2
                        // `release` may suspend. The lock stays held across that suspension and is
                        // released in state 2 or on failure.
                        released = pool.release(resource, persistent, this)
                    } catch (e: Throwable) {
                        // Any failure before or inside the release call unlocks before rethrowing,
                        // so the lock never stays held after an exception.
                        lock.unlock(null)
                        throw e
                    }
                    if (released === suspended) {
                        return suspended
                    }
                } else if (state == 2) {
                    // Resume after a release that suspended. The lock is released on success and
                    // on failure alike.
                    lock = carried as AsyncLock
                    try {
                        CoroutineSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                lock.unlock(null)
                return unit
            }
            // Restores focus after a 60 ms pause, using the scope passed to `invoke` and kept in
            // `carried`.
            1 -> {
                val gate = holder as PlaybackGate
                val toggle = subject as ToggleState
                val scope = carried as TaskScope?
                val useFallback: Boolean
                when (state) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // Three cases. If the toggle is true and `count()` is above 0, the toggle
                        // is cleared and the first item is focused after 60 ms. If the toggle is
                        // true and the count is 0, the toggle is left unchanged and the fallback
                        // is focused after 60 ms. Otherwise nothing happens. For example, toggle
                        // true with count 3 focuses the first item's target.
                        if (!(toggle.value as Boolean) || gate.count() <= 0) {
                            if (!(toggle.value as Boolean) || gate.count() != 0) {
                                return unit
                            }
                            carried = scope
                            label = 2
                            if (Delays.sleep(60L, this) === suspended) {
                                return suspended
                            }
                            useFallback = true
                        } else {
                            toggle.value = false
                            carried = scope
                            label = 1
                            if (Delays.sleep(60L, this) === suspended) {
                                return suspended
                            }
                            useFallback = false
                        }
                    }
                    // Resumes after the wait for the first-item case. The toggle was already
                    // cleared before the wait.
                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        useFallback = false
                    }
                    2 -> {
                        CoroutineSupport.throwOnFailure(result)
                        useFallback = true
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (useFallback) {
                    val fallback = target as FocusTarget
                    try {
                        // Exceptions from the focus request are swallowed, so focus problems never
                        // fail the job.
                        FocusTarget.request(fallback)
                    } catch (e: Throwable) {
                    }
                    return unit
                }
                // Nothing is focused if the gate has no item at index 0 or the map has no target
                // for that item's key.
                val first = gate.itemAt(0) as ItemInfo?
                if (first != null) {
                    val focusTarget = (payload as Map<*, *>)[first.key] as FocusTarget?
                    if (focusTarget != null) {
                        try {
                            FocusTarget.request(focusTarget)
                            return unit
                        } catch (e: Throwable) {
                            return unit
                        }
                    }
                }
                return unit
            }
            // Fetches a listing, looks up a title when the request has a parent id, and publishes
            // items, parent id and title through the loader.
            2 -> {
                val request = target as ListingRequest
                val loader = payload as ListingLoader
                val items: List<*>?
                val parentId: Long?
                val title: Any?
                val owner: ListingLoader
                // Resume after the title lookup. Items, parent id and loader were saved in
                // `holder`, `subject` and `carried`.
                if (state == 2) {
                    parentId = subject as Long?
                    items = holder as List<*>?
                    owner = carried as ListingLoader
                    CoroutineSupport.throwOnFailure(result)
                    title = result
                } else {
                    val fetched: Any?
                    if (state == 1) {
                        // Resume after the fetch. Only the loader was saved, because the parent id
                        // is read from the request again.
                        owner = carried as ListingLoader
                        CoroutineSupport.throwOnFailure(result)
                        fetched = result
                    } else if (state == 0) {
                        CoroutineSupport.throwOnFailure(result)
                        val fetcher = loader.fetcher
                        carried = loader
                        label = 1
                        fetched = fetcher.fetch(request, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        owner = loader
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = fetched as List<*>?
                    parentId = request.parentId
                    // A request without a parent id publishes with a null title and never calls
                    // the title lookup.
                    if (parentId == null) {
                        owner.publish(items, parentId, null, null)
                        return unit
                    }
                    val lookup = loader.titleLookup
                    carried = owner
                    holder = items
                    subject = parentId
                    label = 2
                    // The lookup may suspend, so items, parent id and owner are saved first for
                    // state 2.
                    title = lookup.lookup(parentId, this)
                    if (title === suspended) {
                        return suspended
                    }
                }
                // A null or blank title is published as null. For example, a title of only spaces
                // counts as no title.
                var name = title as String?
                if (name == null || TextChecks.isBlank(name)) {
                    name = null
                }
                owner.publish(items, parentId, name, null)
                return unit
            }
            // Backs up the selection to a device. Status moves from preparing to uploading to
            // finished; any failure sets a `FailedStatus`. The job returns a `ResultBox` holding
            // either `Unit` or the failure.
            3 -> {
                var device = subject as Device
                var controller = payload as BackupSyncController
                val status = controller.status
                var outcome: Any? = null
                // Labelled blocks again serve as jump targets. The order is: archive, upload,
                // `markSynced`, finished status; every failure funnels into `FailureResult` before
                // `settled` ends.
                run settled@{
                    lateinit var failure: Throwable
                    run failed@{
                        run finished@{
                            var uploaded: Any? = null
                            run uploadDone@{
                                when (state) {
                                    0 -> {
                                        CoroutineSupport.throwOnFailure(result)
                                        val pairingKey = device.pairingKey
                                        status.update(null, PreparingStatus.VALUE)
                                        val cacheDir = controller.context.cacheDir
                                        // Archives are built in `local-sync/outgoing` under the
                                        // app cache dir. Both directories are created if they are
                                        // missing.
                                        val syncDir = File(cacheDir, "local-sync")
                                        syncDir.mkdirs()
                                        val outgoingDir = File(syncDir, "outgoing")
                                        outgoingDir.mkdirs()
                                        // Clear archives left over from earlier runs.
                                        val stale = outgoingDir.listFiles()
                                        if (stale != null) {
                                            for (file in stale) {
                                                file.delete()
                                            }
                                        }
                                        val archiver = controller.archiver
                                        val selection = target as Set<*>
                                        label = 1
                                        // The archive is written into the emptied outgoing folder.
                                        // State 1 unwraps the value from the `ResultBox` it
                                        // resumes with.
                                        outcome = archiver.createArchive(outgoingDir, selection, pairingKey, null, this)
                                        if (outcome === suspended) {
                                            return suspended
                                        }
                                    }
                                    1 -> {
                                        CoroutineSupport.throwOnFailure(result)
                                        outcome = (result as ResultBox).value
                                    }
                                    2 -> {
                                        // Resume after the upload. Device and controller were
                                        // saved in `holder` and `carried` for this step.
                                        device = holder as Device
                                        controller = carried as BackupSyncController
                                        try {
                                            CoroutineSupport.throwOnFailure(result)
                                            uploaded = (result as ResultBox).value
                                            return@uploadDone
                                        } catch (e: Throwable) {
                                            failure = e
                                            return@failed
                                        }
                                    }
                                    3 -> {
                                        // Resume after `markSynced`. Only the controller is
                                        // needed, to set the finished status.
                                        controller = carried as BackupSyncController
                                        try {
                                            CoroutineSupport.throwOnFailure(result)
                                            return@finished
                                        } catch (e: Throwable) {
                                            failure = e
                                            return@failed
                                        }
                                    }
                                    else -> {
                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                                // A failed archive skips the upload and goes straight to the
                                // status update below, keeping the archive's failure.
                                if (outcome is FailureResult) {
                                    return@settled
                                }
                                try {
                                    val archivePath = outcome as String
                                    status.update(null, UploadingStatus.VALUE)
                                    val uploader = controller.uploader
                                    val host = device.host
                                    val port = device.port
                                    val pairingKey = device.pairingKey
                                    val archive = File(archivePath)
                                    carried = controller
                                    holder = device
                                    label = 2
                                    // Uploads the archive file to the device's host and port with
                                    // the device's pairing key.
                                    uploaded = uploader.upload(host, port, pairingKey, archive, this)
                                    if (uploaded === suspended) {
                                        return suspended
                                    }
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            }
                            try {
                                // An upload that reports failure in its result is rethrown here,
                                // then caught and turned into a `FailureResult`.
                                CoroutineSupport.throwOnFailure(uploaded)
                                val store = controller.deviceStore
                                val deviceId = device.id
                                val host = device.host
                                val port = device.port
                                carried = controller
                                holder = null
                                label = 3
                                // Records the successful sync time in milliseconds for this device
                                // id, host and port.
                                if (store.markSynced(deviceId, host, port, System.currentTimeMillis(), this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        try {
                            val currentStatus = controller.status
                            val finishedStatus = FinishedStatus(null, true)
                            currentStatus.update(null, finishedStatus)
                            outcome = unit
                            return@settled
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    outcome = FailureResult(failure)
                }
                // Only a failed outcome changes the status here. `toSyncError` maps the exception
                // to the value shown in `FailedStatus`.
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    val syncError = BackupSyncController.toSyncError(error)
                    status.update(null, FailedStatus(syncError))
                }
                // The outcome is wrapped for the caller whether it is `Unit` or a `FailureResult`.
                return ResultBox(outcome)
            }
            // Enriches one item. It loads the settings and returns null if enrichment is off. It
            // then resolves the provider account and returns null if there is none. Finally it
            // resolves the locale, makes sure the item is cached, and returns the cache read for
            // that item.
            4 -> {
                val item = target as MediaItem
                val service = holder as EnrichmentService
                var account: ProviderAccount? = null
                var locale: String? = null
                run cachedReady@{
                    var localeValue: Any? = null
                    run localeReady@{
                        var accountValue: Any? = null
                        run accountReady@{
                            val settings: Any?
                            when (state) {
                                0 -> {
                                    CoroutineSupport.throwOnFailure(result)
                                    val store = service.settingsStore
                                    label = 1
                                    settings = store.loadSettings(this)
                                    if (settings === suspended) {
                                        return suspended
                                    }
                                }
                                1 -> {
                                    CoroutineSupport.throwOnFailure(result)
                                    settings = result
                                }
                                2 -> {
                                    CoroutineSupport.throwOnFailure(result)
                                    accountValue = result
                                    return@accountReady
                                }
                                3 -> {
                                    // Resume after the locale lookup. The account saved in
                                    // `carried` before that call is restored.
                                    account = carried as ProviderAccount?
                                    CoroutineSupport.throwOnFailure(result)
                                    localeValue = result
                                    return@localeReady
                                }
                                4 -> {
                                    // Resume after `ensureCached`. Locale and account were saved
                                    // in `payload` and `carried` for building the cache key.
                                    locale = payload as String?
                                    account = carried as ProviderAccount?
                                    CoroutineSupport.throwOnFailure(result)
                                    return@cachedReady
                                }
                                5 -> {
                                    CoroutineSupport.throwOnFailure(result)
                                    // Whatever the cache read resumes with is the job's result.
                                    return result
                                }
                                else -> {
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            if (!(settings as SettingsSnapshot).settings.enrich) {
                                return null
                            }
                            val profile = subject as SourceProfile
                            label = 2
                            accountValue = service.resolveProvider(profile, this)
                            if (accountValue === suspended) {
                                return suspended
                            }
                        }
                        // A null provider account ends the job with null before the locale is
                        // resolved.
                        val resolved = accountValue as ProviderAccount? ?: return null
                        account = resolved
                        carried = resolved
                        label = 3
                        localeValue = service.resolveLocale(this)
                        if (localeValue === suspended) {
                            return suspended
                        }
                    }
                    val currentLocale = localeValue as String?
                    locale = currentLocale
                    val currentAccount = account as ProviderAccount
                    val accountId = currentAccount.accountId
                    val itemId = item.itemId
                    carried = currentAccount
                    payload = currentLocale
                    label = 4
                    if (service.ensureCached(accountId, itemId, currentLocale, this) === suspended) {
                        return suspended
                    }
                }
                val cache = service.cache
                // The cache key combines account id, item id, item kind and locale. A different
                // locale therefore reads a different entry.
                val key = CacheKeys.build((account as ProviderAccount).accountId, item.itemId, item.kind, locale)
                carried = null
                payload = null
                label = 5
                // The cache read's return value is passed through directly, including the
                // suspension marker. State 5 then returns the resumed value.
                return (cache as EnrichmentCacheImpl).read(key, this)
            }
            // Batch form of the enrichment job. It returns `BlankMap.VALUE` when enrichment is
            // off, the list is empty or no account is found; otherwise it returns the map from
            // `enrichAll`.
            5 -> {
                val items = subject as List<*>
                val service = holder as EnrichmentService
                var account: ProviderAccount? = null
                var locale: String? = null
                run cachedReady@{
                    var localeValue: Any? = null
                    run localeReady@{
                        var accountValue: Any? = null
                        run accountReady@{
                            val settings: Any?
                            when (state) {
                                0 -> {
                                    CoroutineSupport.throwOnFailure(result)
                                    val store = service.settingsStore
                                    label = 1
                                    settings = store.loadSettings(this)
                                    if (settings === suspended) {
                                        return suspended
                                    }
                                }
                                1 -> {
                                    CoroutineSupport.throwOnFailure(result)
                                    settings = result
                                }
                                2 -> {
                                    CoroutineSupport.throwOnFailure(result)
                                    accountValue = result
                                    return@accountReady
                                }
                                3 -> {
                                    account = carried as ProviderAccount?
                                    CoroutineSupport.throwOnFailure(result)
                                    localeValue = result
                                    return@localeReady
                                }
                                4 -> {
                                    locale = payload as String?
                                    account = carried as ProviderAccount?
                                    CoroutineSupport.throwOnFailure(result)
                                    return@cachedReady
                                }
                                5 -> {
                                    CoroutineSupport.throwOnFailure(result)
                                    return result
                                }
                                else -> {
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // An empty list returns at once, so the call to `ListHelpers.first`
                            // below always has an item to read.
                            if (!(settings as SettingsSnapshot).settings.enrich || items.isEmpty()) {
                                return BlankMap.VALUE
                            }
                            val profile = target as SourceProfile
                            label = 2
                            accountValue = service.resolveProvider(profile, this)
                            if (accountValue === suspended) {
                                return suspended
                            }
                        }
                        // A missing provider account gives an empty map rather than null, unlike
                        // the single-item job.
                        val resolved = accountValue as ProviderAccount? ?: return BlankMap.VALUE
                        account = resolved
                        carried = resolved
                        label = 3
                        localeValue = service.resolveLocale(this)
                        if (localeValue === suspended) {
                            return suspended
                        }
                    }
                    val currentLocale = localeValue as String?
                    locale = currentLocale
                    val currentAccount = account as ProviderAccount
                    val accountId = currentAccount.accountId
                    // `ensureCached` is called only with the first item's id; the whole list goes
                    // to `enrichAll`.
                    val firstItemId = (ListHelpers.first(items) as MediaItem).itemId
                    carried = currentAccount
                    payload = currentLocale
                    label = 4
                    if (service.ensureCached(accountId, firstItemId, currentLocale, this) === suspended) {
                        return suspended
                    }
                }
                val accountId = (account as ProviderAccount).accountId
                carried = null
                payload = null
                label = 5
                // `enrichAll`'s result, or its suspension marker, is returned as is; state 5
                // returns the resumed value.
                return service.enrichAll(accountId, items, locale, this)
            }
            // Starts movie playback. It gets the current profile, checks the movie's age rating if
            // there is a profile, resolves the stream URL, finds saved progress, starts the
            // player, and records a history entry if there is a profile.
            6 -> {
                val model = subject as MoviePlayerModel
                val movie = target as MovieInfo
                val scope = holder as TaskScope?
                var profileId: Long? = null
                var streamUrl: String? = null
                var progress: Any? = null
                run launch@{
                    var urlValue: Any? = null
                    run urlReady@{
                        run accessChecked@{
                            var allowed: Any? = null
                            run allowedReady@{
                                val profileValue: Any?
                                when (state) {
                                    0 -> {
                                        CoroutineSupport.throwOnFailure(result)
                                        holder = scope
                                        label = 1
                                        profileValue = model.currentProfileId(this)
                                        if (profileValue === suspended) {
                                            return suspended
                                        }
                                    }
                                    1 -> {
                                        CoroutineSupport.throwOnFailure(result)
                                        profileValue = result
                                    }
                                    2 -> {
                                        profileId = carried as Long?
                                        CoroutineSupport.throwOnFailure(result)
                                        allowed = result
                                        return@allowedReady
                                    }
                                    3 -> {
                                        profileId = carried as Long?
                                        CoroutineSupport.throwOnFailure(result)
                                        urlValue = result
                                        return@urlReady
                                    }
                                    4 -> {
                                        streamUrl = payload as String?
                                        profileId = carried as Long?
                                        CoroutineSupport.throwOnFailure(result)
                                        progress = result
                                        return@launch
                                    }
                                    5 -> {
                                        // Resume after the history write. Its failure is
                                        // swallowed, just like a failure thrown directly from the
                                        // call.
                                        try {
                                            CoroutineSupport.throwOnFailure(result)
                                            return unit
                                        } catch (e: Throwable) {
                                            return unit
                                        }
                                    }
                                    else -> {
                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                                val currentProfile = profileValue as Long?
                                profileId = currentProfile
                                // Without a profile there is no access check.
                                if (currentProfile == null) {
                                    return@accessChecked
                                }
                                val checker = AccessChecker.SHARED
                                val ageRating = movie.ageRating
                                val parentalSettings = model.parentalSettings
                                val ratingPolicy = model.ratingPolicy
                                holder = scope
                                carried = currentProfile
                                label = 2
                                // The check gets the profile, the movie's rating, and the model's
                                // parental settings and rating policy. The profile id is saved
                                // first, for use after a suspension.
                                allowed = checker.isAllowed(currentProfile, ageRating, parentalSettings, ratingPolicy, this)
                                if (allowed === suspended) {
                                    return suspended
                                }
                            }
                            // A denied check ends the job without playing.
                            if (!(allowed as Boolean)) {
                                return unit
                            }
                        }
                        holder = scope
                        carried = profileId
                        label = 3
                        urlValue = model.resolveStreamUrl(movie, this)
                        if (urlValue === suspended) {
                            return suspended
                        }
                    }
                    // A null stream URL ends the job without playing and without recording
                    // history.
                    val url = urlValue as String? ?: return unit
                    streamUrl = url
                    val progressSource = model.progressSource
                    val streamId = movie.streamId
                    holder = scope
                    carried = profileId
                    payload = url
                    label = 4
                    // Saved progress is looked up by stream id. The URL and profile are kept in
                    // `payload` and `carried`, because state 4 needs both.
                    progress = (progressSource as ProgressSourceImpl).findProgress(streamId, this)
                    if (progress === suspended) {
                        return suspended
                    }
                }
                // Playback gets the URL, the title, the saved position (null when there is no
                // progress), and an offset computed from the saved progress and the movie's
                // runtime.
                val saved = progress as SavedProgress?
                PlaybackLauncher.start(model.playbackEvents, streamUrl, movie.title, saved?.position, Converters.resumeOffset(saved, movie.runtime), 4)
                // With no profile the movie still plays, but no history entry is written.
                val currentProfile = profileId ?: return unit
                try {
                    val history = model.historyStore
                    // The history entry pairs the profile with `MediaType.MOVIE` and the movie id.
                    val entry = HistoryEntry(currentProfile, MediaType.MOVIE, movie.id, 0L, 17)
                    holder = null
                    carried = currentProfile
                    payload = null
                    label = 5
                    // Failures from recording history are swallowed, so playback that has already
                    // started is never reported as failed.
                    if ((history as HistoryStoreImpl).record(entry, this) !== suspended) {
                        return unit
                    }
                } catch (e: Throwable) {
                    return unit
                }
                return suspended
            }
            7 -> return emitEnrichment(result)
            8 -> return observeChanges(result)
            else -> {
                // Imports a local file as a UTF-8 copy under the importer's storage dir. An
                // earlier import of the same name is reused if its copy still exists.
                val source = payload as File
                var importer = target as LocalFileImporter
                run convert@{
                    val found: Any?
                    when (state) {
                        0 -> {
                            CoroutineSupport.throwOnFailure(result)
                            // A path that is not a regular file fails right away with
                            // `IOException`.
                            if (!source.isFile) {
                                throw IOException()
                            }
                            val dao = importer.dao
                            val name = source.name
                            label = 1
                            // Looks up an earlier record by the file's name in a database block.
                            found = CoroutineSupport.runDatabase(this, (dao as StoredFileDaoImpl).database, true, false, NameLookupBlock(name, 16.toByte()))
                            if (found === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            CoroutineSupport.throwOnFailure(result)
                            found = result
                        }
                        2 -> {
                            // Resume after the timestamp update on a reused record; that record is
                            // returned.
                            val existing = holder as StoredFile
                            importer = carried as LocalFileImporter
                            CoroutineSupport.throwOnFailure(result)
                            return LocalFileImporter.toResult(existing)
                        }
                        3 -> {
                            // Resume after deleting a stale record, continuing with a fresh
                            // import.
                            CoroutineSupport.throwOnFailure(result)
                            return@convert
                        }
                        4 -> {
                            // Resume after the insert. The returned row id is applied to the
                            // record saved in `subject`.
                            val record = subject as StoredFile
                            CoroutineSupport.throwOnFailure(result)
                            val saved = StoredFile.withId(record, (result as Number).toLong())
                            return LocalFileImporter.toResult(saved)
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // No earlier record means a fresh import. A record whose copy is gone is
                    // deleted before importing again.
                    val existing = found as StoredFile?
                    if (existing != null) {
                        val existingId = existing.id
                        val path = existing.path
                        // An earlier import whose copy still exists is reused.
                        if (File(path).exists()) {
                            val dao = importer.dao
                            val now = System.currentTimeMillis()
                            carried = importer
                            holder = existing
                            label = 2
                            // Updates the earlier record's timestamp to the current time. That
                            // record is saved in `holder` so state 2 can return it.
                            val touched = CoroutineSupport.runDatabase(this, (dao as StoredFileDaoImpl).database, false, true, TimestampUpdateBlock(14.toByte(), now, existingId))
                            // The nested conditional reduces to checking whether the update
                            // suspended.
                            if ((if (touched === suspended) touched else unit) === suspended) {
                                return suspended
                            }
                            return LocalFileImporter.toResult(existing)
                        }
                        // The stored path no longer exists, so the stale row is deleted by id
                        // before a new copy is written.
                        val dao = importer.dao
                        carried = null
                        label = 3
                        if ((dao as StoredFileDaoImpl).deleteById(existingId, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The whole file is read into memory. An empty file fails with `IOException`.
                var bytes = FileIo.readBytes(source)
                if (bytes.size == 0) {
                    throw IOException()
                }
                // Three prober slots: 0 for the multi-byte group, 1 for the single-byte group and
                // 2 for Latin-1. They are created only when the first high byte appears, so pure
                // 7-bit input never builds them.
                val probers = arrayOfNulls<CharsetProber>(3)
                for (index in 0 until 3) {
                    val prober = probers[index]
                    if (prober != null) {
                        prober.reset()
                    }
                }
                val length = bytes.size
                val hasData = length > 0
                var charsetName: String? = null
                // 1: plain text so far, 2: escape sequences seen, 3: high bytes seen
                var inputState = 1
                var asciiOnly = true
                run detected@{
                    // The byte-order-mark test needs more than three bytes. A three-byte file
                    // holding only a UTF-8 mark is not matched here; the mark is stripped later
                    // once the text decodes as UTF-8.
                    if (length > 3) {
                        // Byte-order marks decide the encoding directly.
                        val bomCharset: String?
                        if (bytes.size > 3) {
                            val first = bytes[0].toInt() and 0xff
                            val second = bytes[1].toInt() and 0xff
                            val third = bytes[2].toInt() and 0xff
                            val fourth = bytes[3].toInt() and 0xff
                            // Mapping by the first bytes: 239,187,191 gives UTF-8. 255,254 gives
                            // UTF-16LE, or UTF-32LE if 0,0 follow. 254,255 gives UTF-16BE, or
                            // UCS4_3412 if 0,0 follow. 0,0,254,255 gives UTF-32BE and 0,0,255,254
                            // gives UCS4_2143. Anything else leaves no mark.
                            if (first != 0) {
                                if (first != 239) {
                                    if (first != 254) {
                                        if (first == 255) {
                                            if (second == 254 && third == 0 && fourth == 0) {
                                                bomCharset = CharsetNames.UTF_32LE
                                            } else if (second == 254) {
                                                bomCharset = CharsetNames.UTF_16LE
                                            } else {
                                                bomCharset = null
                                            }
                                        } else {
                                            bomCharset = null
                                        }
                                    } else if (second == 255 && third == 0 && fourth == 0) {
                                        bomCharset = CharsetNames.UCS4_3412
                                    } else if (second == 255) {
                                        bomCharset = CharsetNames.UTF_16BE
                                    } else {
                                        bomCharset = null
                                    }
                                } else if (second == 187 && third == 191) {
                                    bomCharset = CharsetNames.UTF_8
                                } else {
                                    bomCharset = null
                                }
                            } else if (second == 0 && third == 254 && fourth == 255) {
                                bomCharset = CharsetNames.UTF_32BE
                            } else if (second == 0 && third == 255 && fourth == 254) {
                                bomCharset = CharsetNames.UCS4_2143
                            } else {
                                bomCharset = null
                            }
                        } else {
                            bomCharset = null
                        }
                        charsetName = bomCharset
                        // A recognised mark decides the charset at once, and the byte scan is
                        // skipped.
                        if (charsetName != null) {
                            inputState = 1
                            asciiOnly = true
                            return@detected
                        }
                    }
                    // The scan classifies the input. `previous` is updated only for bytes below
                    // 128, so the escape check can match 126 and 123 across intervening high
                    // bytes.
                    var previous: Byte = 0
                    inputState = 1
                    asciiOnly = true
                    for (index in 0 until length) {
                        val current = bytes[index]
                        val unsigned = current.toInt() and 0xff
                        // Any byte with the high bit set, except 160, counts as high. The first
                        // one builds the missing probers and moves the state to 3; state 3 never
                        // changes back.
                        if ((current.toInt() and 0x80) != 0 && unsigned != 160) {
                            if (inputState != 3) {
                                if (probers[0] == null) {
                                    // The multi-byte group holds GB, UTF-8, Big5, Shift-JIS,
                                    // EUC-JP, EUC-KR and EUC-TW probers. Each gets its state
                                    // machine, a character distribution or context where it has
                                    // one, a two-byte last-char buffer, and a reset.
                                    val group = ProberGroup(0.toByte())
                                    val members = ArrayList<CharsetProber>()
                                    group.probers = members
                                    val gbProber = GbProber()
                                    val gbModel = GbProber.MODEL
                                    gbProber.stateMachine = CodingStateMachine(gbModel)
                                    val gbDistribution = CharDistribution(3.toByte())
                                    gbDistribution.frequencyTable = CharDistribution.GB_TABLE
                                    gbDistribution.typicalRatio = 0.9F
                                    gbProber.distribution = gbDistribution
                                    gbProber.lastChar = ByteArray(2)
                                    gbProber.reset()
                                    members.add(gbProber)
                                    val utf8Prober = Utf8Prober()
                                    utf8Prober.multiByteCount = 0
                                    val utf8Model = Utf8Prober.MODEL
                                    utf8Prober.stateMachine = CodingStateMachine(utf8Model)
                                    utf8Prober.reset()
                                    members.add(utf8Prober)
                                    val big5Prober = Big5Prober()
                                    val big5Model = Big5Prober.MODEL
                                    big5Prober.stateMachine = CodingStateMachine(big5Model)
                                    val big5Distribution = CharDistribution(0.toByte())
                                    big5Distribution.frequencyTable = CharDistribution.BIG5_TABLE
                                    big5Distribution.typicalRatio = 0.75F
                                    big5Prober.distribution = big5Distribution
                                    big5Prober.lastChar = ByteArray(2)
                                    big5Prober.reset()
                                    members.add(big5Prober)
                                    val sjisProber = SjisProber()
                                    val sjisModel = SjisProber.MODEL
                                    sjisProber.stateMachine = CodingStateMachine(sjisModel)
                                    sjisProber.distribution = JapaneseDistribution(1.toByte())
                                    sjisProber.context = JapaneseContext(1.toByte())
                                    sjisProber.lastChar = ByteArray(2)
                                    sjisProber.reset()
                                    members.add(sjisProber)
                                    val eucJpProber = EucJpProber()
                                    val eucJpModel = EucJpProber.MODEL
                                    eucJpProber.stateMachine = CodingStateMachine(eucJpModel)
                                    eucJpProber.distribution = JapaneseDistribution(0.toByte())
                                    eucJpProber.context = JapaneseContext(0.toByte())
                                    eucJpProber.lastChar = ByteArray(2)
                                    eucJpProber.reset()
                                    members.add(eucJpProber)
                                    val eucKrProber = EucKrProber()
                                    val eucKrModel = EucKrProber.MODEL
                                    eucKrProber.stateMachine = CodingStateMachine(eucKrModel)
                                    val eucKrDistribution = CharDistribution(1.toByte())
                                    eucKrDistribution.typicalRatio = 6.0F
                                    eucKrDistribution.frequencyTable = CharDistribution.EUC_KR_TABLE
                                    eucKrProber.distribution = eucKrDistribution
                                    eucKrProber.lastChar = ByteArray(2)
                                    eucKrProber.reset()
                                    members.add(eucKrProber)
                                    val eucTwProber = EucTwProber()
                                    val eucTwModel = EucTwProber.MODEL
                                    eucTwProber.stateMachine = CodingStateMachine(eucTwModel)
                                    val eucTwDistribution = CharDistribution(2.toByte())
                                    eucTwDistribution.frequencyTable = CharDistribution.EUC_TW_TABLE
                                    eucTwDistribution.typicalRatio = 0.75F
                                    eucTwProber.distribution = eucTwDistribution
                                    eucTwProber.lastChar = ByteArray(2)
                                    eucTwProber.reset()
                                    members.add(eucTwProber)
                                    group.reset()
                                    probers[0] = group
                                }
                                if (probers[1] == null) {
                                    // The single-byte group holds Cyrillic, Greek, Bulgarian, Thai
                                    // and Hebrew models, each paired with the charset name it
                                    // reports.
                                    val group = ProberGroup(1.toByte())
                                    val members = ArrayList<CharsetProber>()
                                    group.probers = members
                                    val win1251Table = CyrillicModel.WIN1251_TABLE
                                    val win1251 = CharsetNames.WINDOWS_1251
                                    val russianModel = LanguageModels.RUSSIAN
                                    val win1251Model = CyrillicModel(win1251Table, russianModel, 0.976601F, win1251)
                                    members.add(SingleByteProber(win1251Model))
                                    val koi8rTable = CyrillicModel.KOI8R_TABLE
                                    val koi8r = CharsetNames.KOI8_R
                                    val koi8rModel = CyrillicModel(koi8rTable, russianModel, 0.976601F, koi8r)
                                    members.add(SingleByteProber(koi8rModel))
                                    val latin5Table = CyrillicModel.LATIN5_TABLE
                                    val iso88595 = CharsetNames.ISO_8859_5
                                    val latin5Model = CyrillicModel(latin5Table, russianModel, 0.976601F, iso88595)
                                    members.add(SingleByteProber(latin5Model))
                                    val macTable = CyrillicModel.MAC_CYRILLIC_TABLE
                                    val macCyrillic = CharsetNames.MAC_CYRILLIC
                                    val macModel = CyrillicModel(macTable, russianModel, 0.976601F, macCyrillic)
                                    members.add(SingleByteProber(macModel))
                                    val ibm866Table = CyrillicModel.IBM866_TABLE
                                    val ibm866 = CharsetNames.IBM866
                                    val ibm866Model = CyrillicModel(ibm866Table, russianModel, 0.976601F, ibm866)
                                    members.add(SingleByteProber(ibm866Model))
                                    val ibm855Table = CyrillicModel.IBM855_TABLE
                                    val ibm855 = CharsetNames.IBM855
                                    val ibm855Model = CyrillicModel(ibm855Table, russianModel, 0.976601F, ibm855)
                                    members.add(SingleByteProber(ibm855Model))
                                    val latin7Table = GreekModel.LATIN7_TABLE
                                    val iso88597 = CharsetNames.ISO_8859_7
                                    val greekModel = LanguageModels.GREEK
                                    val latin7Model = GreekModel(latin7Table, greekModel, 0.982851F, iso88597)
                                    members.add(SingleByteProber(latin7Model))
                                    val win1253Table = GreekModel.WIN1253_TABLE
                                    val win1253 = CharsetNames.WINDOWS_1253
                                    val win1253Model = GreekModel(win1253Table, greekModel, 0.982851F, win1253)
                                    members.add(SingleByteProber(win1253Model))
                                    val bulgarianLatin5Table = BulgarianModel.LATIN5_TABLE
                                    val bulgarianModel = LanguageModels.BULGARIAN
                                    val bulgarianLatin5 = BulgarianModel(bulgarianLatin5Table, bulgarianModel, 0.969392F, iso88595)
                                    members.add(SingleByteProber(bulgarianLatin5))
                                    val bulgarianWin1251Table = BulgarianModel.WIN1251_TABLE
                                    val bulgarianWin1251 = BulgarianModel(bulgarianWin1251Table, bulgarianModel, 0.969392F, win1251)
                                    members.add(SingleByteProber(bulgarianWin1251))
                                    val thaiTable = ScriptModel.THAI_TABLE
                                    val thaiPrecedence = ScriptModel.THAI_PRECEDENCE
                                    val tis620 = CharsetNames.TIS620
                                    val thaiModel = ScriptModel(thaiTable, thaiPrecedence, 0.926386F, tis620)
                                    members.add(SingleByteProber(thaiModel))
                                    val hebrewTable = ScriptModel.HEBREW_TABLE
                                    val hebrewPrecedence = ScriptModel.HEBREW_PRECEDENCE
                                    val win1255 = CharsetNames.WINDOWS_1255
                                    val hebrewModel = ScriptModel(hebrewTable, hebrewPrecedence, 0.984004F, win1255)
                                    // The Hebrew prober links a logical and a visual prober that
                                    // share one model. All three are added to the group, and the
                                    // two linked probers refer back to it.
                                    val hebrewProber = HebrewProber()
                                    hebrewProber.logicalProber = null
                                    hebrewProber.visualProber = null
                                    hebrewProber.reset()
                                    val logicalProber = SingleByteProber(hebrewModel, false, hebrewProber)
                                    val visualProber = SingleByteProber(hebrewModel, true, hebrewProber)
                                    hebrewProber.logicalProber = logicalProber
                                    hebrewProber.visualProber = visualProber
                                    members.add(hebrewProber)
                                    members.add(logicalProber)
                                    members.add(visualProber)
                                    group.reset()
                                    probers[1] = group
                                }
                                if (probers[2] == null) {
                                    // The Latin-1 prober stands alone in slot 2, with a four-entry
                                    // frequency count.
                                    val latin1Prober = Latin1Prober()
                                    latin1Prober.frequencyCounts = IntArray(4)
                                    latin1Prober.reset()
                                    probers[2] = latin1Prober
                                }
                                inputState = 3
                            }
                        } else {
                            val nextState: Int
                            // In the plain state, byte 27, or byte 123 right after 126, moves the
                            // input to the escape state. Other low bytes leave the state
                            // unchanged.
                            if (inputState == 1) {
                                if (unsigned != 27 && (unsigned != 123 || previous.toInt() != 126)) {
                                    nextState = inputState
                                } else {
                                    inputState = 2
                                    nextState = 2
                                }
                            } else {
                                nextState = inputState
                            }
                            // `asciiOnly` becomes false at the first byte outside 32–126 that is
                            // also not 9, 10 or 13, and is checked only while the state is plain.
                            // For example, a byte 7 makes the text non-ASCII.
                            if (inputState == 1 && asciiOnly) {
                                asciiOnly = unsigned >= 32 && unsigned <= 126 || unsigned == 10 || unsigned == 13 || unsigned == 9
                            }
                            inputState = nextState
                            previous = current
                        }
                    }
                    // Escape-state input goes to a detector with four state machines (HZ,
                    // ISO-2022-CN, ISO-2022-JP and ISO-2022-KR), which may report a charset.
                    if (inputState == 2) {
                        val escapeDetector = EscapeSequenceDetector()
                        val machines = arrayOfNulls<CodingStateMachine>(4)
                        escapeDetector.machines = machines
                        val hzModel = EscapeSequenceDetector.HZ
                        machines[0] = CodingStateMachine(hzModel)
                        val iso2022CnModel = EscapeSequenceDetector.ISO_2022_CN
                        machines[1] = CodingStateMachine(iso2022CnModel)
                        val iso2022JpModel = EscapeSequenceDetector.ISO_2022_JP
                        machines[2] = CodingStateMachine(iso2022JpModel)
                        val iso2022KrModel = EscapeSequenceDetector.ISO_2022_KR
                        machines[3] = CodingStateMachine(iso2022KrModel)
                        escapeDetector.reset()
                        escapeDetector.feed(length, bytes)
                        charsetName = escapeDetector.detectedCharset
                    } else {
                        charsetName = null
                        // High-byte input is fed to each prober in slot order. The first prober to
                        // return 2 sets the charset and ends the loop.
                        if (inputState == 3) {
                            for (index in 0 until 3) {
                                // State 2 means the prober is certain of its charset.
                                if (probers[index]!!.feed(length, bytes) == 2) {
                                    charsetName = probers[index]!!.charsetName()
                                    break
                                }
                            }
                        }
                    }
                }
                if (hasData && charsetName == null) {
                    // With no certain prober, the highest confidence wins if it is above 0.2. For
                    // example, confidences 0.1, 0.6 and 0.3 pick slot 1, while 0.1, 0.15 and 0.2
                    // pick nothing.
                    if (inputState == 3) {
                        var bestConfidence = 0.0F
                        var bestIndex = 0
                        for (index in 0 until 3) {
                            val confidence = probers[index]!!.confidence()
                            if (confidence > bestConfidence) {
                                bestIndex = index
                                bestConfidence = confidence
                            }
                        }
                        if (bestConfidence > 0.2F) {
                            charsetName = probers[bestIndex]!!.charsetName()
                        }
                    } else if (inputState != 2 && inputState == 1 && asciiOnly) {
                        charsetName = CharsetNames.US_ASCII
                    }
                }
                val detectedName = charsetName
                val charset: Charset
                if (detectedName == null) {
                    // Undetected input is read as UTF-8 when it decodes cleanly.
                    var decoded: Any?
                    try {
                        // The decoder from `newDecoder` reports malformed input by throwing, so
                        // only bytes that decode cleanly as UTF-8 select UTF-8 here.
                        StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes))
                        decoded = true
                    } catch (e: Throwable) {
                        decoded = FailureResult(e)
                    }
                    val fallback = false
                    if ((if (decoded is FailureResult) fallback else decoded) as Boolean) {
                        charset = StandardCharsets.UTF_8
                    } else {
                        charset = Converters.charsetFor("")
                    }
                } else {
                    // A detected name is turned into a `Charset` through `Converters.charsetFor`.
                    charset = Converters.charsetFor(detectedName)
                }
                val utf8 = StandardCharsets.UTF_8
                // A UTF-8 byte-order mark (the signed bytes -17, -69, -65) is dropped, so the
                // stored copy starts with text.
                if (charset == utf8 && bytes.size >= 3 && bytes[0] == (-17).toByte() && bytes[1] == (-69).toByte() && bytes[2] == (-65).toByte()) {
                    bytes = ByteArrays.copyRange(bytes, 3, bytes.size)
                }
                // Text in any other charset is decoded with that charset and re-encoded as UTF-8,
                // so every stored copy is UTF-8.
                if (charset != utf8) {
                    val text = String(bytes, charset)
                    bytes = text.toByteArray(utf8)
                }
                // Store a UTF-8 copy of the file and record it.
                val extension = FileIo.extensionOf(source)
                val normalizedExtension = LocalFileImporter.normalizeExtension(extension)
                val storageDir = importer.storageDir.value as File
                val importedAt = System.currentTimeMillis()
                val name = source.name
                // The stored name is built from `local_`, the import time, an underscore, the
                // source name without its last dot-extension, a dot and the normalized extension.
                // For example, `movie.srt` at time 1000 with extension `srt` becomes
                // `local_1000_movie.srt`.
                val dotIndex = TextChecks.lastIndexOf(name, 6, ".")
                val fileName = StringConcat.join(
                    LongConcat.join("local_", importedAt, "_", if (dotIndex != -1) name.substring(0, dotIndex) else name),
                    ".",
                    normalizedExtension
                )
                val copy = File(storageDir, fileName)
                // The converted bytes are written to the new file before the record is inserted,
                // so the stored path already exists.
                FileIo.writeBytes(copy, bytes)
                val displayName = source.name
                val originalName = source.name
                val absolutePath = copy.absolutePath
                val createdAt = System.currentTimeMillis()
                // The record keeps the source name as both display and original name, the
                // normalized extension, and the copy's absolute path.
                val record = StoredFile("LOCAL", null, null, null, displayName, normalizedExtension, false, originalName, absolutePath, createdAt, 129)
                val dao = importer.dao
                carried = null
                holder = null
                // The record is saved in `subject` so state 4 can attach the row id after a
                // suspended insert.
                subject = record
                label = 4
                val daoImpl = dao as StoredFileDaoImpl
                val insertedId = CoroutineSupport.runDatabase(this, daoImpl.database, false, true, InsertBlock(daoImpl, record, 13.toByte()))
                if (insertedId === suspended) {
                    return suspended
                }
                // The insert returns the new row id, which is applied to the record before it is
                // converted to the importer's result.
                val saved = StoredFile.withId(record, (insertedId as Number).toLong())
                return LocalFileImporter.toResult(saved)
            }
        }
    }
}
