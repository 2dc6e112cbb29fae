/*
 * Copies a series' watch-history entry and its episodes' history and progress entries into a
 * backup store, tagged "his" or "prog" and keyed by playlist, then removes them from the live
 * tables. Every backup call precedes every delete.
 */
package unnamed

import tv.own.owntv.core.model.MediaType

class ContentBackupJob(
    private val repository: WatchHistoryRepository,
    private val playlistId: Long,
    private val seriesId: Long,
) {

    /**
     * Backs up the series and its episodes from history and progress, then deletes them
     * and commits the backup.
     */
    @Suppress("CognitiveComplexMethod")
    suspend fun run() {
        repository.backupStore.backupItem(playlistId, "his", MediaType.SERIES, seriesId)

        repository.historyDao.getEpisodeIds(playlistId, seriesId)
            .forEach { episodeId ->
                repository.backupStore.backupItem(playlistId, "his", MediaType.EPISODE, episodeId)
            }

        repository.progressDao.getEpisodeIds(playlistId, seriesId)
            .forEach { episodeId ->
                repository.backupStore.backupItem(playlistId, "prog", MediaType.EPISODE, episodeId)
            }

        // Deletion starts only after all backups, so each row is still present when it is copied.
        repository.historyDao.delete(playlistId, MediaType.SERIES, seriesId)
        repository.historyDao.deleteEpisodes(playlistId, seriesId)
        repository.progressDao.deleteEpisodes(playlistId, seriesId)
        // Commit is reached only after all three deletes return; an exception in any earlier step
        // skips it.
        repository.backupStore.commit()
    }
}
