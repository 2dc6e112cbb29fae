/*
 * Both methods suspend on the view model's waitForPosition and return with no effect when it
 * yields null; otherwise that value, MediaType.EPISODE and the episode id go either to the backup
 * sync repository's deleteMedia or into a replacement PlaybackProgress.
 */
package unnamed

import tv.own.owntv.core.model.MediaType

class EpisodeRefresher(
    private val viewModel: HomeViewModel,
    private val episode: Episode,
) {
    suspend fun deleteStaleMedia() {
        val longValue = viewModel.waitForPosition() ?: return
        viewModel.backupSyncRepository.deleteMedia(
            longValue,
            MediaType.EPISODE,
            episode.id,
        )
    }

    suspend fun replacePlaybackProgress() {
        // The cast throws ClassCastException if the repository is any other implementation.
        val longValue = viewModel.waitForPosition() ?: return
        (viewModel.mediaRepository as MediaRepositoryImpl).replaceAll(
            PlaybackProgress(
                profileId = longValue,
                mediaType = MediaType.EPISODE,
                itemId = episode.id,
                positionMs = 1L,
                durationMs = 1L,
                updatedAt = 0L,
            ),
        )
    }
}
