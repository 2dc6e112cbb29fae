package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Channel operations: naming, creation, deletion, updates and image import.
 */
internal class SyncRepository(
    private val store: ChannelRepository2,
    private val scope: CacheSource,
    private val tracker: ClockSource,
    private val scheduler: AspectRatioManager,
    private val clock: HttpClientFactory,
    private val remoteSource: LocalSource
) {
    /**
     * Stores [name] on the channel.
     *
     * @param channel The channel entry.
     * @return `false` when [name] is null, `true` once the channel was updated.
     */
    suspend fun saveName(channel: Channel, name: String?): Boolean {
        if (name != null) {
            store.update(channel.copy(name = name))
            return true
        }

        return false
    }

    /**
     * Deletes the stored file of the channel and clears its name.
     *
     * @param channel The channel entry.
     */
    suspend fun deleteExpired(channel: Channel) {
        val id = channel.id
        // Runs on the IO dispatcher. The name is cleared only after the image deletion returns.
        withContext(Dispatchers.IO) { remoteSource.deleteImage(id) }
        val current = channel.copy(name = null)
        store.update(current)
    }

    /**
     * Inserts a new channel and links it to every known cache entry.
     *
     * @param name Title of the channel; [pin] is used when it is blank.
     * @param userId Optional reference, normalized when not blank.
     * @return Id of the inserted channel.
     */
    suspend fun insertEntry(
        roomId: Int,
        name: String,
        userId: String?,
        pin: String,
        level: Boolean
    ): Long {
        // A blank name falls back to pin.
        val channelName = if (name.isBlank()) pin else name
        val ref =
            userId
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    PatternWrapper.normalize(it)
                }

        val entity =
            Channel(
                title = channelName,
                position = 0,
                roomId = roomId,
                level = level,
                ref = ref
            )

        val channelId = store.insert(entity)

        // Adds one link row per cache id for the new channel id. With no cache ids, the channel
        // gets no links.
        scope.getAllIds().forEach { key ->
            scope.insert(
                ProfileSourceEntity(channelId, key)
            )
        }

        return channelId
    }

    /**
     * Deletes the channel unless it is the last one; when it was the selected
     * channel, another remaining channel (or -1) gets selected.
     *
     * @param channel The channel to delete.
     */
    suspend fun cleanupStale(channel: Channel) {
        // The last remaining channel is never deleted, and a count of zero also returns here.
        if (store.count() <= 1) {
            return
        }
        // The selection and a fallback id are read before anything is removed. nextId skips this
        // channel, so it names a channel that survives the deletion.
        val selectedId = tracker.selectedChannelId.first()
        val nextId = store.getAll().find { it.id != channel.id }?.id
        try {
            scheduler.removeChannel(channel.id)
        } catch (e: Throwable) {
            // failures here must not stop the deletion
        }
        clock.remove(channel.id)
        withContext(Dispatchers.IO) { remoteSource.deleteImage(channel.id) }
        tracker.onChannelDeleted(channel.id)
        store.delete(channel)

        if (selectedId != channel.id) {
            return
        }
        // -1 is stored when no other channel was found.
        tracker.setSelectedChannel(nextId ?: -1L)
    }

    /**
     * Updates title, room, level and reference of the channel.
     *
     * @param name New title; the current one is kept when blank.
     * @param ref Null keeps the current reference, empty clears it.
     */
    suspend fun updateStatus(channel: Channel, name: String, roomId: Int, level: Boolean, ref: String?) {
        val subtitle = when {
            // Only an empty string clears the reference. A whitespace-only ref is not empty, so it
            // is normalized, unlike the blank check in insertEntry.
            ref != null -> ref.takeIf { it.isNotEmpty() }?.let(PatternWrapper::normalize)
            else -> channel.ref
        }
        store.update(
            channel.copy(
                title = if (name.isBlank()) channel.title else name,
                roomId = roomId,
                level = level,
                ref = subtitle
            )
        )

        // Compares against the level held before the update. Any change deactivates the channel in
        // the scheduler.
        if (channel.level != level)
            scheduler.setActive(channel.id, false)
    }

    /**
     * Imports [file] for the channel and stores the returned name.
     *
     * @return Result of [saveName].
     */
    suspend fun importFile(channel: Channel, file: File): Boolean {
        val result = remoteSource.importImage(channel.id, file)
        // A null import result leaves the channel unchanged and returns false.
        return saveName(channel, result)
    }
}
