/*
 * Suspend helpers that take every collaborator as a parameter and keep no state of their own. They
 * save an edited channel, load series details off the main thread into Compose states, try backup
 * keys in turn, and run a block under a lock while tracking its owner. They also turn a network
 * response into a fetch result from cache or from the body, and start episode playback with watch
 * history.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import tv.own.owntv.core.model.MediaType

class SuspendTasks {
    suspend fun updateChannel(channel: ChannelItem, group: ChannelGroupLoader, title: String, url: String, note: String?) {
        val name0 = title.trim()
        // A blank title keeps the existing name; for example "  " trims to "" and channel.name is
        // used.
        val name = if (name0.isBlank()) channel.name else name0
        // The URL is trimmed, and a note that is blank after trimming is stored as null.
        val updated = channel.copy(
            name = name,
            url = url.trim(),
            note = note?.trim()?.takeUnless { t -> t.isBlank() }
        )
        group.repository.insert(updated)
        // The count for the updated id is logged together with that id.
        val total = group.countDao.countFor(listOf(updated.id))
        DebugPanel.log(group.config, updated.id, "update", total)
    }

    suspend fun loadSeriesEntry(
        settings: ColorTheme,
        entry: SeriesEntry,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        entryState: MutableState<SeriesEntry?>
    ) {
        // If resolution yields null, the method returns and all three states keep their old
        // values.
        val resolved = withContext(Dispatchers.IO) { settings.resolve(entry) } ?: return
        val details = withContext(Dispatchers.IO) { settings.loadDetails(resolved) }
        // The states are written only after both IO calls finish, and entryState is written last.
        firstState.value = details.first
        secondState.value = details.second
        entryState.value = resolved
    }

    suspend fun syncPendingFiles(
        owner: BackupSyncController,
        file: File,
        keys: Set<String>
    ): Result<BackupMatch> {
        // Every known key is tried in turn, then a final attempt without a key.
        val candidates = (owner.excludedKeys + owner.keyStore.loadKeys()).toList() + listOf(null)

        for (key in candidates) {
            // A failed read for a key moves on to the next one; the first success returns with the
            // key that worked, which is null for the keyless attempt.
            val payload = owner.backupFiles.readBackupWithFallback(file, keys, key).getOrNull() ?: continue
            return Result.success(BackupMatch(file, payload, key))
        }

        // Reached only when every candidate, including the keyless one, has failed.
        return Result.failure(HttpStatusException(422))
    }

    suspend fun <R> CoroutineScope.runExclusive(handle: BackupLock, block: suspend () -> R): R {
        // The scope's context must hold a Job, or `!!` throws NullPointerException.
        val owner = LockOwner(LockPriority.Default, this.coroutineContext[Job]!!)
        // The owner is registered before the lock is acquired.
        handle.takeOver(owner)
        val lock = handle.lock
        lock.lock()
        try {
            try {
                return block()
            } finally {
                // Clears the current owner only while it is still this one.
                val current = handle.currentOwner
                // The loop ends once the compare-and-set succeeds or another owner has replaced
                // this one, so a newer owner is left in place.
                while (!current.compareAndSet(owner, null) && current.get() === owner) {
                }
            }
        } finally {
            // The outer finally releases the lock even if clearing the owner throws.
            lock.unlock(null)
        }
    }

    suspend fun readNetworkResponse(
        fetcher: NetworkFetcher,
        snapshot: Ref.ObjectRef<CacheSnapshot?>,
        cachedResponse: Ref.ObjectRef<NetworkResponse?>,
        response: NetworkResponse
    ): FetchResult? {
        // writeToCache may return null, and then the body is read directly below.
        snapshot.element = fetcher.writeToCache(snapshot.element, cachedResponse.element, response)
        fetcher.finishResponse(response)
        if (snapshot.element != null) {
            cachedResponse.element = fetcher.readCachedResponse(snapshot.element!!)
            val source = fetcher.toSource(snapshot.element!!)
            return FetchResult(
                source,
                NetworkFetcher.mimeType(fetcher.url, cachedResponse.element?.headers?.contentType()),
                DataOrigin.NETWORK
            )
        }
        // A missing body throws IllegalStateException with the message "body == null".
        val body = checkNotNull(response.body) { "body == null" }
        val buffer = readBody(body)
        if (buffer.size > 0L) {
            return FetchResult(
                BufferSource(buffer, fetcher.fileStore(), null),
                NetworkFetcher.mimeType(fetcher.url, response.headers.contentType()),
                DataOrigin.NETWORK
            )
        }
        // An empty body gives a null result.
        return null
    }

    suspend fun playEpisode(viewModel: SeriesViewModel, episode: EpisodeEntity) {
        val history = viewModel.watchHistory
        val profileId = viewModel.currentProfileId()
        // If the series is missing, nothing is played.
        val series = viewModel.seriesDao.findById(episode.seriesId) ?: return
        // With no profile, the access check is skipped and no history is recorded.
        if (profileId != null &&
            !AccessPolicy.isAllowed(profileId, series.categoryId, viewModel.lockStore, viewModel.preferences)
        ) {
            return
        }
        val url = viewModel.streamUrlFor(episode) ?: return
        val source = viewModel.sourceRepository.findById(series.sourceId)
        // A blank episode title is passed as null.
        viewModel.player.launch(
            url,
            episode.title.takeUnless { t -> t.isBlank() },
            series.name,
            source?.userAgent,
            playbackOptions(source, episode.info)
        )
        if (profileId == null) return
        // Failures while recording the history are ignored.
        try {
            history.record(WatchEvent(profileId = profileId, mediaType = MediaType.EPISODE, mediaId = episode.id))
        } catch (e: Throwable) {
        }
        // A separate try lets the series event be recorded even if the episode event fails.
        try {
            history.record(WatchEvent(profileId = profileId, mediaType = MediaType.SERIES, mediaId = episode.seriesId))
        } catch (e: Throwable) {
        }
    }
}
