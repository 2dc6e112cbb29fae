/*
 * Starts playback of an episode, after a profile access check, in one of two ways. Episodes
 * without a direct playback URL go through playerSession when the external-player preference is
 * on. All other episodes become a playlist built from the whole episode list, and the in-app
 * player starts at the chosen episode. When a profile is present, it also records recents, a
 * session and watch-history rows. Failures in those writes and in the resume lookup are swallowed,
 * so they never stop playback.
 */
package unnamed

import kotlinx.coroutines.flow.first
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.player.EnginePreference

internal suspend fun loadPlayback(
    viewModel: HomeViewModel,
    series: SeriesEntity,
    episode: Episode,
    episodes: List<Episode>,
    startPosition: Long
) {
    // A null profile id skips the access check entirely, so playback proceeds without any
    // profile-based restriction.
    val profileId = viewModel.resumeChecker()
    if (profileId != null &&
        !AccessGuard.isAllowed(profileId, series.categoryId, viewModel.contentFilter, viewModel.profileStore)
    ) return

    // Episodes without a direct playback URL go to the external player when it is enabled.
    if (viewModel.preferences.useExternalPlayer.first() && episode.playbackUrl == null) {
        // If no stream URL can be resolved, nothing is played and no history is written.
        val url = viewModel.resolveStreamUrl(episode) ?: return
        val source = viewModel.cacheStore.get(series.sourceId)
        viewModel.playerSession.addExternalSubtitle(
            url,
            episode.subtitle.takeIf { it.isNotBlank() },
            series.name,
            source?.label,
            buildStreamUrl(source, episode.streamPath)
        )
        if (profileId != null) {
            // Each insert sits in its own runCatching, so a failed episode row still lets the
            // series row be written.
            runCatching {
                viewModel.watchHistory.insert(
                    WatchHistoryEntry(profileId, MediaType.EPISODE, episode.id, 0L, 17)
                )
            }
            runCatching {
                viewModel.watchHistory.insert(
                    WatchHistoryEntry(profileId, MediaType.SERIES, episode.seriesId, 0L, 17)
                )
            }
        }
        return
    }

    var currentIndex = episodes.indexOfFirst { it.id == episode.id }
    // An episode missing from the list falls back to the first entry rather than aborting.
    if (currentIndex < 0) currentIndex = 0

    val source = viewModel.cacheStore.get(series.sourceId)
    val label = source?.label
    val fallbackSupported = viewModel.sourceInspector.supportsFallback(source)
    viewModel.currentEpisodeState = if (profileId != null) {
        EpisodeState(episode, profileId, artworkUrl(series.sourceId, "EPISODE", episode.artworkPath))
    } else {
        null
    }

    val player = viewModel.player
    val items = episodes.map { ep ->
        val metadata = EpisodeMetadata(
            ep.subtitle.takeIf { it.isNotBlank() },
            series.name,
            episodeArtwork = artworkUrl(series.sourceId, "EPISODE", ep.artworkPath),
            episodeNumber = ep.number,
            seasonNumber = ep.season,
            seriesArtwork = artworkUrl(series.sourceId, "SERIES", series.coverPath)
        )
        // A retry action is attached only when a source exists and supports fallback; each lambda
        // captures its own episode.
        val retry: (suspend () -> Unit)? = if (fallbackSupported && source != null) {
            suspend { viewModel.retryWithFallback(source, ep) }
        } else {
            null
        }
        PlaylistItem(
            ep.title,
            metadata,
            retry,
            buildStreamUrl(source, ep.streamPath),
            ep.playbackUrl,
            ep.mimeType
        )
    }

    val enginePreference = source?.engine?.let { name ->
        runCatching { EnginePreference.valueOf(name) }.getOrNull()
    }

    player.sourceLabel = label?.takeIf { it.isNotBlank() }
    player.enginePreference = enginePreference
    player.items = items
    val lastIndex = items.size - 1
    // The guard keeps the upper bound at 0 for an empty list, since coerceIn(0, -1) would throw;
    // the selected item is then null and nothing is prepared.
    val selectedIndex = currentIndex.coerceIn(0, if (lastIndex < 0) 0 else lastIndex)
    player.currentIndex = selectedIndex
    val selected = items.getOrNull(selectedIndex)
    if (selected != null) {
        // Pending progress and controls tasks are stopped before the new item is prepared and
        // played.
        player.scheduler.cancel(player.progressTask)
        player.cancelTask(player.controlsTask)
        player.prepare(selected, startPosition)
        player.playCurrentItem()
    }

    if (profileId == null) return

    // A failed or missing resume lookup yields null, which is passed on to tracking and the
    // session.
    val resumePosition = runCatching {
        viewModel.watchProgressRepository.find(series)?.position
    }.getOrNull()
    viewModel.recentsTracker.track(profileId, series, episode, resumePosition, null)
    viewModel.currentSession = PlaybackSession(series, episodes, profileId, resumePosition)

    runCatching {
        viewModel.watchHistory.insert(
            WatchHistoryEntry(profileId, MediaType.EPISODE, episode.id, 0L, 17)
        )
    }
    runCatching {
        viewModel.watchHistory.insert(
            WatchHistoryEntry(profileId, MediaType.SERIES, episode.seriesId, 0L, 17)
        )
    }
}
