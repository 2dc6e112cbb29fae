package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tv.own.owntv.core.player.EnginePreference

/*
 * Starting a movie or an episode on the main player (MpvPlayer), as the movie and series view
 * models do when a title is chosen or a play link names it. The first commit carries the callers
 * (PlayerViewModel.saveProgress, HomeViewModel.playRequest) and the readers of what plays
 * (PlayerViewModel.maybeSavePlayback, HomeViewModel.playCurrentEpisodeUpdate, which save the
 * progress when the player closes) but not this step.
 */

/**
 * Plays [url] on [player] from [positionMs] with the VOD engine: the source's own choice, else the
 * player settings' (ExoPlayer first unless set). ExoPlayer first (or only) plays on the player's
 * ExoPlayer engine, otherwise mpv; either starts once the player screen's surface exists. [key]
 * names what plays (the metadata's programId), [title] is what the player shows.
 */
suspend fun playVod(
    player: MpvPlayer,
    settings: AppDatabase,
    source: SourceEntity?,
    url: String,
    title: String,
    artworkUrl: String?,
    key: String,
    positionMs: Long,
    httpHeaders: String?,
) {
    val playback = PlaybackSettingsFlows(settings).playbackSettings.first()
    val engine = source?.vodEnginePreference?.let { name -> EnginePreference.entries.firstOrNull { it.name == name } }
        ?: playback.vodEnginePreference
    @Suppress("UNCHECKED_CAST")
    val headers = PlayerSession.headersOf(httpHeaders) as Map<Any?, Any?>?
    // The active profile's preferred languages ("" is none) go to mpv as its alang and slang.
    val audioLang = playback.preferredAudioLang.ifEmpty { null }
    val subtitleLang = playback.preferredSubLang.ifEmpty { null }
    if (engine == EnginePreference.MPV_FIRST || engine == EnginePreference.MPV_ONLY) {
        player.load(url, title, null, artworkUrl, null, false, positionMs, true, null, null, audioLang, subtitleLang, null, key,
            null, null, null, null, headers ?: emptyMap<Any?, Any?>(), source?.userAgent)
        return
    }
    // What played before stops; the ExoPlayer engine starts from the position with the source's headers,
    // the VOD settings' buffer length, network timeout, reconnects and preferred languages, and the
    // player settings' sound output, tunneling, highest video height and frame-rate switching.
    player.stop()
    player.exoEngine().apply {
        setBufferSeconds(playback.vodBufferSecs)
        setBufferSizeKb(playback.vodNetworkTimeoutSecs)
        setRepeatMode(playback.vodReconnects)
        setPreferredAudioLanguage(playback.preferredAudioLang)
        setPreferredSubtitleLanguage(playback.preferredSubLang)
        setSurroundMode(playback.surroundMode)
        setTunnelingEnabled(playback.tunneledPlayback)
        // The engine keeps the highest video height under audioSessionId (null: no limit) and the
        // frame-rate switching choice (switch the display only where seamless) under playWhenReady.
        setAudioSessionId(playback.maxVideoHeight.takeIf { it > 0 })
        setPlayWhenReady(playback.autoFrameRate)
        // ExoPlayer first: a stream the engine cannot start (a fatal decoder error, or no picture
        // within its stall window) plays on mpv from where it stood. ExoPlayer only: the error stays.
        setErrorListener(
            if (engine == EnginePreference.EXO_ONLY) null
            else ErrorListener { failedUrl, live -> player.scope.launch { playOnMpv(player, failedUrl, live, title, artworkUrl, key, headers, source?.userAgent, audioLang, subtitleLang) } }
        )
    }
    player.metadata = MediaMetadata2(title, null, artworkUrl, null, null, key, null, null)
    player.switchToFallback(url, positionMs, true, StartOptions(source?.userAgent, headers, false))
}

/**
 * The VOD engine ladder's second step: [url], which the ExoPlayer engine could not start, plays on
 * mpv from the engine's position (the stream's start when it had none), with the preferred languages.
 */
private fun playOnMpv(player: MpvPlayer, url: String, live: Boolean, title: String, artworkUrl: String?, key: String, headers: Map<Any?, Any?>?, userAgent: String?, audioLang: String?, subtitleLang: String?) {
    if (player.url != url || !player.fallbackActive) return
    val positionMs = player.fallbackPlayer?.positionMs() ?: 0L
    AppLog.log("VOD stream did not start on ExoPlayer - trying mpv")
    player.load(url, title, null, artworkUrl, null, live, positionMs, true, null, null, audioLang, subtitleLang, null, key,
        null, null, null, null, headers ?: emptyMap<Any?, Any?>(), userAgent)
}

/**
 * Plays [movie] from [positionMs] for the active profile: its stream (a stalker link resolved by
 * fetchSubtitle), and notes it as the item whose progress maybeSavePlayback saves. A movie
 * without a stream plays nothing; with the external player on for movies it plays in another app.
 */
suspend fun startMoviePlayback(viewModel: PlayerViewModel, movie: MovieEntity, positionMs: Long) {
    val url = viewModel.fetchSubtitle(movie) ?: return
    val source = viewModel.catalog.getSource(movie.sourceId)
    val key = "movie:" + movie.id
    // With the external player on for movies, the movie plays in another app.
    if (ExternalPlayerLaunch.isOn(viewModel.movieSource, SettingsKeys.externalPlayerMovies)) {
        ExternalPlayerLaunch.request(buildStreamUrl(source, url), movie.name)
        return
    }
    playVod(viewModel.preferences, viewModel.movieSource, source, buildStreamUrl(source, url), movie.name, movie.posterUrl,
        key, positionMs, movie.httpHeaders)
    val profileId = viewModel.awaitPlaybackPosition()
    viewModel.currentItem = if (profileId != null) ResumeInfo(movie, key, profileId) else null
}

/**
 * Plays [request]'s episode from its start position for the active profile, and notes it as the
 * playback whose progress playCurrentEpisodeUpdate saves.
 */
suspend fun startEpisodePlayback(viewModel: HomeViewModel, request: EpisodePlayRequest) {
    val episode = request.episode
    val source = viewModel.libraryRepository.getSource(request.series.sourceId)
    val url = buildStreamUrl(source, episode.streamUrl)
    // With the external player on for series, the episode plays in another app.
    if (ExternalPlayerLaunch.isOn(viewModel.playlistSync, SettingsKeys.externalPlayerSeries)) {
        ExternalPlayerLaunch.request(url, episode.name)
        return
    }
    playVod(viewModel.mpvCore, viewModel.playlistSync, source, url, episode.name, request.series.posterUrl,
        "episode:" + episode.id, request.startPositionMs, episode.httpHeaders)
    val profileId = viewModel.findMatchingSource()
    viewModel.playbackSession = if (profileId != null) EpisodePlayback(profileId, request.series, episode, url) else null
}
