/*
 * Implements one suspend function type whose body is picked by a variant byte fixed at
 * construction: running a started task while a side job watches it, filling a view model's
 * programme cache per channel, passing looked-up records to a sink, or requesting one page of a
 * series list from a portal. Each constructor stores its arguments in shared untyped slots. invoke
 * casts those slots back to the types its branch expects, so a constructor's slot layout and its
 * branch must stay in step. The four-argument constructor leaves the variant to the caller.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several suspend lambda bodies sharing one class; [variant] selects the body that runs.
 */
class SeriesListLoader private constructor(
    private val variant: Byte,
    private val session: Any?,
    private val sessionKey: Any?,
    private val subject: Any?,
    private val input: Any?,
    private val output: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Variant 1 puts the view model and channel list in the input and output slots, and session,
     * key and subject stay null.
     */
    constructor(review: ReviewViewModel, channels: List<ChannelEntity>) :
        this(1, null, null, null, review, channels)

    constructor(subject: Any?, input: Any?, output: Any?, variant: Byte) :
        this(variant, null, null, subject, input, output)

    /**
     * Variant 3 keeps the source, key, account, movie id and paging state for loadSeries, and the
     * endpoint arrives later as the invoke parameter.
     */
    constructor(
        source: SeriesSource,
        sessionKey: String,
        account: PortalAccount,
        movieId: String,
        paging: PagingState,
    ) : this(3, source, sessionKey, account, movieId, paging)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?): Any? = when (variant.toInt()) {
        0 -> runTask(param as CoroutineScope, subject as WorkTask, input as TaskObserver, output as TaskSpec)
        1 -> refreshChannelsFor(input as ReviewViewModel, output as List<ChannelEntity>)
        2 -> collectRecords(subject as List<Long>, input as RecordLookup, output as RecordSink)
        else -> loadSeries(param as PortalEndpoint)
    }

    /** Starts [task], awaits its result and cancels the side job once it is done. */
    private suspend fun runTask(
        scope: CoroutineScope,
        task: WorkTask,
        observer: TaskObserver,
        spec: TaskSpec,
    ): Any? {
        // -256 means no stop reason has been recorded
        val stopReason = AtomicInteger(-256)
        val future = task.start()
        // The watcher shares the stopReason cell and the future with this method, and a value it
        // leaves in the cell is read after cancellation below.
        val job = scope.launch { watchTask(observer, spec, stopReason, future) }
        try {
            return future.await()
        } catch (e: CancellationException) {
            TaskLog.get()
            task.javaClass.toString()
            // A cancelled future with a recorded reason becomes TaskStoppedException carrying that
            // reason; cancellation without a reason, or of this coroutine alone, is rethrown
            // unchanged.
            if (future.isCancelled && stopReason.get() != -256) {
                throw TaskStoppedException(stopReason.get())
            }
            throw e
        } catch (e: Throwable) {
            TaskLog.get()
            task.javaClass.toString()
            throw e
        } finally {
            // Runs on success, failure and cancellation alike, so the watcher does not outlive the
            // await.
            job.cancel()
        }
    }

    /** Loads and caches the programme list of every channel that has none cached yet. */
    private suspend fun refreshChannelsFor(vm: ReviewViewModel, channels: List<ChannelEntity>) {
        // Read once, so every channel in this pass uses the same start and end.
        val timeWindow = vm.timeWindow
        for (ch in channels) {
            val key = ReviewViewModel.channelKey(vm.channelSortIndex(ch), ch)
            // Only keys without a cached list are loaded, and an existing entry is not replaced
            // here.
            if (vm.getCachedList(key) == null) {
                val programmes = vm.programmeRepository.loadProgrammeList(
                    ch,
                    vm.hiddenCategories.value,
                    vm.programmeLimit.value,
                    timeWindow.start,
                    timeWindow.end,
                )
                // Writes are serialised by locking on the cache map itself.
                synchronized(vm.listCache) {
                    vm.listCache[key] = programmes
                }
            }
        }
    }

    /** Looks up every id and hands each record found to [sink]. */
    private suspend fun collectRecords(ids: List<Long>, lookup: RecordLookup, sink: RecordSink) {
        // Ids are looked up one at a time in list order, and ids without a record are skipped, so
        // the sink may get fewer items than there are ids.
        for (id in ids) {
            val record = lookup.find(id)
            if (record != null) {
                sink.add(record)
            }
        }
    }

    /**
     * Requests one page of a series' ordered list from the portal.
     */
    private suspend fun loadSeries(endpoint: PortalEndpoint): Any? {
        val client = (session as SeriesSource).client
        // Example: movie id M on page 3 gives baseUrl +
        // "?type=series&action=get_ordered_list&movie_id=" + encoded M +
        // "&p=3&JsHttpRequest=1-xml". Only the id is encoded, and the response body goes through
        // parseResponse.
        return client.request(
            endpoint.baseUrl + "?type=series&action=get_ordered_list&movie_id=" +
                PortalClient.encode(input as String) + "&p=" + (output as PagingState).page +
                "&JsHttpRequest=1-xml",
            sessionKey as String,
            endpoint.token,
            (subject as PortalAccount).macAddress,
        ) { client.parseResponse(it) }
    }
}
