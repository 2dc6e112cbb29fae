package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import tv.own.owntv.core.settings.SettingsRepository

/**
 * Channel operations: naming, creation, deletion, updates and image import. A channel here is a
 * viewer profile (a row of profiles); the name saveName stores is its avatar image path.
 */
internal class SyncRepository(
    private val store: ProfileDao,
    private val scope: CacheProvider,
    private val tracker: AppDatabase,
    private val scheduler: AspectRatioManager,
    private val clock: HttpClientFactory,
    private val remoteSource: ThumbnailLoader2
) {
    /**
     * Stores [name] on the channel.
     *
     * @param channel The channel entry.
     * @return `false` when [name] is null, `true` once the channel was updated.
     */
    suspend fun saveName(channel: ProfileEntity, name: String?): Boolean {
        if (name != null) {
            store.update(channel.copy(avatarPath = name))
            return true
        }

        return false
    }

    /**
     * Deletes the stored file of the channel and clears its name.
     *
     * @param channel The channel entry.
     */
    suspend fun deleteExpired(channel: ProfileEntity) {
        val id = channel.id
        // Runs on the IO dispatcher. The name is cleared only after the image deletion returns.
        withContext(Dispatchers.IO) { remoteSource.deleteImage(id) }
        val current = channel.copy(avatarPath = null)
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
                    hashPin(it)
                }

        val entity =
            ProfileEntity(
                id = 0L,
                name = channelName,
                avatarColor = 0L,
                avatarId = roomId,
                avatarPath = null,
                isKids = level,
                pinHash = ref,
                createdAt = System.currentTimeMillis()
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
    suspend fun cleanupStale(channel: ProfileEntity) {
        // The last remaining channel is never deleted, and a count of zero also returns here.
        if (store.count() <= 1) {
            return
        }
        // The selection and a fallback id are read before anything is removed. nextId skips this
        // channel, so it names a channel that survives the deletion.
        val selectedId = tracker.currentId.first()
        val nextId = store.getAll().find { it.id != channel.id }?.id
        try {
            scheduler.removeChannel(channel.id)
        } catch (e: Throwable) {
            // failures here must not stop the deletion
        }
        clock.remove(channel.id)
        withContext(Dispatchers.IO) { remoteSource.deleteImage(channel.id) }
        tracker.putSetting(SettingsRepository.homeLayoutKey(channel.id), null)
        store.delete(channel)

        if (selectedId != channel.id) {
            return
        }
        // -1 is stored when no other channel was found.
        tracker.putSetting(SettingsKeys.activeProfileId, nextId ?: -1L)
    }

    /** Makes the channel the selected one (active_profile_id), as picking a profile does. */
    suspend fun selectEntry(channelId: Long) = tracker.putSetting(SettingsKeys.activeProfileId, channelId)

    /**
     * Updates title, room, level and reference of the channel.
     *
     * @param name New title; the current one is kept when blank.
     * @param ref Null keeps the current reference, empty clears it.
     */
    suspend fun updateStatus(channel: ProfileEntity, name: String, roomId: Int, level: Boolean, ref: String?) {
        val subtitle = when {
            // Only an empty string clears the reference. A whitespace-only ref is not empty, so it
            // is normalized, unlike the blank check in insertEntry.
            ref != null -> ref.takeIf { it.isNotEmpty() }?.let(::hashPin)
            else -> channel.pinHash
        }
        store.update(
            channel.copy(
                name = if (name.isBlank()) channel.name else name,
                avatarId = roomId,
                isKids = level,
                pinHash = subtitle
            )
        )

        // Compares against the level held before the update. Any change deactivates the channel in
        // the scheduler.
        if (channel.isKids != level)
            scheduler.setActive(channel.id, false)
    }

    /**
     * Imports [file] for the channel and stores the returned name.
     *
     * @return Result of [saveName].
     */
    suspend fun importFile(channel: ProfileEntity, file: File): Boolean {
        val result = remoteSource.readFile(channel.id, file)
        // A null import result leaves the channel unchanged and returns false.
        return saveName(channel, result)
    }
}
