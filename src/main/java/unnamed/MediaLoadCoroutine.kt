/*
 * Starts a movie in an external player or the built-in player, and saves a channel into a named
 * list for a profile. For the movie, the parental check runs before anything launches. The stream
 * address is resolved only when the source needs it, and the play call comes before the current
 * item, session and tracker are set. History is written only when a profile exists, and failures
 * while writing it are discarded.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.player.EnginePreference

/** Starts playback of [movie], either in the external player or in the built-in one, and records it in the history. */
internal suspend fun CoroutineScope.mediaLoadMovie(
    viewModel: PlayerViewModel,
    movie: MovieEntity,
    startPosition: Long,
) {
    val profileId = viewModel.currentProfileId()
    // Without a profile the parental check is skipped and playback goes ahead.
    if (profileId != null &&
        !ParentalGuard.canPlay(profileId, movie.categoryId, viewModel.parentalSettings, viewModel.pinVerifier)
    ) {
        return
    }
    // A movie with its own subtitle track always goes to the built-in player.
    if (viewModel.settings.useExternalPlayer.first() && movie.subtitleUrl == null) {
        // A null external address ends the call here, with no fall back to the built-in player.
        val externalUrl = viewModel.externalStreamUrl(movie) ?: return
        val externalSource = viewModel.sourceRepository.getSource(movie.sourceId)
        viewModel.externalPlayer.launch(
            externalUrl,
            movie.title,
            externalSource?.userAgent,
            effectiveReferer(externalSource, movie.referer),
        )
        if (profileId == null) return
        // Write errors are discarded, because the external player has already been launched at
        // this point.
        runCatching {
            viewModel.watchHistory.upsert(WatchHistoryEntity(profileId, MediaType.MOVIE, movie.id, 0L, 17))
        }
        return
    }
    val source = viewModel.sourceRepository.getSource(movie.sourceId)
    val userAgent = source?.userAgent
    val streamUrl =
        if (!viewModel.streamResolver.needsResolve(source)) {
            movie.streamUrl
        } else {
            // If resolving throws, nothing is played and no viewer state changes.
            try {
                viewModel.streamResolver.resolve(source!!, movie.streamUrl, true)
            } catch (e: Exception) {
                return
            }
        }
    // The same key goes to the player and to the PlaybackSession below.
    val sessionKey = buildPlaybackKey(movie.sourceId, "MOVIE", movie.streamId)
    val year = movie.year?.toString()
    val referer = effectiveReferer(source, movie.referer)
    // A stored engine name that matches no EnginePreference constant becomes null instead of
    // throwing.
    val engine = source?.playerEngine?.let { runCatching { EnginePreference.valueOf(it) }.getOrNull() }
    // A refresh handler exists only when the source needed resolving, and it runs in this
    // coroutine scope.
    val refreshHandler =
        if (viewModel.streamResolver.needsResolve(source)) StreamRefreshHandler(this, viewModel, source, movie) else null
    viewModel.playerController.play(
        streamUrl,
        movie.title,
        null,
        year,
        null,
        false,
        startPosition,
        false,
        userAgent,
        referer,
        movie.subtitleUrl,
        movie.subtitleLanguage,
        sessionKey,
        null,
        null,
        null,
        null,
        null,
        refreshHandler,
        engine,
    )
    viewModel.currentItem.value = movie
    // With no profile, the session is cleared to null.
    viewModel.playbackSession = profileId?.let { PlaybackSession(movie, it, sessionKey) }
    if (profileId == null) return
    // A failed progress lookup gives a null resume position, so the tracker starts without one.
    val resumePosition = runCatching { viewModel.resumeStore.progressFor(movie)?.position }.getOrNull()
    viewModel.playbackTracker.start(profileId, movie, resumePosition, null)
    runCatching {
        viewModel.watchHistory.upsert(WatchHistoryEntity(profileId, MediaType.MOVIE, movie.id, 0L, 17))
    }
}

/** Stores [channel] under [name] for the profile, reusing a matching entry when one exists, and returns the saved entry. */
internal suspend fun mediaLoadChannel(
    name: String,
    repository: ChannelListRepository,
    profileId: Long,
    channel: ChannelEntity,
): ChannelListEntry {
    val normalized = TitleNormalizer.normalize(name)
    // An entry matches on profile, channel id and normalized name, so names that normalize to the
    // same text share one entry.
    val existing = repository.dao.findEntry(profileId, channel.id, normalized)
    // The copy sets isActive to true, which revives an inactive entry that was found.
    val entry =
        (existing ?: ChannelListEntry(
            0L,
            profileId,
            channel.sourceId,
            channel.id,
            channel.name,
            channel.streamUrl,
            name,
            normalized,
            true,
            System.currentTimeMillis(),
        )).copy(isActive = true)
    val rowId = repository.dao.insert(entry)
    // A non-positive row id means the insert did not hand back a new id.
    val saved = entry.copy(id = if (rowId <= 0L) entry.id else rowId)
    // The refresh runs after the insert, so the repository includes the saved row.
    repository.refresh()
    return saved
}
