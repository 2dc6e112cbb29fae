package unnamed

import kotlinx.coroutines.sync.withLock

class FlowCollectSuspend(
    private val owner: ChannelsViewModel,
    private val channel: ChannelEntity,
) {
    suspend fun runChannel() {
        // Without a server time, nothing is recorded.
        val filter: Long = owner.fetchServerTime() ?: return
        val profiler: ContentRepository = owner.contentRepository
        val drawing: SectionCustomizations = owner.preferencesSource.value
        val values: Int = owner.zapController.value
        // The event is null when no EPG item is loaded, and it is still passed on to the recorder.
        val insets: EpgEvent? = profiler.loadEpgItems(channel, drawing, values)?.event
        owner.recordWatchTime(channel, filter, insets)
    }
    // ── media sync ──
    suspend fun runMedia(source: MediaSource, windowMillis: Long) {
        // Loading, emitting and deleting all happen under one mutex lock. This stops another
        // holder of the same mutex from loading these entries again before they are deleted.
        source.mutex.withLock {
            val entries = source.entryDao.loadEntries(windowMillis)
            entries.forEach { entry -> source.emitEntry(entry) }
            source.entryDao.deleteEntries(windowMillis)
        }
    }
}
