package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend blocks handed out for channel paging, delayed playback start,
 * image size updates and chunked lookups.
 */
internal object ChannelListCoroutine {

    /** Stores one page in a transaction, counts it and records each channel's display name. */
    fun savePage(
        repository: ChannelSyncRepository,
        savedCount: IntHolder,
        sourceId: Long,
        names: Map<String, String>,
        seenNames: LinkedHashSet<String>
    ): suspend (List<ChannelRecord>) -> Unit = { page ->
        runInTransaction(repository.database) {
            // The count and names below are updated only after the transaction block returns, so
            // they never reflect a page that was not stored.
            repository.storePage(page, sourceId, names)
        }
        savedCount.value += page.size
        for (record in page) {
            // Falls back to the record id when no display name is mapped; the LinkedHashSet keeps
            // first-seen order and drops repeated names.
            seenNames.add(names[record.id] ?: record.id)
        }
    }

    /** Resolves the stream off the main thread (if a resolver is given), then posts the delayed start. */
    fun schedulePlayback(
        resolver: StreamResolver?,
        controller: PlayerController,
        delayMs: Long,
        url: String,
        player: ExoPlayer
    ): suspend CoroutineScope.() -> Unit = {
        val resolved: String? = if (resolver != null) {
            // Resolution runs on the IO dispatcher, so the delay is counted from when it finishes,
            // not from when this block starts.
            withContext(Dispatchers.IO) { resolver.resolve() }
        } else {
            null
        }
        controller.handler.postDelayed(DelayedPlaybackTask(controller, url, resolved, this, player), delayMs)
    }

    /**
     * Loads the size for [key] and, if it changed and the painter still shows the
     * same request with the same scaler, publishes the scaled size.
     */
    fun applyResolvedSize(
        resolver: SizeResolver,
        key: String,
        requestedSize: PixelSize,
        previousSize: PixelSize?,
        painter: ImagePainterState,
        scaler: Scaler
    ): suspend CoroutineScope.() -> Unit = {
        val loader = resolver as DefaultSizeResolver
        val result: PixelSize? = if (key.length == 0 || requestedSize.isUnspecified()) {
            // An empty key or an unspecified size skips the load, and nothing is published.
            null
        } else {
            withContext(loader.dispatcher) { loader.loadSize(key, requestedSize) }
        }
        if (result != null) {
            val scaled = PixelSize(scaler.scale(result.width), scaler.scale(result.height))
            // Publishes only if the size changed and the painter still holds this key and the very
            // same scaler instance, so a load for a replaced request is dropped.
            if (scaled != previousSize && painter.currentState.request.key == key && scaler === painter.scaler) {
                painter.stateHolder.value = ImagePainterState.withSize(painter.currentState.request, scaled)
                painter.lastSize = scaled
            }
        }
    }

    /** Runs [fetch] over [ids] in chunks of 500 and joins the results. */
    fun <T, R> chunkedLookup(
        ids: List<T>,
        fetch: suspend (Long, List<T>) -> Iterable<R>
    ): suspend (Long) -> List<R> = { sourceId ->
        val results = ArrayList<R>()
        for (chunk in ids.chunked(500)) {
            // Chunks are fetched in order: 1200 ids give three calls of 500, 500 and 200. Empty
            // ids make no call and return an empty list.
            results.addAll(fetch(sourceId, chunk))
        }
        results
    }
}
