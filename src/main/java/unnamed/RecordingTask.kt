/*
 * A single class serves as the shared body for many different suspend lambdas, and its tag byte
 * chooses which one an instance runs. Each constructor stores that lambda's captured values in the
 * fixed slots captured, captured1, captured2 and captured3. A call to invoke first makes a fresh
 * copy through create, which also puts the incoming argument into the slot that tag uses. It then
 * runs invokeSuspend, which branches on the same tag and casts each slot back to the type its
 * constructor stored. For each tag, the constructor's slot layout, create and invokeSuspend must
 * agree, because a mismatch only shows up as a ClassCastException at run time.
 */
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import tv.own.owntv.core.model.RecordingFailure
import tv.own.owntv.core.model.RecordingStatus
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds

@Suppress("UNCHECKED_CAST")
class RecordingTask : (Any?, Continuation<Any?>) -> Any? {
    /**
     * Both create and invokeSuspend branch on this value. Tags 0 to 15 have their own branches,
     * and every other value falls into the else branch, which the worker constructor reaches with
     * 16.
     */
    val tag: Byte
    /**
     * Set by every constructor and never reassigned, so each branch keeps its fixed dependency
     * here rather than the per-call argument.
     */
    val captured: Any?
    var captured1: Any? = null
    /**
     * For tags 2, 11 and 13, create writes the invoke argument here.
     */
    var captured2: Any? = null
    /**
     * For tag 10, create writes the invoke argument here, and tags 3, 8 and 16 keep a constructor
     * capture here.
     */
    var captured3: Any? = null
    /**
     * The continuation of the invoke call that produced this copy; the started body resumes it
     * when it finishes.
     */
    private val completion: Continuation<Any?>

    /**
     * Tag 3 layout: search goes in captured and query in captured3, and captured1 stays free for
     * the producer scope that arrives with invoke.
     */
    constructor(search: suspend (String) -> List<Any?>, query: MutableState<String>, completion: Continuation<Any?>) {
        this.tag = 3.toByte()
        this.captured = search
        this.captured3 = query
        this.completion = completion
    }

    /**
     * Used for tags 1, 5, 6, 14 and 15, which capture one value and receive their argument later
     * in captured1.
     */
    constructor(tag: Byte, completion: Continuation<Any?>, captured: Any?) {
        this.tag = tag
        this.captured = captured
        this.completion = completion
    }

    /**
     * Tag 8 layout, which create rebuilds slot for slot, so the same four states reach
     * invokeSuspend.
     */
    constructor(
        status: MutableState<OperationState?>,
        first: State<Any?>,
        second: State<Any?>,
        target: MutableState<Any?>,
        completion: Continuation<Any?>,
    ) {
        this.tag = 8.toByte()
        this.captured3 = status
        this.captured1 = first
        this.captured = second
        this.captured2 = target
        this.completion = completion
    }

    constructor(database: AppDatabase, dao: EntryDao, result: MutableState<Long>, completion: Continuation<Any?>) {
        this.tag = 0.toByte()
        this.captured1 = database
        this.captured = dao
        this.captured2 = result
        this.completion = completion
    }

    /**
     * Slot order: first goes to captured1 and second to captured, and create passes them back in
     * that order for tags 2, 7, 9, 11 and 13.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>, tag: Byte) {
        this.tag = tag
        this.captured1 = first
        this.captured = second
        this.completion = completion
    }

    /**
     * Slot order: first goes to captured2, second to captured1 and third to captured, and create
     * passes captured2, captured1, captured to keep the layout for tags 4, 10 and 12.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>, tag: Byte) {
        this.tag = tag
        this.captured2 = first
        this.captured1 = second
        this.captured = third
        this.completion = completion
    }

    constructor(worker: q33, spec: or7, updater: wq7, context: Context, completion: Continuation<Any?>) {
        this.tag = 16.toByte()
        this.captured3 = worker
        this.captured2 = spec
        this.captured1 = updater
        this.captured = context
        this.completion = completion
    }

    /**
     * Each call builds a new instance, so concurrent calls never share argument slots.
     * startCoroutineUninterceptedOrReturn runs the body on the calling thread without dispatch and
     * returns its result directly, or the suspension marker if it suspends.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        val task = create(completion, value)
        return task::invokeSuspend.startCoroutineUninterceptedOrReturn(task.completion)
    }

    /**
     * Copies the captures into a new instance bound to completion. Tags 0, 4, 7, 8, 9, 12 and the
     * else branch ignore value. For example, tag 2 copies captured1 and captured and puts value
     * into captured2, where invokeSuspend expects a FlowCollector.
     */
    fun create(completion: Continuation<Any?>, value: Any?): RecordingTask {
        when (tag.toInt()) {
            0 -> return RecordingTask(captured1 as AppDatabase, captured as EntryDao, captured2 as MutableState<Long>, completion)
            1 -> {
                val task = RecordingTask(1.toByte(), completion, captured)
                task.captured1 = value
                return task
            }
            2 -> {
                val task = RecordingTask(captured1, captured, completion, 2.toByte())
                task.captured2 = value
                return task
            }
            3 -> {
                val task = RecordingTask(
                    captured as suspend (String) -> List<Any?>,
                    captured3 as MutableState<String>,
                    completion,
                )
                task.captured1 = value
                return task
            }
            4 -> return RecordingTask(captured2, captured1, captured, completion, 4.toByte())
            5 -> {
                val task = RecordingTask(5.toByte(), completion, captured)
                task.captured1 = value
                return task
            }
            6 -> {
                val task = RecordingTask(6.toByte(), completion, captured)
                task.captured1 = value
                return task
            }
            7 -> return RecordingTask(captured1, captured, completion, 7.toByte())
            8 -> return RecordingTask(
                captured3 as MutableState<OperationState?>,
                captured1 as State<Any?>,
                captured as State<Any?>,
                captured2 as MutableState<Any?>,
                completion,
            )
            9 -> return RecordingTask(captured1, captured, completion, 9.toByte())
            10 -> {
                val task = RecordingTask(captured2, captured1, captured, completion, 10.toByte())
                task.captured3 = value
                return task
            }
            11 -> {
                val task = RecordingTask(captured1, captured, completion, 11.toByte())
                task.captured2 = value
                return task
            }
            12 -> return RecordingTask(captured2, captured1, captured, completion, 12.toByte())
            13 -> {
                val task = RecordingTask(captured1, captured, completion, 13.toByte())
                task.captured2 = value
                return task
            }
            14 -> {
                val task = RecordingTask(14.toByte(), completion, captured)
                task.captured1 = value
                return task
            }
            15 -> {
                val task = RecordingTask(15.toByte(), completion, captured)
                task.captured1 = value
                return task
            }
            else -> return RecordingTask(captured3 as q33, captured2 as or7, captured1 as wq7, captured as Context, completion)
        }
    }

    /**
     * The branch must read slots the same way its constructor and create filled them. Most
     * branches return Unit, while tags 7, 9, 10, 15 and the else branch return a value to the
     * continuation.
     */
    private suspend fun invokeSuspend(): Any? {
        when (tag.toInt()) {
            0 -> {
                // Suspends until idFlow emits, then uses only that first id. A null resolution is
                // stored as -1L.
                val id = (captured1 as AppDatabase).idFlow.first()
                val result = captured2 as MutableState<Long>
                val resolved = resolveEntryId(captured as EntryDao, id)
                result.value = resolved ?: -1L
                return Unit
            }
            1 -> {
                val scope = captured1 as CoroutineScope
                val node = captured as rh5
                // Loops until the scope is cancelled. A received value that is not an xa1,
                // including null, is skipped, and the loop waits for the next one.
                while (scope.isActive) {
                    // The drag block may replace the event held here while it runs.
                    val event = Ref.ObjectRef<Any?>()
                    event.element = node.F?.receive()
                    val start = event.element
                    if (start !is xa1) continue
                    node.e1(start)
                    try {
                        val mutex = node.c0
                        // The gesture block gets the same holder, so afterwards event.element
                        // holds whatever it stored last. A ya1 leads to f1, a va1 leads to d1, and
                        // any other value leads to neither.
                        mutex.g(b24.UserInput, ScopeTask(GestureBlock(event, node, null, 10.toByte()), mutex, null, 19.toByte()))
                        when (val end = event.element) {
                            is ya1 -> node.f1(end)
                            is va1 -> node.d1()
                        }
                    } catch (e: CancellationException) {
                        // A cancellation during the block ends the gesture the same way a va1
                        // does, and the loop then checks the scope again.
                        node.d1()
                    }
                }
                return Unit
            }
            2 -> {
                val collector = captured2 as FlowCollector<Any?>
                val latest = Ref.ObjectRef<Any?>()
                latest.element = null
                // Emits null before any upstream value, so downstream always starts with an
                // initial item. The forwarding collector shares the latest holder for later
                // values.
                collector.emit(null)
                (captured1 as Flow<Any?>).collect(ForwardingCollector(latest, captured as y42, collector, 1.toByte()))
                return Unit
            }
            3 -> {
                val scope = captured1 as ProduceStateScope<List<Any?>>
                // A wait of 250 ms runs before searching. If this coroutine is cancelled during
                // the wait, no search runs for that query.
                delay(250L)
                val search = captured as suspend (String) -> List<Any?>
                val query = captured3 as State<String>
                // A failing search leaves an empty list rather than ending the producer with an
                // error.
                val result = runCatching { search(query.value) }
                scope.value = result.getOrDefault(emptyList())
                return Unit
            }
            4 -> {
                val viewModel = captured2 as StreamInfoViewModel
                val key = captured1 as String
                val resolved = viewModel.resolver.resolve(key) as Pair<String?, String?>?
                val fallback: String? = if (resolved?.first != null || viewModel.mode != "original") {
                    null
                } else {
                    withTimeoutOrNull(4000L, ScopeTask(viewModel, key, null, 4.toByte())) as String?
                }
                val info = captured as ResolvedInfo
                // Only apply the result if no newer request replaced this one.
                if (viewModel.currentInfo === info) {
                    // The primary value prefers the resolver's first value over the fallback,
                    // while the secondary value comes only from the resolver.
                    info.primary = resolved?.first ?: fallback
                    info.secondary = resolved?.second
                    info.loaded = true
                    viewModel.notifyChanged()
                }
                return Unit
            }
            5 -> {
                val scope = captured1 as r86
                val fetcher = captured as ki4
                // The flag flips from false to true on the first collection, so any second
                // collection throws IllegalStateException.
                if (!fetcher.g.compareAndSet(false, true)) {
                    error("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
                }
                // Starts three child coroutines in the scope. The channel created between them is
                // shared by the second and third, so what one sends the other receives.
                scope.launch(block = LaunchTask(fetcher, scope, null, 7.toByte()))
                val channel = Channel<Any?>()
                scope.launch(block = LaunchTask(fetcher, channel, null, 8.toByte()))
                scope.launch(block = ScopeTask(channel, fetcher, null, 9.toByte()))
                fetcher.c()
                val holder = fetcher.i
                // The REFRESH state is read under the holder's mutex. If it is not an sc3, m is
                // called with the same scope.
                val refreshState = holder.a.withLock { holder.b.m.A(yc3.REFRESH) }
                if (refreshState !is sc3) {
                    fetcher.m(scope)
                }
                return Unit
            }
            6 -> {
                val collector = captured1 as FlowCollector<Any?>
                val holder = (captured as ki4).i
                // The snapshot is taken under the holder's mutex and emitted once, wrapped with a
                // null second argument.
                val snapshot = holder.a.withLock { holder.b.m.U() }
                collector.emit(hh4(snapshot, null))
                return Unit
            }
            7 -> {
                val holder = captured1 as TextClassifierHolder
                // The mutex lets one caller at a time check or replace the classifier. An existing
                // one is reused unless destroyed, otherwise creation gets 300 ms and yields null
                // on timeout.
                val classifier = holder.lock.withLock {
                    val current = holder.classifier
                    if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        withTimeoutOrNull(300.milliseconds, TimeoutTask(9.toByte(), null, holder)) as TextClassifier?
                    }
                }
                // The captured block gets the classifier, which may be null, and 200 ms to finish.
                // The branch returns its result, or null on timeout.
                return withTimeoutOrNull(
                    200.milliseconds,
                    LaunchTask(classifier, captured as suspend (Any?) -> Any?, null, 9.toByte()),
                )
            }
            8 -> {
                val status = captured3 as MutableState<OperationState?>
                // The status is read once on entry. A completed or failed state is cleared after a
                // 1500 ms pause, and an idle or null state is left unchanged.
                when (val value = status.value) {
                    is OperationCompleted -> {
                        if (value.payload.waitForUpdate) {
                            // When waitForUpdate is set, the branch waits up to 8000 ms before the
                            // pause. If the update arrives after 2 s, status clears at about 3.5
                            // s, and if it never arrives, at about 9.5 s.
                            withTimeoutOrNull(
                                8000L,
                                AwaitTask(
                                    captured1 as State<Any?>,
                                    captured as State<Any?>,
                                    captured2 as MutableState<Any?>,
                                    null,
                                    22.toByte(),
                                ),
                            )
                        }
                        delay(1500L)
                        status.value = null
                    }
                    is OperationFailed -> {
                        delay(1500L)
                        status.value = null
                    }
                    is OperationIdle, null -> Unit
                }
                return Unit
            }
            9 -> {
                val manager = captured1 as RecordingManager
                val recording = captured as Recording
                val dao = manager.dao as RecordingDaoImpl
                // Looks for a row with the same channel, start and end. Any status other than
                // MISSED or CANCELLED returns that row unchanged, and for those two the new row
                // reuses its id.
                val existing = wb7.U(
                    dao.db,
                    true,
                    false,
                    FindRecordingBlock(recording.channelId, recording.programStart, recording.programEnd, dao),
                ) as Recording?
                if (existing != null) {
                    val status = existing.status
                    // A missed or cancelled recording may be scheduled again.
                    if (status != RecordingStatus.MISSED && status != RecordingStatus.CANCELLED) {
                        return existing
                    }
                }
                val storage = manager.getStorage()
                // The time uses hyphens rather than colons, so the date part contains none of the
                // characters the pattern replaces.
                val date = SimpleDateFormat("yyyy-MM-dd HH-mm", Locale.US).format(Date(recording.startTime))
                val joined = listOf(recording.title, recording.subtitle).filter { !it.isBlank() }.joinToString(" - ")
                val name = if (joined.isBlank()) "recording" else joined
                // Each forbidden character becomes one space, and only the ends are trimmed. For
                // example, "Match: A/B" becomes "Match  A B".
                val cleaned = Pattern.compile("[\\\\/:*?\"<>|]").matcher(name).replaceAll(" ").trim()
                // A name left blank after cleaning becomes "untitled". The 120-character cap
                // applies before " - ", the date and ".ts" are appended.
                val fileName = (if (cleaned.isBlank()) "untitled" else cleaned).take(120)
                // If createFile returns null, filePath is stored as null.
                val file = storage.createFile("TV", StringBuilder(fileName).append(" - ").append(date).append(".ts").toString())
                val scheduled = recording.copy(
                    id = existing?.id ?: 0L,
                    status = RecordingStatus.SCHEDULED,
                    failure = RecordingFailure.NONE,
                    filePath = file?.path(),
                    updatedAt = System.currentTimeMillis(),
                )
                val insertedId = (wb7.U(dao.db, false, true, RecordingWriteBlock(dao, scheduled, 1.toByte())) as Number).toLong()
                // An insert id of zero or less keeps the earlier id, which is the reused row's id
                // or 0.
                val saved = scheduled.copy(id = if (insertedId <= 0L) scheduled.id else insertedId)
                val now = System.currentTimeMillis()
                // No alarm is set once the end time has passed. A recording already under way
                // fires now: with start 1000, end 5000 and now 3000, the alarm is at 3000.
                val alarmAt = if (saved.status != RecordingStatus.SCHEDULED || now >= saved.endTime) {
                    null
                } else {
                    maxOf(saved.startTime, now)
                }
                if (alarmAt != null) {
                    manager.alarmScheduler.schedule(saved.id, alarmAt)
                }
                // The pending flag is set before the follow-up task is launched. The saved
                // recording returns without waiting for that task.
                manager.syncState.pending = true
                manager.scope.launch(block = TimeoutTask(12.toByte(), null, manager))
                return saved
            }
            10 -> {
                val current = captured1 as AtomicReference<xq5?>
                val scope = captured3 as CoroutineScope
                // The new session holds this coroutine's job and the result of captured2 applied
                // to the scope. It is swapped in first, and the previous session's job is
                // cancelled and joined before the block runs.
                val session = xq5(scope.coroutineContext.job, (captured2 as (CoroutineScope) -> Any?)(scope))
                current.getAndSet(session)?.a?.cancelAndJoin()
                try {
                    return (captured as suspend (Any?) -> Any?)(session.b)
                } finally {
                    // Release the slot unless a newer session has already taken it.
                    while (!current.compareAndSet(session, null) && current.get() === session) {
                    }
                }
            }
            11 -> {
                val items = captured1 as ArrayList<Any?>
                val collector = captured2 as FlowCollector<Int>
                var count = 0
                // An empty list skips the insert, and 0 is emitted.
                if (!items.isEmpty()) {
                    count = ((captured as BatchProcessor).store as ItemStoreImpl).insertAll(items)
                }
                collector.emit(count)
                return Unit
            }
            12 -> {
                val manager = captured2 as ExportManager
                val latestId = manager.latestEntryId()
                // A missing latest id or a missing entry reports false through the callback.
                // Otherwise, the callback receives the export result.
                val entry = if (latestId != null) (manager.entryDao as EntryDaoImpl).getEntry(latestId) else null
                val callback = captured1 as (Boolean) -> Unit
                if (entry == null) {
                    callback(false)
                    return Unit
                }
                val exported = manager.exporter.export(entry, captured as File)
                callback(exported)
                return Unit
            }
            13 -> {
                val scope = captured2 as CoroutineScope
                val channel = Channel<Any?>()
                // The channel has no buffer, so each send by the producer waits until this loop
                // takes the item. The loop ends only when the channel is closed, and then the
                // producer is cancelled.
                val producer = scope.launch(block = ProducerTask(channel, captured as suspend (Any?) -> Any?, null, 14.toByte()))
                val collector = captured1 as FlowCollector<Any?>
                for (item in channel) {
                    collector.emit(item)
                }
                producer.cancel()
                return Unit
            }
            14 -> {
                val scope = captured1 as CoroutineScope
                val owner = captured as a57
                try {
                    // Reads owner.a before each receive, so every event is passed along with the
                    // target current at that moment. The finally block sets g to null on normal
                    // exit or cancellation.
                    while (scope.coroutineContext.isActive) {
                        val target = owner.a
                        val event = owner.f.receive() as y47
                        owner.d(target, event)
                    }
                } finally {
                    owner.g = null
                }
                return Unit
            }
            15 -> {
                val scope = captured1 as CoroutineScope
                val loader = captured as PairedLoader
                // Both loads start at once in the scope, and the results are awaited in order to
                // form the pair.
                val first = scope.async(block = DeferredTask(loader, null, 0.toByte()))
                val second = scope.async(block = DeferredTask(loader, null, 1.toByte()))
                val firstValue = first.await()
                return Pair(firstValue, second.await())
            }
            else -> {
                val worker = captured3 as q33
                val spec = captured2 as or7
                // Throws if the worker returns no foreground info, with spec.c included in the
                // message.
                val foregroundInfo = hs7.a(worker.a(), worker) as t12?
                    ?: error("Worker was marked important (" + spec.c + ") but did not provide ForegroundInfo")
                vq7.a
                y5.a()
                val updater = captured1 as wq7
                val context = captured as Context
                val id: UUID = worker.b.a
                val executor = updater.a.a
                // The foreground info is applied through setForegroundAsync on the updater's
                // executor. The branch returns what yu.d makes of that future.
                val future = ol3.B(
                    FutureResolver(
                        executor,
                        "setForegroundAsync",
                        ForegroundTask(updater, id, foregroundInfo, context, 3.toByte()),
                        1.toByte(),
                    ),
                )
                return yu.d(future)
            }
        }
    }
}
