/*
 * Runs thirty small suspendable bodies as one resumable state machine, with `variant` choosing
 * which body runs. `invoke` never runs the instance it is called on. It calls `create` to build a
 * fresh copy holding the captured values, then starts that copy with `invokeSuspend`. On first
 * entry a branch does its work until a call returns the suspended marker, saving anything it needs
 * later in `param` or `first` and setting `flag`. When called again, the same branch continues
 * after that call and checks the delivered result for failure. The bodies fill and cap detail
 * caches, read player properties, write preferences, refresh database tables, handle broadcasts,
 * import settings from JSON and time a DNS lookup.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import org.json.JSONObject
import tv.own.owntv.core.model.ContentMenu
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.settings.SettingsRepository.ResumeMode
import tv.own.owntv.player.ZoomMode
import java.util.Arrays
import java.util.Locale

/**
 * Shared body of several suspend lambdas; [variant] selects the one that runs.
 * [flag] holds the resume state for most variants and a captured option for variants 23 and 28.
 */
class CoroutineTask : SuspendLambdaBase, TwoArgFunction {
    /**
     * Read by `create` and `invokeSuspend` to pick a branch. `create` turns any value outside 0 to
     * 28 into 29, and the `else` branch of `invokeSuspend` handles it.
     */
    @JvmField
    val variant: Byte

    /**
     * Captured value fixed at construction, whose type depends on the variant: for example a
     * `PlayerViewModel` in 0 and 1, a `JSONObject` in 23 and a `MainViewModel` in 25.
     */
    @JvmField
    val second: Any?

    @JvmField
    var first: Any? = null

    /**
     * Except in 23 and 28, it starts false and is set to true just before a call that may suspend.
     * The next `invokeSuspend` then continues after that call instead of starting the branch over.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Holds either the value given to `invoke`, for variants whose `create` sets it, or a captured
     * object copied by the five-argument constructor. Several branches also reuse it to keep a
     * local across a suspension, and clear it to null once it is no longer needed.
     */
    @JvmField
    var param: Any? = null

    /**
     * Used by `create` for variants 1 and 11. The last argument is not stored, and `param` and
     * `flag` keep their defaults until set.
     */
    constructor(
        variant: Byte,
        completion: CoroutineContinuation?,
        second: Any?,
        first: Any?,
        ignored: Boolean
    ) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.first = first
    }

    /**
     * Builds variant 25 with `first` and `param` unset. The branch later uses `first` to keep its
     * target state across a suspension.
     */
    constructor(viewModel: MainViewModel, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 25
        second = viewModel
    }

    /**
     * General constructor for variants that either take `param` from the `invoke` argument or need
     * none. `param` stays null until `create` assigns it.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Used where `param` carries a captured object, such as a view model, player, scheduler,
     * controller or pool, rather than the `invoke` argument.
     */
    constructor(
        param: Any?,
        first: Any?,
        second: Any?,
        completion: CoroutineContinuation?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        this.param = param
        this.first = first
        this.second = second
    }

    /**
     * Builds variant 28, passing `flag` through to `DnsConfig` together with the two strings.
     */
    constructor(flag: Boolean, first: String?, second: String?, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 28
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Builds variant 23 and keeps `skipRestricted` in `flag`. That branch never suspends, so
     * `flag` is free to hold the option.
     */
    constructor(
        settings: SettingsStore,
        json: JSONObject,
        skipRestricted: Boolean,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 23
        first = settings
        second = json
        flag = skipRestricted
    }

    /**
     * Makes a fresh copy with `create`, passing `completion` and the incoming value, then starts
     * it with Unit as the result. Variant 8 always reports suspended whatever the body returns.
     * Variant 23 always returns Unit. Every other variant returns what `invokeSuspend` gives,
     * either the suspended marker or a final value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val task = create(completion as CoroutineContinuation?, value) as CoroutineTask
        return when (variant.toInt()) {
            8 -> {
                task.invokeSuspend(unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            23 -> {
                task.invokeSuspend(unit)
                unit
            }
            else -> task.invokeSuspend(unit)
        }
    }

    /**
     * Copies the captured fields into a new instance with `flag` false, except 23 and 28 where
     * `flag` is data, so each run starts at the first entry of its branch. Variants whose body
     * reads the `invoke` argument store `value` in `param`. Variants 3, 5 to 8, 13, 16, 18, 24 and
     * 26 copy `param` from this instance instead, and 2, 12 and 29 ignore `value`.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (variant.toInt()) {
            0 -> CoroutineTask(first, second, completion, 0).also { it.param = value }
            1 -> CoroutineTask(1, completion, second, first, false).also { it.param = value }
            2 -> CoroutineTask(first, second, completion, 2)
            3 -> CoroutineTask(param, first, second, completion, 3)
            4 -> CoroutineTask(first, second, completion, 4).also { it.param = value }
            5 -> CoroutineTask(param, first, second, completion, 5)
            6 -> CoroutineTask(param, first, second, completion, 6)
            7 -> CoroutineTask(param, first, second, completion, 7)
            8 -> CoroutineTask(param, first, second, completion, 8)
            9 -> CoroutineTask(first, second, completion, 9).also { it.param = value }
            10 -> CoroutineTask(first, second, completion, 10).also { it.param = value }
            11 -> CoroutineTask(11, completion, second, first, false).also { it.param = value }
            12 -> CoroutineTask(first, second, completion, 12)
            13 -> CoroutineTask(param, first, second, completion, 13)
            14 -> CoroutineTask(first, second, completion, 14).also { it.param = value }
            15 -> CoroutineTask(first, second, completion, 15).also { it.param = value }
            16 -> CoroutineTask(param, first, second, completion, 16)
            17 -> CoroutineTask(first, second, completion, 17).also { it.param = value }
            18 -> CoroutineTask(param, first, second, completion, 18)
            19 -> CoroutineTask(first, second, completion, 19).also { it.param = value }
            20 -> CoroutineTask(first, second, completion, 20).also { it.param = value }
            21 -> CoroutineTask(first, second, completion, 21).also { it.param = value }
            22 -> CoroutineTask(first, second, completion, 22).also { it.param = value }
            // `flag` is copied because it carries `skipRestricted`, not resume state.
            23 -> CoroutineTask(first as SettingsStore, second as JSONObject, flag, completion).also { it.param = value }
            24 -> CoroutineTask(param, first, second, completion, 24)
            // Only `second`, the view model, is carried over; `first` is set during a run to save
            // the target state.
            25 -> CoroutineTask(second as MainViewModel, completion).also { it.param = value }
            26 -> CoroutineTask(param, first, second, completion, 26)
            27 -> CoroutineTask(first, second, completion, 27).also { it.param = value }
            // `flag` is copied here as the option later given to `DnsConfig`.
            28 -> CoroutineTask(flag, first as String?, second as String?, completion).also { it.param = value }
            else -> CoroutineTask(first, second, completion, 29)
        }
    }

    /**
     * Each branch has the same shape. With `flag` false it checks that `result` is not a failure,
     * does its work, saves needed locals and sets `flag` before a call that may suspend. If that
     * call returns the suspended marker, the method returns it and is later called again with the
     * call's outcome. With `flag` true it checks that outcome with `throwOnFailure` (or catches it
     * where failures are ignored) and continues from after the call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val unit = UnitResult.INSTANCE
                val viewModel = second as PlayerViewModel
                val cache = viewModel.movieDetailsCache
                // `param` is the list given to `invoke`. On resumption it has been cleared, so the
                // empty list is used and not read again.
                val movies = (param ?: emptyList<Any?>()) as List<*>
                val outcome: Any?
                if (flag) {
                    // A failed fetch arrives as `result` and becomes a `ResultFailure`, which is
                    // later treated as no details.
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result as Map<*, *>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val missing = ArrayList<Any?>()
                    // Collects the movies whose id is not yet a key in the cache. The cache value
                    // is read fresh for each movie.
                    for (movie in movies) {
                        val cached = cache.getValue() as Map<Any?, Any?>
                        if (!cached.containsKey((movie as MovieEntity).id)) {
                            missing.add(movie)
                        }
                    }
                    // When every movie is already cached, no fetch is made and the cache stays as
                    // it is.
                    if (missing.isEmpty()) {
                        return unit
                    }
                    outcome = try {
                        val repository = viewModel.detailsRepository
                        // The list is not needed after the fetch, so `param` is cleared before
                        // possibly suspending.
                        param = null
                        flag = true
                        val fetched = repository.fetchMovieDetails(missing, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched as Map<*, *>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                val empty = EmptyMapObject.INSTANCE
                // Failures become the empty map, so a failed fetch never changes the cache.
                val details = (if (outcome is ResultFailure) empty else outcome) as Map<*, *>
                // Example: with 501 cached entries and 3 fetched, the new cache holds only those
                // 3. With 500 cached, all 500 are combined with the 3 through `MapUtils.plus`.
                if (!details.isEmpty()) {
                    // The cache is restarted once it grows past 500 entries.
                    val merged = MapUtils.plus(
                        if ((cache.getValue() as Map<*, *>).size <= 500) cache.getValue() as Map<*, *> else empty,
                        details
                    )
                    cache.updateState(null, merged)
                }
                return unit
            }
            1 -> {
                // On resumption a failed load is swallowed, and the branch still returns Unit.
                if (flag) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Load failures are ignored.
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = second as PlayerViewModel
                    val ref = first
                    try {
                        val loader = viewModel.itemLoader
                        // The cast of `first` to `ItemIdRef` is inside the `try`, so a wrong type
                        // is ignored just like a load failure.
                        val id = (ref as ItemIdRef).id
                        param = null
                        flag = true
                        if (loader.load(id, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // Load failures are ignored.
                    }
                }
                return UnitResult.INSTANCE
            }
            2 -> {
                val invalidator = second as TableInvalidator
                val tables: Set<*>
                if (flag) {
                    tables = param as Set<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val names = first as Array<String>
                    // Copies the array of table names into a set, so a name listed twice is passed
                    // only once to `refreshTables`.
                    tables = ArrayConversions.toSet(Arrays.copyOf(names, names.size))
                    val refresher = invalidator.refresher
                    param = tables
                    flag = true
                    if (refresher.refreshTables(tables, this) === suspended) {
                        return suspended
                    }
                }
                val registry = invalidator.observerRegistry
                val lock = registry.lock
                // The observer map is copied to a list while holding the registry lock. The lock
                // is released in `finally` even if the copy throws, so iteration happens outside
                // the lock.
                lock.lock()
                val observers = try {
                    IterableUtils.toList(registry.observers.values)
                } finally {
                    lock.unlock()
                }
                for (entry in observers) {
                    (entry as ObserverEntry).observer
                }
                return UnitResult.INSTANCE
            }
            3 -> {
                val visible = first as MutableValueState
                // Being called again means the collection ended, and this branch responds by
                // throwing what `ResumeFailures.create` builds from `result`.
                if (flag) {
                    throw ResumeFailures.create(result)
                }
                ResultChecks.throwOnFailure(result)
                // If the visibility state is false when the branch starts, nothing is collected
                // and the branch ends with Unit.
                if (!(visible.getValue() as Boolean)) {
                    return UnitResult.INSTANCE
                }
                val events = (param as MainViewModel).controller.events
                // The collector receives `second` and the same visibility state used for the check
                // above.
                val collector = CollectorTask(second, visible, 3)
                flag = true
                // Collecting never completes.
                events.flow.collect(collector, this)
                // The suspended marker is returned whatever `collect` returns.
                return suspended
            }
            4 -> {
                val outcome: Any?
                if (flag) {
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result as String?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val player = first as MpvPlayer
                    val name = second as String?
                    outcome = try {
                        val lookup = player.propertyLookup
                        param = null
                        flag = true
                        // `name` is the property to look up, taken from `second`.
                        val value = lookup.lookup(name, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value as String?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                return if (outcome is ResultFailure) null else outcome
            }
            5 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Saves the zoom mode under the key in `first` as the enum constant's name
                    // rather than its ordinal.
                    val preferences = (param as MpvPlayer).preferences
                    val key = first as String?
                    val mode = (second as ZoomMode).name
                    flag = true
                    if (preferences.saveZoomMode(key, mode, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            6 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val preferences = (param as MpvPlayer).preferences
                    val key = first as String?
                    val number = second as Int?
                    flag = true
                    // The Int may be null and is passed on unchanged.
                    if (preferences.saveInt(key, number, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            7 -> {
                val completed = second as MutableValueState
                // On resumption the delay is over. The completed state is set and `onReady` runs
                // without checking the two states again.
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                    completed.setValue(true)
                    (param as BackupScheduler).onReady()
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Waits only if the state in `first` is true and `completed` is still false;
                    // otherwise the branch ends without calling `onReady`.
                    if ((first as MutableValueState).getValue() as Boolean && !(completed.getValue() as Boolean)) {
                        flag = true
                        if (Delays.delay(5000L, this) === suspended) {
                            return suspended
                        }
                        completed.setValue(true)
                        (param as BackupScheduler).onReady()
                    }
                }
                return UnitResult.INSTANCE
            }
            8 -> {
                if (flag) {
                    throw ResumeFailures.create(result)
                }
                ResultChecks.throwOnFailure(result)
                val events = (param as DetailsScreenModel).events
                // Unlike variant 3 there is no precondition here, so collection always starts.
                val collector = CollectorTask(first, second, 4)
                flag = true
                // Collecting never completes.
                events.flow.collect(collector, this)
                return suspended
            }
            9 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // `param` is the value handed to `invoke`, and it is given to the collector
                    // together with `second`.
                    val scope = param
                    val flow = FlowBuilders.asFlow(first as DataSource)
                    val collector = CollectorTask(second, scope, 6)
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            10 -> {
                if (flag) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Store failures are ignored.
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = first as ArchiveHostStore
                    val host = second as String?
                    try {
                        param = null
                        flag = true
                        // The current time is read when this branch starts, before the store call
                        // runs.
                        if (store.recordHost(System.currentTimeMillis(), this, host) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // Store failures are ignored.
                    }
                }
                return UnitResult.INSTANCE
            }
            11 -> {
                val outcome: Any?
                if (flag) {
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result as Set<*>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = second as ArchiveHostStore
                    outcome = try {
                        param = null
                        flag = true
                        // The current time is passed to `loadHosts` alongside the continuation.
                        val hosts = store.loadHosts(System.currentTimeMillis(), this)
                        if (hosts === suspended) {
                            return suspended
                        }
                        hosts as Set<*>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // A failed load yields the empty set, but the listener below is still installed.
                val hosts = (if (outcome is ResultFailure) EmptySetObject.INSTANCE else outcome) as Set<*>
                val listener = CallbackTask(first, second, 22)
                // Hosts are added before the `onChanged` listener is assigned.
                MutableCollections.addAll(ArchiveHostRegistry.hosts, hosts)
                ArchiveHostRegistry.onChanged = listener
                return UnitResult.INSTANCE
            }
            12 -> {
                val holder: ValueHolder
                val loaded: Any?
                if (flag) {
                    // The holder is restored from `param`, where it was saved before suspending.
                    holder = param as ValueHolder
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    holder = first as ValueHolder
                    val provider = second as ValueProvider
                    param = holder
                    flag = true
                    loaded = provider.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The loaded value is stored as it is, including null.
                holder.value = loaded
                return UnitResult.INSTANCE
            }
            13 -> {
                val unit = UnitResult.INSTANCE
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = (param as EntryController).store
                    val id = (first as Entry).id
                    flag = true
                    // Deletes the entry by id through the store's dao. A failure throws before the
                    // action below, so the action runs only after a successful removal.
                    if (store.dao.removeEntry(id, this) === suspended) {
                        return suspended
                    }
                }
                (second as Action).perform()
                return unit
            }
            14 -> {
                val job = second as JobHandle
                val runner = first as TaskRunner
                // `param` is the scope given to `invoke` and must be non-null, or the `!!` below
                // throws.
                val scope = param as CoroutineScopeHandle?
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                // Starts `WorkerTask` asynchronously in that scope with the runner's configured
                // context, attaches it to `job` and takes the deferred to await.
                val deferred = Jobs.attach(
                    job,
                    CoroutineBuilders.async(
                        scope!!,
                        runner.config.context.getValue() as CoroutineContextRef,
                        WorkerTask(runner, job, null, 1),
                        2
                    )
                ).deferred()
                // `await`'s return value is passed straight back. If it suspends, the next call
                // arrives in the `flag` branch and returns the awaited result.
                param = null
                flag = true
                return deferred.await(this)
            }
            15 -> {
                val pendingResult = second as BroadcastReceiver.PendingResult
                if (flag) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Handler failures are ignored.
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If starting the app fails, the pending result is finished before the error
                    // is rethrown, so the broadcast is not left unfinished.
                    try {
                        val context = first as Context
                        AppInitializer.ensureStarted(context)
                    } catch (e: Throwable) {
                        pendingResult.finish()
                        throw e
                    }
                    try {
                        // Looks up the `BroadcastHandler` through the started Koin application. A
                        // missing application throws here and is swallowed like handler errors.
                        val application = KoinHolder.application
                            ?: throw IllegalStateException("KoinApplication has not been started")
                        val handler = ((application.koin as KoinInstance).resolver as ScopeResolver)
                            .get(KClassFactory.of(BroadcastHandler::class.java), null) as BroadcastHandler
                        param = null
                        flag = true
                        if (handler.handle(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // Handler failures are ignored.
                    }
                }
                // Every path that does not rethrow reaches this `finish` call exactly once,
                // including resumption after a failed handler.
                pendingResult.finish()
                return UnitResult.INSTANCE
            }
            16 -> {
                val unit = UnitResult.INSTANCE
                val request = second as PlaybackRequest
                val launcher = param as PlaybackLauncher
                val useExternal: Any?
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                    useExternal = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val settings = launcher.settings
                    // The type is fixed to LIVE, so the setting read is `useExternalPlayer`, never
                    // the series one.
                    val type = MediaType.LIVE
                    val setting =
                        if (type == MediaType.SERIES) settings.useExternalPlayerForSeries else settings.useExternalPlayer
                    flag = true
                    // Reads the first value of the chosen setting flow. On resumption that value
                    // arrives as `result`.
                    useExternal = FlowUtils.first(setting, this)
                    if (useExternal === suspended) {
                        return suspended
                    }
                }
                // True sends the string in `first` and the request title to the external player.
                // False plays them through `MpvPlayer.playDefault`.
                if (useExternal as Boolean) {
                    ExternalPlayback.launch(launcher.externalPlayer, first as String?, request.title, null, null, 28)
                } else {
                    MpvPlayer.playDefault(
                        launcher.player, first as String?, request.title, null, null, null, false, 0L, false,
                        null, null, null, null, null, null, null, null, null, null, null, null, 8388572
                    )
                }
                return unit
            }
            17 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                // `param` is the value given to `invoke`, which must be a `Transactor`.
                val connection = param as Transactor
                val sql = first as String?
                val statementTask = StatementTask(second, 8)
                flag = true
                // Returns `usePrepared`'s result directly, suspended marker included. The `flag`
                // branch later returns the delivered result unchanged.
                return connection.usePrepared(sql, statementTask, this)
            }
            18 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val pool = param as ConnectionPool
                // Builds a variant 17 task with no completion that carries the same `first` and
                // `second`, and hands it to the pool.
                val task = CoroutineTask(first, second, null, 17)
                flag = true
                return pool.useConnection(true, task, this)
            }
            19 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = param
                    val source = first as EventSource
                    // The callback gets the `invoke` value and `second`.
                    val callback = CallbackTask(scope, second, 29)
                    flag = true
                    if (source.subscribe(callback, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            20 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = param
                    // Wraps a `StateReader` over `first` in a snapshot flow and collects it with
                    // `second` and the `invoke` value.
                    val flow = SnapshotFlows.snapshotFlow(StateReader(first, 6))
                    val collector = CollectorTask(second, scope, 8)
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Same steps as variant 0, applied to series entities and the home view model's series
            // cache.
            21 -> {
                val unit = UnitResult.INSTANCE
                val viewModel = second as HomeViewModel
                val cache = viewModel.seriesDetailsCache
                val series = (param ?: emptyList<Any?>()) as List<*>
                val outcome: Any?
                if (flag) {
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result as Map<*, *>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val missing = ArrayList<Any?>()
                    for (item in series) {
                        val cached = cache.getValue() as Map<Any?, Any?>
                        // Only items whose id is absent from the current cache are fetched.
                        if (!cached.containsKey((item as SeriesEntity).id)) {
                            missing.add(item)
                        }
                    }
                    if (missing.isEmpty()) {
                        return unit
                    }
                    outcome = try {
                        val repository = viewModel.detailsRepository
                        param = null
                        flag = true
                        val fetched = repository.fetchSeriesDetails(missing, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched as Map<*, *>
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                val empty = EmptyMapObject.INSTANCE
                // Example: 600 cached entries and 2 fetched leave a cache of just those 2, while
                // 300 cached are combined with the 2.
                val details = (if (outcome is ResultFailure) empty else outcome) as Map<*, *>
                if (!details.isEmpty()) {
                    // The cache is restarted once it grows past 500 entries.
                    val merged = MapUtils.plus(
                        if ((cache.getValue() as Map<*, *>).size <= 500) cache.getValue() as Map<*, *> else empty,
                        details
                    )
                    cache.updateState(null, merged)
                }
                return unit
            }
            // Mirrors variant 1, with the view model in `first` and the id reference in `second`.
            22 -> {
                if (flag) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Load failures are ignored.
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = first as HomeViewModel
                    val ref = second
                    try {
                        val loader = viewModel.itemLoader
                        val id = (ref as ItemIdRef).id
                        param = null
                        flag = true
                        if (loader.load(id, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // Load failures are ignored.
                    }
                }
                return UnitResult.INSTANCE
            }
            23 -> {
                val unit = UnitResult.INSTANCE
                // `param` is the editor given to `invoke`. This branch never suspends, so it runs
                // to the end in one call.
                val editor = param as PreferenceEditor
                ResultChecks.throwOnFailure(result)
                val settings = first as SettingsStore
                val keys = settings.firstKeyGroup
                val json = second as JSONObject
                val skipRestricted = flag
                val size = keys.size
                var i = 0
                // Each key of the first group goes through `importIfPresent` with an
                // `ImportAction` built from the key, `json` and `editor`. A throwing action skips
                // only that key.
                while (i < size) {
                    val key = keys[i] as PreferenceKey
                    i++
                    importIfPresent(skipRestricted, settings, json, key, ImportAction(key, json, editor, 0))
                }
                for (key in settings.secondKeyGroup) {
                    importIfPresent(skipRestricted, settings, json, key, ImportAction(editor, key, json))
                }
                for (key in settings.thirdKeyGroup) {
                    importIfPresent(skipRestricted, settings, json, key, ImportAction(key, json, editor, 2))
                }
                for (key in settings.booleanKeys) {
                    // Boolean keys use the same rule inline. A key is skipped when it is
                    // restricted and `skipRestricted` is set, or when `json` lacks its name.
                    if (skipRestricted && settings.restrictedKeys.contains(key.name) || !json.has(key.name)) {
                        continue
                    }
                    try {
                        // `getBoolean` accepts booleans and the strings true or false. Anything
                        // else throws, and the catch skips just that key.
                        val value = json.getBoolean(key.name)
                        editor.putBoolean(key, value)
                    } catch (e: Throwable) {
                        // Malformed values are skipped.
                    }
                }
                for (key in settings.fifthKeyGroup) {
                    importIfPresent(skipRestricted, settings, json, key, ImportAction(json, key, editor))
                }
                // Runs after every key group has been written to the editor.
                if (SettingsStore.needsReset(editor)) {
                    editor.put(PreferenceKeys.clearedOnImport, false)
                }
                if (json.has(PreferenceKeys.markerKey.name)) {
                    editor.put(PreferenceKeys.markerImported, true)
                }
                // This marker is set only when restricted keys were not being skipped.
                if (json.has(PreferenceKeys.secondMarkerKey.name) && !skipRestricted) {
                    editor.put(PreferenceKeys.secondMarkerImported, true)
                }
                return unit
            }
            24 -> {
                val loaded: Any?
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = IoDispatcher.INSTANCE
                    // Runs `ContextTask` with the `Context` from `param` on `IoDispatcher` and
                    // waits for its string.
                    val task = ContextTask(param as Context, null, 1)
                    flag = true
                    loaded = CoroutineBuilders.withContext(dispatcher, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val value = loaded as String?
                val target = first as MutableValueState
                // `first` gets the string and `second` gets whether it was null. For example, a
                // null result sets `first` to null and `second` to true.
                target.setValue(value)
                (second as MutableValueState).setValue(value == null)
                return UnitResult.INSTANCE
            }
            25 -> {
                val target: StateFlowHolder
                val outcome: Any?
                if (flag) {
                    target = first as StateFlowHolder
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        result as InfoSnapshot?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = second as MainViewModel
                    target = viewModel.infoState
                    outcome = try {
                        val repository = viewModel.infoRepository
                        param = null
                        // The target is saved in `first` so it can be restored when the fetch
                        // resumes.
                        first = target
                        flag = true
                        val info = repository.fetch(this)
                        if (info === suspended) {
                            return suspended
                        }
                        info as InfoSnapshot?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // A failure in the fetch, whether thrown or delivered, sets the state to null.
                target.setStateValue(if (outcome is ResultFailure) null else outcome)
                return UnitResult.INSTANCE
            }
            26 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val settings = (param as MainViewModel).settings
                    // The menu's enum name is lower-cased with `Locale.ROOT`, so the key does not
                    // depend on the device language.
                    val menu = (first as ContentMenu).name.lowercase(Locale.ROOT)
                    val items = second as List<*>?
                    flag = true
                    if (settings.saveMenuItems(this, menu, items) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            27 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val settings = (first as MainViewModel).settings
                    val stored = second as String?
                    val parsed: Any? = try {
                        ResumeMode.valueOf(stored!!)
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    // Unknown stored values fall back to asking the user.
                    val mode = (if (parsed is ResultFailure) ResumeMode.ASK else parsed) as ResumeMode
                    param = null
                    flag = true
                    if (settings.setResumeMode(mode, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            28 -> {
                // The lookup runs blocking inside this call and never suspends. Its outcome is
                // wrapped in `ResultBox` either way.
                ResultChecks.throwOnFailure(result)
                val option = flag
                val server = first as String?
                val path = second as String?
                val outcome: Any? = try {
                    val config = DnsConfig(53, server, path, option)
                    val resolver = DnsResolver(EmptyListObject.INSTANCE, config, false)
                    val start = System.currentTimeMillis()
                    val addresses = resolver.client.lookup("dns.google")
                    // Elapsed milliseconds from the two clock reads; for example, readings of 1000
                    // and 1045 give 45.
                    val elapsed = System.currentTimeMillis() - start
                    // An empty answer counts as a failure through `EmptyDnsResultException`.
                    if (addresses.isEmpty()) {
                        throw EmptyDnsResultException()
                    }
                    elapsed
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                // The box holds the elapsed Long on success, or a `ResultFailure` with the error.
                return ResultBox(outcome)
            }
            else -> {
                val callback: ResultCallback
                val fetched: Any?
                if (flag) {
                    callback = param as ResultCallback
                    ResultChecks.throwOnFailure(result)
                    fetched = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    callback = first as ResultCallback
                    val source = (second as StatusViewModel).source
                    // The callback is kept in `param` so it is available after resuming.
                    param = callback
                    flag = true
                    fetched = source.fetch(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // The callback receives whatever `fetch` returned, including null.
                callback.accept(fetched)
                return UnitResult.INSTANCE
            }
        }
    }

    /**
     * Holds the skip rule shared by the key groups of variant 23.
     */
    companion object {
        /** Runs [action] when [json] holds [key], skipping restricted keys if [skipRestricted] is set. */
        @JvmStatic
        fun importIfPresent(
            skipRestricted: Boolean,
            settings: SettingsStore,
            json: JSONObject,
            key: PreferenceKey,
            action: Action
        ) {
            // Example: with `skipRestricted` false, a restricted key present in `json` is
            // imported; with it true, that key is skipped. A key absent from `json` is always
            // skipped.
            if ((!skipRestricted || !settings.restrictedKeys.contains(key.name)) && json.has(key.name)) {
                try {
                    action.perform()
                } catch (e: Throwable) {
                    // Malformed values are skipped.
                }
            }
        }
    }
}
