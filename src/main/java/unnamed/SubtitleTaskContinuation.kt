/*
 * Provides three suspend routines that do not call one another: one makes table calls on a media
 * cue repository, one normalises and removes channel ids through a movies service, and one runs a
 * login and reports its outcome through observable status and error values.
 */
package unnamed

import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.own.owntv.features.settings.OpenSubtitlesViewModel

public suspend fun createMediaCueTables(
        repository: MediaCueRepository,
        request: MediaCueRequest,
        channelIds: List<String>,
        channelEnabled: Boolean,
    ) {
        // Per-channel calls happen only when the channel flag is false; the playlist and device
        // steps run either way, each skipped only when its id is null.
        if (!channelEnabled) {
            channelIds.forEach { channelId ->
                repository.ensureTable(channelId)
            }
        }
        val playlistId = request.playlistId
        if (playlistId != null) {
            // Tells the full-text table to rebuild its index.
            repository.ensureTable("INSERT INTO `$playlistId`(`$playlistId`) VALUES('rebuild')")
        }
        val deviceId = request.deviceId
        if (deviceId != null) {
            repository.ensureTable(deviceId)
        }
    }


public suspend fun removeChannels(
        moviesService: MoviesService,
        channelIds: List<String>,
    ) {
        // For example, [" News", "news ", ""] becomes {"news"}, because trimming and lower-casing
        // make the first two equal and the blank entry is dropped in the loop below.
        val seenIds = channelIds.map { it.trim().lowercase(Locale.ROOT) }
        val deduped = HashSet<String>()
        for (seenId in seenIds) {
            if (!seenId.isBlank()) {
                deduped.add(seenId)
            }
        }
        // An empty set returns before any delete, reload or cleanup.
        if (deduped.isEmpty()) return
        val removed: Boolean =
            runCatching {
                val store = moviesService.channelStore
                withContext(Dispatchers.IO) {
                    store.deleteChannels(deduped)
                }
            }.getOrDefault(false)
        if (!removed) {
            // A failed reload is ignored; cleanup still runs.
            runCatching {
                moviesService.loadMovies()
            }
        }
        // Cleanup runs whether or not the delete succeeded.
        moviesService.startCleanup()
        if (deduped.size != 1) return
        val updated: Int =
            runCatching {
                val database = (moviesService.channelDao as ChannelDaoImpl).database
                val epgChannelId = deduped.first()
                val now = System.currentTimeMillis()
                fetchMovie(
                    database,
                    true,
                    false,
                    ChannelCacheMobile(epgChannelId, now, 6),
                )
            }.getOrDefault(1)
        if (updated == 0) {
            moviesService.pendingShare.value = PendingShareCleared
        }
    }


public suspend fun login(
        service: LoginService,
        username: String,
        password: String,
        movieIds: Boolean,
    ) {
        val statusListener = service.status
        val database = service.getDb()
            ?: return
        statusListener.value = LoginInProgress
        val isAuthenticated =
            runCatching {
                service.client.requestProfile(database, username, password, movieIds)
            }

        isAuthenticated.onSuccess { profile: ProviderHolder ->
            statusListener.value = LoginSucceeded(profile)
        }

        val throwable = isAuthenticated.exceptionOrNull()
        if (throwable != null) {
            // The status becomes LoginFailed before the error event is set.
            statusListener.value = LoginFailed
            val httpError = throwable as? HttpException
            // 401 means rejected credentials; any other positive code is a server error.
            service.errorEvent.value =
                if (httpError != null && httpError.code == 401) {
                    LoginError(OpenSubtitlesViewModel.ErrorKind.INVALID_CREDENTIALS, 0)
                } else if (httpError != null && httpError.code > 0) {
                    LoginError(OpenSubtitlesViewModel.ErrorKind.SERVER_ERROR, httpError.code)
                } else {
                    // Any exception that is not an HttpException, or one with a code of 0 or less,
                    // is reported as NETWORK, while a 500 gives SERVER_ERROR with code 500.
                    LoginError(OpenSubtitlesViewModel.ErrorKind.NETWORK, 0)
                }
        }
    }
