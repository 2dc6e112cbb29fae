/*
 * Runs one of thirteen small resumable blocks, chosen by the kind byte, that share one class and
 * one set of captured fields. A caller invokes the block with a receiver and a completion; invoke
 * calls create to get a fresh copy holding the same captured values plus the receiver in argument,
 * then runs invokeSuspend on that copy. invokeSuspend works in at most two phases: on the first
 * call it sets flag and starts a call that may return the suspension marker, and when resumed with
 * flag set it checks the result and finishes. Kinds 10 and 11 build nested kind 8 and kind 7
 * blocks as stream handlers for their fetch calls.
 */
package unnamed

import java.io.InputStream
import tv.own.owntv.core.settings.PanelSection

/**
 * first, second and third hold values captured for the chosen kind, so their types differ per kind
 * and are recovered by casts in create and invokeSuspend.
 */
class SuspendBlock : ArityContinuation, TwoArgCallable {
    /**
     * Receiver passed to create. Most suspending kinds clear it to null before suspending; kind 2
     * keeps the session there so the resumed phase can still read it.
     */
    @JvmField var argument: Any? = null
    /**
     * Selects the behaviour: 0 to 11 have their own branches, and any other value takes the else
     * branches, where create always rebuilds the block as kind 12.
     */
    @JvmField val kind: Byte
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField var first: Any? = null

    // Holds the panel visibility for kind 0, otherwise marks that the block has already suspended once.
    @JvmField var flag: Boolean = false

    /**
     * Kind 3 constructor; first is left null and later holds the launched job.
     */
    constructor(host: ViewHost, overlay: OverlayState, completion: Resumable?) : super(2, completion) {
        kind = 3
        second = host
        third = overlay
    }

    /**
     * General constructor used by every kind except 0 and 3, with flag starting false.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Resumable?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 0 constructor: unlike the other kinds, flag carries data here rather than a phase
     * marker.
     */
    constructor(
        database: AppDatabase,
        section: PanelSection,
        visible: Boolean,
        widths: PanelWidths,
        completion: Resumable?,
    ) : super(2, completion) {
        kind = 0
        first = database
        second = section
        flag = visible
        third = widths
    }

    /**
     * p0 is the receiver and p1 the completion. The cast applied to p0 depends on the kind, so a
     * receiver of the wrong type fails with a ClassCastException before any work starts.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val unit = UnitValue.instance
        return when (kind.toInt()) {
            // Kind 0 discards whatever invokeSuspend returns and always reports unit.
            0 -> {
                (create(p1 as Resumable, p0 as PreferenceEditor) as SuspendBlock).invokeSuspend(unit)
                unit
            }
            1 -> (create(p1 as Resumable, p0 as TaskScope) as SuspendBlock).invokeSuspend(unit)
            2 -> (create(p1 as Resumable, p0 as StalkerSession) as SuspendBlock).invokeSuspend(unit)
            // Every branch except kind 0 returns invokeSuspend's value directly, so callers can
            // receive the suspension marker.
            3, 4, 5 -> (create(p1 as Resumable, p0 as TaskScope) as SuspendBlock).invokeSuspend(unit)
            6, 7, 8 -> (create(p1 as Resumable, p0 as InputStream) as SuspendBlock).invokeSuspend(unit)
            9, 10, 11 -> (create(p1 as Resumable, p0 as TwoArgCallable) as SuspendBlock).invokeSuspend(unit)
            else -> (create(p1 as Resumable, p0 as List<*>) as SuspendBlock).invokeSuspend(unit)
        }
    }

    /**
     * Builds a new block of the same kind from this block's captured fields, so one template block
     * can be invoked many times without its phase state leaking between runs.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        val block = when (kind.toInt()) {
            0 -> SuspendBlock(first as AppDatabase, second as PanelSection, flag, third as PanelWidths, completion)
            1 -> SuspendBlock(first as ChannelSource, second as ChannelSource, third as ListScrollState, completion, 1)
            2 -> SuspendBlock(first as Controller, second as String, third as StalkerCredentials, completion, 2)
            // Kind 3's constructor takes no first value, so a job stored in first by an earlier
            // run is not copied.
            3 -> SuspendBlock(second as ViewHost, third as OverlayState, completion)
            4 -> SuspendBlock(first as GestureInput, second as FlowCollectorRef, third as GestureHandler, completion, 4)
            5 -> SuspendBlock(first as List<*>, second as SyncTarget, third as SyncStore, completion, 5)
            6 -> SuspendBlock(first as ChannelSorter, second as TwoArgCallable, third as LiveStreamHandler, completion, 6)
            7 -> SuspendBlock(first as ChannelSorter, second as TwoArgCallable, third as SeriesHandler, completion, 7)
            8 -> SuspendBlock(first as ChannelSorter, second as TwoArgCallable, third as VodHandler, completion, 8)
            9 -> SuspendBlock(first as ContentSynchronizer, second as SourceEntity, third as LiveSyncHandler, completion, 9)
            10 -> SuspendBlock(first as ContentSynchronizer, second as SourceEntity, third as VodHandler, completion, 10)
            11 -> SuspendBlock(first as ContentSynchronizer, second as SourceEntity, third as SeriesHandler, completion, 11)
            else -> SuspendBlock(first as ContentSynchronizer, second as SyncSource, third as SyncController, completion, 12)
        }
        // The receiver is stored only on the copy, never on the template.
        block.argument = value
        return block
    }

    /**
     * result is the value the block was resumed with; throwIfFailure rethrows it when it carries a
     * failure, so each phase first confirms the previous step succeeded.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.instance
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            // Kind 0 passes no continuation to any call, so it finishes in a single call.
            0 -> {
                val editor = argument as PreferenceEditor
                ResultChecks.throwIfFailure(result)
                val section = second as PanelSection
                val visible = flag
                // Each value is stored under a key derived from the section, so different sections
                // keep separate visibility, size and column settings.
                editor.put(AppDatabase.visibleKey(section), visible)
                val widths = third as PanelWidths
                editor.put(AppDatabase.widthKey(section), widths.width)
                editor.put(AppDatabase.heightKey(section), widths.height)
                val column = widths.column
                PreferenceWrites.putInt(column, editor, AppDatabase.columnKey(section))
                // Only a visible LIVE panel in column 0 also turns the live flag off; for example
                // LIVE, visible, column 2 leaves it unchanged.
                if (section == PanelSection.LIVE && visible && column == 0) {
                    editor.put(SettingsKeys.liveFlag, false)
                }
                unit
            }
            // Kind 1 copies target's current value into source, scrolling the list to the top
            // first.
            1 -> {
                val target = second as ChannelSource
                val source = first as ChannelSource
                // On resume a failed scroll result is swallowed so the update at the end still
                // runs.
                if (flag) {
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Throwable) {
                        // A failed scroll does not stop the update below.
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Equal values need neither a scroll nor an update, so the block returns at
                    // once.
                    if (source.current() == target.current()) {
                        return unit
                    }
                    val scrollState = third as ListScrollState
                    try {
                        // flag is set before scrolling so a resumed call takes the other branch;
                        // if the scroll finishes without suspending, control falls through to the
                        // update directly.
                        argument = null
                        flag = true
                        if (scrollState.scrollToItem(0, 0, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A failed scroll does not stop the update below.
                    }
                }
                source.update(target.current())
                unit
            }
            // Kind 2 requests the main account info and falls back to the session's stored account
            // info when the response yields nothing.
            2 -> {
                val session = argument as StalkerSession
                val resumed = flag
                // Only the first phase lets a failure escape here; a failed resume is caught below
                // and turned into a ResultFailure.
                if (!resumed) {
                    ResultChecks.throwIfFailure(result)
                }
                val info: Any? = try {
                    val raw: Any? = if (resumed) {
                        ResultChecks.throwIfFailure(result)
                        result
                    } else {
                        val controller = first as Controller
                        val login = second as String
                        val credentials = third as StalkerCredentials
                        val client = controller.client
                        // The session is kept in argument because the resumed call reads it from
                        // there instead of from the receiver of a new invocation.
                        argument = session
                        flag = true
                        val response = client.request(
                            session.baseUrl + "?type=account_info&action=get_main_info&JsHttpRequest=1-xml",
                            login,
                            session.token,
                            credentials.identifier,
                            AccountInfoBlock(client, null, 1),
                            this,
                        )
                        if (response === suspended) {
                            return suspended
                        }
                        response
                    }
                    // A response that is not a Map fails this cast and is handled like a request
                    // failure.
                    raw as Map<*, *>
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                // A failure is read as an empty map, so AccountFields.read sees either the
                // response data or nothing at all.
                val parsed = AccountFields.read((if (info is ResultFailure) EmptyValues.map else info) as Map<*, *>)
                // The stored session account info is used only when reading the response gives
                // null.
                parsed ?: AccountFields.read(session.accountInfo)
            }
            // Kind 3 runs a SessionBlock task while waiting for the host's signal, then cancels
            // that task and clears the overlay.
            3 -> {
                val host = second as ViewHost
                val overlay = third as OverlayState
                val job: TaskHandle
                // When resumed, the job comes back from first, where it was stored before
                // suspending.
                if (flag) {
                    job = first as TaskHandleImpl
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = argument as TaskScope
                    job = Coroutines.launchTask(scope, null, null, SessionBlock(overlay, host, null, 16), 3)
                    val signal = (host as HostScreen).signal
                    argument = null
                    // The job is kept in first so the resumed phase can cancel it.
                    first = job
                    flag = true
                    if (Suspensions.await(signal, this) === suspended) {
                        return suspended
                    }
                }
                // Cleanup runs whether the wait finished at once or after a resume, but not when
                // the resume result is a failure, because throwIfFailure throws first.
                job.cancel(null)
                overlay.current = null
                overlay.state.setValue(null)
                overlay.reset()
                unit
            }
            // Kind 4 runs the gesture loop over the input with a GestureBlock tied to the receiver
            // scope; the resumed phase only checks the result.
            4 -> {
                val input = first as GestureInput
                if (flag) {
                    ResultChecks.throwIfFailure(result)
                    return unit
                }
                ResultChecks.throwIfFailure(result)
                val scope = argument as TaskScope
                val gestureScope = GestureScope(input)
                val block = GestureBlock(scope, gestureScope, second as FlowCollectorRef, third as GestureHandler, null)
                flag = true
                if (GestureLoop.run(input, block, this) === suspended) {
                    return suspended
                }
                unit
            }
            // Kind 5 starts one async SyncBlock per item and waits for all of them, returning the
            // awaiting call's value.
            5 -> {
                if (flag) {
                    ResultChecks.throwIfFailure(result)
                    return result
                }
                ResultChecks.throwIfFailure(result)
                val scope = argument as TaskScope
                val items = first as List<*>
                val target = second as SyncTarget
                val store = third as SyncStore
                // The list is presized to the item count, with 10 as the default passed when no
                // size is taken from the collection.
                val tasks = ArrayList<Any?>(CollectionSizes.sizeOrDefault(items, 10))
                for (item in items) {
                    tasks.add(Coroutines.startAsync(scope, null, SyncBlock(item as SyncItem, target, store, null, 2), 3))
                }
                argument = null
                flag = true
                // The await result is returned as is, so the marker propagates when the wait
                // suspends, and a later resume returns the awaited value.
                Deferreds.awaitEach(tasks, this)
            }
            // Kinds 6 to 8 read the receiver stream through a kind-specific reader and differ only
            // in the request name and handler type.
            6 -> {
                if (flag) {
                    ResultChecks.throwIfFailure(result)
                    return result
                }
                ResultChecks.throwIfFailure(result)
                val stream = argument as InputStream
                val api = first as ChannelSorter
                val reader = LiveStreamReader(api, third as LiveStreamHandler)
                val callback = second as TwoArgCallable
                argument = null
                flag = true
                // The import's value is returned directly, so this block ends with whatever the
                // import produces or suspends with it.
                api.importStream("get_live_streams", stream, reader, callback, this)
            }
            7 -> {
                if (flag) {
                    ResultChecks.throwIfFailure(result)
                    return result
                }
                ResultChecks.throwIfFailure(result)
                val stream = argument as InputStream
                val api = first as ChannelSorter
                val reader = ItemReader(api, third as SeriesHandler, 28)
                val callback = second as TwoArgCallable
                argument = null
                flag = true
                api.importStream("get_series", stream, reader, callback, this)
            }
            8 -> {
                if (flag) {
                    ResultChecks.throwIfFailure(result)
                    return result
                }
                ResultChecks.throwIfFailure(result)
                val stream = argument as InputStream
                val api = first as ChannelSorter
                val reader = ItemReader(api, third as VodHandler, 29)
                val callback = second as TwoArgCallable
                argument = null
                flag = true
                api.importStream("get_vod_streams", stream, reader, callback, this)
            }
            // Kinds 9 to 11 sync one source through the synchronizer's sorter, using the receiver
            // as the callback and shared request options.
            9 -> {
                if (flag) {
                    ResultChecks.throwIfFailure(result)
                    return result
                }
                ResultChecks.throwIfFailure(result)
                val callback = argument as TwoArgCallable
                val api = (first as ContentSynchronizer).sorter
                val source = second as SourceEntity
                val handler = third as LiveSyncHandler
                val options = ContentStore.requestOptions
                argument = null
                flag = true
                api.syncLive(source, null, handler, callback, options, this)
            }
            // Kind 10 fetches the source's VOD stream list and hands the response to a nested kind
            // 8 block, whose invoke expects an InputStream receiver.
            10 -> {
                if (flag) {
                    ResultChecks.throwIfFailure(result)
                    return result
                }
                ResultChecks.throwIfFailure(result)
                val callback = argument as TwoArgCallable
                val api = (first as ContentSynchronizer).sorter
                val source = second as SourceEntity
                val handler = third as VodHandler
                val options = ContentStore.requestOptions
                argument = null
                flag = true
                // 24 is the default-arguments mask of the fetch call.
                HttpStreams.fetch(
                    api.http,
                    ChannelSorter.buildUrl(source, "get_vod_streams", ChannelSorter.extraParams(null)),
                    source.requestConfig,
                    options,
                    null,
                    SuspendBlock(api, callback, handler, null, 8),
                    this,
                    24,
                )
            }
            // Kind 11 does the same for the series list, with a nested kind 7 block parsing the
            // stream.
            11 -> {
                if (flag) {
                    ResultChecks.throwIfFailure(result)
                    return result
                }
                ResultChecks.throwIfFailure(result)
                val callback = argument as TwoArgCallable
                val api = (first as ContentSynchronizer).sorter
                val source = second as SourceEntity
                val handler = third as SeriesHandler
                val options = ContentStore.requestOptions
                argument = null
                flag = true
                // 24 is the default-arguments mask of the fetch call.
                HttpStreams.fetch(
                    api.http,
                    ChannelSorter.buildUrl(source, "get_series", ChannelSorter.extraParams(null)),
                    source.requestConfig,
                    options,
                    null,
                    SuspendBlock(api, callback, handler, null, 7),
                    this,
                    24,
                )
            }
            else -> {
                // Kind 12 and any kind without its own branch save the receiver list for the
                // source, reporting through the controller's progress.
                if (flag) {
                    ResultChecks.throwIfFailure(result)
                    return result
                }
                ResultChecks.throwIfFailure(result)
                val items = argument as List<*>
                val store = (first as ContentSynchronizer).store
                val source = second as SyncSource
                // The controller's progress is cast to SyncProgress, so a controller holding
                // another progress type fails here.
                val progress = (third as SyncController).progress as SyncProgress
                argument = null
                flag = true
                // The save call's value is the block's result, including the suspension marker.
                store.save(items, source, progress, this)
            }
        }
    }
}
