package unnamed

import tv.own.owntv.core.model.MediaType

/**
 * The download actions of a film's details and of a series' episodes, as the first commit queues
 * them: its film download (MovieDetailsViewModel.downloadMovie in the merged, kept-out
 * EpgCleanupWorker.kt) and its episode download (the episode case of the kept-out
 * StreamSessionCoroutine). For the active profile [profileId], when its parental check allows the
 * item's category (AccessPolicy, the build's ParentalGate / ParentalControl), the item goes into
 * DownloadsHolder's queue under the folder and file name they build.
 */
object VodDownloads {
    /** A file name without the characters file systems refuse. */
    private fun safe(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|]"), " ").trim()

    /** "Movies", the film's name with its container extension, else the stream URL's. */
    suspend fun downloadMovie(downloads: DownloadsHolder, profiles: DelaySource, customizations: CatalogRepository, profileId: Long, movie: MovieEntity) {
        if (!AccessPolicy.isAllowed(profileId, movie.categoryId, profiles, customizations)) return
        val extension = movie.containerExt ?: movie.streamUrl.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        downloads.enqueue(profileId, MediaType.MOVIE, movie.id, movie.name, movie.posterUrl, movie.streamUrl, "Movies", safe(movie.name) + "." + extension)
    }

    /**
     * "Series/<series name>/Season <n>" (the name at most 120 characters, "untitled" when blank),
     * the episode's title (else "episode-<n>") with [extension]; the row's title is the episode's,
     * else the series'.
     */
    suspend fun downloadEpisode(downloads: DownloadsHolder, profiles: DelaySource, customizations: CatalogRepository, profileId: Long, series: SeriesEntity, episode: EpisodeEntity, extension: String) {
        if (!AccessPolicy.isAllowed(profileId, series.categoryId, profiles, customizations)) return
        val title = episode.name.ifBlank { series.name }
        val folder = "Series/" + safe(series.name).ifBlank { "untitled" }.take(120) + "/Season " + episode.seasonNumber
        val baseName = safe(episode.name.ifBlank { "episode-" + episode.episodeNumber })
        downloads.enqueue(profileId, MediaType.EPISODE, episode.id, title, series.posterUrl, episode.streamUrl, folder, baseName.ifBlank { "untitled" }.take(120) + "." + extension)
    }
}
