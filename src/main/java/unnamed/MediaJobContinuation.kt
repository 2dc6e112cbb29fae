/*
 * Top-level suspend helpers that connect the active profile, settings flows, DAOs and players.
 * Most read the profile first and return without effect when there is none or when a parental or
 * play check refuses. Playback helpers pick an external or built-in player. Download and favorite
 * helpers build keys and paths from stream or episode data. The lookup helper turns a metadata
 * search outcome into a state value.
 */
package unnamed

import java.util.Objects
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import tv.own.owntv.core.metadata.MetadataType
import tv.own.owntv.core.model.MediaType

/**
 * Nothing is emitted until awaitReady returns; the loaded event wraps the same token emitted just
 * before it.
 */
internal suspend fun runJobWithHandle(job: StartupTask, id: Long, block: ZeroSettleContinuation) {
    job.awaitReady()
    val hz = LoadingToken()
    val loaded = LoadedEvent(hz)
    block.emit(hz)
    block.emit(loaded)
}

internal suspend fun cacheStreamSuspend(repo: ChannelRepository, item: PlayableItem, url: String) {
    val settings = repo.settings
    val profileId = settings.activeProfileId.first()
    if (!repo.canPlay(item, profileId)) {
        return
    }
    // Series read the series flag; every other media type reads the movies flag.
    val useExternalPlayer = if (item.type == MediaType.SERIES) settings.seriesInExternalPlayer else settings.moviesInExternalPlayer
    if (useExternalPlayer.first()) {
        ExternalPlayerLauncher.launch(repo.externalPlayer, url, item.title, null, null, 28)
    } else {
        MpvPlayer.load(repo.source, url, item.title, null, null, null, false, 0L, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388572)
        // Only the built-in player path records the URL on the item.
        repo.updateUrl(item, url)
    }
}

internal suspend fun sendPairsSuspend(repo: SuspendSendHelpers, list: List<PlaylistEntry>) {
    val profileId = repo.settings.activeProfileId.first()
    for (entry in list) {
        val session = entry.session
        // The key joins playlist id and stream id, falling back to the name, e.g. playlist 3, no
        // stream id, name "News" gives "3:News".
        val key = "${session.playlistId}:${session.streamId ?: session.name}"
        repo.favorites.add(profileId, MediaType.LIVE, key, entry.url)
    }
    // Selection resets only after all favorites are added, before sync and notification run on the
    // same URL list.
    repo.selection.value = SelectionState.Idle
    repo.syncPending(list.map { it.url })
    repo.notifyAdded(list.map { it.url })
}

internal suspend fun recordWatchTime(channel: ChannelEntity, session: PlayerSession) {
    val profileId = channel.activeProfileId() ?: return
    if (!ParentalGuard.isAllowed(profileId, session.categoryId, channel.playlistDao, channel.parentalSettings)) {
        return
    }
    val info = withContext(Dispatchers.IO) { channel.loadStreamInfo(session) }
    // Streams needing no resolution launch with the session's own URL.
    if (!channel.urlResolver.needsResolution(info)) {
        ExternalPlayerLauncher.launch(channel.externalPlayer, session.url, session.name, info?.contentType, streamHeaders(info, session.streamOptions), 4)
        channel.markWatched(session, true)
        return
    }
    val url = withContext(Dispatchers.IO) { channel.resolveUrl(info, session) }
    // When resolution returns null, nothing launches and the session is not marked watched.
    if (url != null) {
        ExternalPlayerLauncher.launch(channel.externalPlayer, url, session.name, info?.contentType, streamHeaders(info, session.streamOptions), 4)
        channel.markWatched(session, true)
    }
}

internal suspend fun saveEpisodesSuspend(rq: HomeViewModel, rm: SeriesEntity, seriesTitle: String) {
    val position = rq.activeProfileId() ?: return
    if (!ParentalGuard.isAllowed(position, rm.categoryId, rq.playlistDao, rq.parentalSettings)) {
        return
    }
    val episodes = rq.episodeDao.observeEpisodes(rm.id).first()
    for (bp in episodes) {
        var j = bp.ext
        val f = bp.fileName
        if (j == null) {
            // Take the extension from the last path segment of the URL
            val h = bp.url
            j = h.substringAfterLast('/', "").substringBefore('?').substringAfterLast('.', "")
            if (j.isBlank() || j.length > 4) {
                j = null
            }
            if (j == null) {
                j = "mp4"
            }
        }
        // The download title prefers the episode file name and otherwise uses the series name.
        val s2 = if (!f.isBlank()) f else rm.name
        // Replace characters that are not allowed in file names
        val pattern = Pattern.compile("[\\\\/:*?\"<>|]")
        val s3 = pattern.matcher(seriesTitle).replaceAll(" ")
        var s4 = s3.trim()
        if (s4.isBlank()) {
            s4 = "untitled"
        }
        // For example, series title "A/B: C", season 2 gives "Series/A B  C/Season 2", with the
        // title cut to 120 characters.
        val s5 = "Series/" + s4.take(120) + "/Season " + bp.season
        val s6 = if (f.isBlank()) "episode-" + bp.episodeNumber else f
        val pattern1 = Pattern.compile("[\\\\/:*?\"<>|]")
        val s7 = pattern1.matcher(s6).replaceAll(" ")
        var s8 = s7.trim()
        if (s8.isBlank()) {
            s8 = "untitled"
        }
        // The file name is truncated before the extension is appended, e.g. a blank file name for
        // episode 5 becomes "episode-5.mp4".
        rq.downloads.add(position, MediaType.EPISODE, bp.id, s2, rm.posterUrl, bp.url, s5, s8.take(120) + "." + j)
    }
}

internal suspend fun deleteMediaForTitle(repo: BackupSyncRepository, type: MediaType, id: Long) {
    val profileId = repo.activeProfileId() ?: return
    // An insert failure is caught here and does not reach the caller.
    runCatching {
        repo.historyDao.insert(HistoryEntry(profileId, type, id, 0L, 17))
    }.onFailure {
        Objects.toString(type)
    }
}

internal suspend fun searchAndStore(api: Controller, media: MediaType) {
    val profileId = api.settings.activeProfileId.first()
    // A negative profile id is treated as no profile.
    if (profileId < 0L) {
        return
    }
    val store = api.mediaStore
    // The clear runs in a transaction before the refresh, and refresh failures are caught.
    inTransaction(store.database) { store.clear(media, profileId) }
    runCatching { api.catalogRefresher.refresh(profileId, false) }
}

internal suspend fun fetchMovie(controller: Controller, name: String) {
    // Failures reading the profile or playlist are caught together with search failures. Adult
    // results are included only when a playlist exists and has showAdult set.
    val result = runCatching {
        val profileId = controller.settings.activeProfileId.first()
        val playlist = controller.playlistDao.getPlaylist(profileId)
        val includeAdult = playlist?.showAdult == true
        controller.metadataClient.search(MetadataType.MOVIE, name, null, includeAdult)
    }
    val error = result.exceptionOrNull()
    // A thrown error becomes LookupError with a blank message mapped to null, a null list becomes
    // unavailable, an empty list becomes NoMatch, and otherwise the first result is used.
    val state = if (error == null) {
        val list = result.getOrNull()
        val first = list?.firstOrNull()
        if (list == null) {
            LookupFailed(LookupUnavailable)
        } else if (first == null) {
            LookupFailed(NoMatch(name))
        } else {
            LookupFound(first.title, first.year, first.id)
        }
    } else {
        val message = error.message
        LookupFailed(LookupError(if (message == null || message.isBlank()) null else message))
    }
    controller.lookupState.value = state
}

internal suspend fun applyResolutionFallback(player: PlayerController, id: Long, handler: CommandHandler, command: PlayerCommand) {
    // Any pending action runs before the command is handled.
    player.pendingAction?.invoke()
    handler.handle(command)
}
