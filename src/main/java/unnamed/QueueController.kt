/*
 * Keeps the current channel queue and publishes it as read-only flows, along with whether it has
 * more than one item, its source id and its content filter. setQueue installs a queue for a
 * category and clears any pending direct tune. onItemChanged starts a DeferredTask for a changed
 * channel, and seekTo loads a channel and launches a DirectTuneTask for one outside the queue.
 * directTuneToken rises on every cancel or replacement of a direct tune, and each DirectTuneTask
 * receives the value current at its launch.
 */
package unnamed

class QueueController(
    val appScope: CoroutineScope2,
    val repository: ViewModelActionRunner,
    val ioDispatcher: Dispatcher2,
    val mainDispatcher: Dispatcher2,
    val defaultDispatcher: Dispatcher2,
    val dispatcherProvider: DelayedValueFetch
) {
    var currentItems: List<ChannelEntity> = emptyList()
    var pendingDirectTune: PendingDirectTune? = null
    var directTuneJob: LaunchedJob? = null
    var directTuneToken: Long = 0
    val isQueueActiveState: StateFlow2 = FlowUtils.wrapNullableValue(false)
    val activeQueue: ReadOnlyFlow = CursorColumns.asFlow(isQueueActiveState)

    val queueActiveState: StateFlow2 = FlowUtils.wrapNullableValue(currentItems)
    val queueItems: ReadOnlyFlow = CursorColumns.asFlow(queueActiveState)

    val queueChannelId: StateFlow2 = FlowUtils.wrapNullableValue(null)
    val queueSourceId: ReadOnlyFlow = CursorColumns.asFlow(queueChannelId)

    val inQueue: StateFlow2 = FlowUtils.wrapNullableValue(null)
    val innerQueue: ReadOnlyFlow = CursorColumns.asFlow(inQueue)
    var queueCategoryId: Long? = null
    var pendingEndpoint: Boolean = false
    var job: LaunchedJob? = null

    fun onItemChanged(channelEntity: ChannelEntity) {
        // No relaunch happens when setQueue has installed a queue for this item's category that
        // already contains the item; otherwise any running job is cancelled first.
        if (pendingEndpoint &&
            channelEntity.categoryId == queueCategoryId &&
            currentItems.any { it.id == channelEntity.id }
        ) {
            return
        }
        job?.cancel(null)
        job = appScope.launch(block = DeferredTask(2, null, this, channelEntity, false))
    }

    suspend fun seekTo(
        pt: Long,
        ch: ChannelEntity,
        fn: ChannelLoadFunction
    ) {
        val isSameItem = currentItems.any { it.id == ch.id }
        val value = pendingDirectTune
        // A pending direct tune applies only when it was recorded for channel pt; its saved items
        // and index then replace currentItems and the lookup of pt.
        val directTune = if (value != null && value.channelId == pt) value else null
        val target = if (
            directTune == null
            || directTune.items == null
        ) currentItems else directTune.items
        val index = if (directTune != null) directTune.index else currentItems.indexOfFirst { it.id == pt }
        // A pending tune is kept only when target has at least two items and index is in range, so
        // an index of -1 from a missing pt drops it.
        val target2 = target.size >= 2 && index >= 0 && index < target.size
        if (isSameItem) {
            directTuneJob?.cancel(null)
            directTuneJob = null
            directTuneToken += 1
            pendingDirectTune = null
        }
        fn.load(ch)
        if (isSameItem) {
            return
        }
        directTuneJob?.cancel(null)
        job?.cancel(null)

        directTuneToken += 1
        val jobId = directTuneToken
        pendingDirectTune = if (target2) PendingDirectTune(ch.id, target, index) else null
        directTuneJob = appScope.launch(block = DirectTuneTask(this, ch, jobId, null))
    }

    fun setQueue(
        list: List<ChannelEntity>,
        uid: Long?,
        str: String,
        contentFilter: ContentFilter
    ) {
        directTuneJob?.cancel(null)
        directTuneJob = null
        directTuneToken++
        pendingDirectTune = null
        queueCategoryId = uid
        pendingEndpoint = true
        updateItems(list)
        queueChannelId.setValue(str)
        inQueue.setValue(contentFilter)
    }

    fun updateItems(list: List<ChannelEntity>) {
        currentItems = list
        queueActiveState.setValue(list)
        val isQueued: Boolean = list.size > 1
        isQueueActiveState.updateState(null, isQueued)
    }
}
