/*
 * Runs one of six suspend blocks, picked by the kind byte that each constructor fixes: live
 * channel playback, item loading, cancelling the recordings of a rule, movie playback, queuing an
 * episode download, and listing subtitle tracks. Constructors pack their arguments into the shared
 * slots subject, partner, owner, host, text and number, and invoke casts them back, so the slot
 * layout for each kind must match what its branch expects. The receiver is read only by kind 0, as
 * a SourcePickerScope. Kinds 2 and 3 have no dedicated constructor and are built with the generic
 * (subject, partner, kind) one.
 */
package unnamed

import androidx.room.util.performSuspending
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.RecordingFailure
import tv.own.owntv.core.model.RecordingStatus
import tv.own.owntv.core.player.EnginePreference

/**
 * Blocos suspensos de reprodução, gravação e legendas reunidos numa só classe; [kind] escolhe o bloco executado.
 */
class StreamSessionCoroutine private constructor(
        private val kind: Byte,
        private val subject: Any?,
        private val partner: Any?,
        private val owner: Any?,
        private val host: Any?,
        private val text: String?,
        private val number: Long
) : suspend (Any?) -> Any? {

    /**
     * Kind 1: the loader goes in subject, the callback in partner and the id in number.
     */
    constructor(loader: ContentLoader, id: Long, callback: LoadCallback) :
            this(1, loader, callback, null, null, null, id)

    /**
     * Kind 0: the channel goes in subject, the stream in partner and the view model in owner.
     */
    constructor(viewModel: LiveTvViewModel, channel: ChannelItem, stream: StreamSource) :
            this(0, channel, stream, viewModel, null, null, 0L)

    /**
     * Kind 5 has no branch of its own and runs the else branch; the content type travels in text
     * and the id in number.
     */
    constructor(repository: SubtitleRepository, id: Long, contentType: String) :
            this(5, null, repository, null, null, contentType, id)

    /**
     * The caller must pass the slot types the chosen branch casts to, or invoke throws
     * ClassCastException.
     */
    constructor(subject: Any?, partner: Any?, kind: Byte) :
            this(kind, subject, partner, null, null, null, 0L)

    /**
     * Kind 4: the episode goes in subject, the extension in partner, the nullable series in owner,
     * the view model in host and the series name in text.
     */
    constructor(
            viewModel: SeriesDetailsViewModel,
            series: SeriesItem?,
            episode: EpisodeItem,
            seriesName: String,
            extension: String
    ) : this(4, episode, extension, series, viewModel, seriesName, 0L)

    /**
     * Every early exit and most branches return Unit; only the else branch returns a value, the
     * list of subtitle tracks.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val stream = partner as StreamSource
                val channel = subject as ChannelItem
                val viewModel = owner as LiveTvViewModel
                val monitor = viewModel.playbackMonitor
                val scope = receiver as SourcePickerScope

                // Without an active profile the block ends quietly, with no failure event emitted.
                val profileId = viewModel.getActiveProfileId() ?: return Unit
                if (!ParentalControl.isAllowed(profileId, channel.categoryId, viewModel.profileRepository, viewModel.appSettings)) {
                    return Unit
                }
                val resolver = viewModel.streamUrlResolver
                // A null URL is the only case that emits playbackFailed; a denied parental check
                // returns without it.
                val url = withContext(Dispatchers.IO, ResolveStreamUrlBlock(resolver, channel, stream, null))
                if (url == null) {
                    viewModel.playbackFailed.tryEmit(Unit)
                    return Unit
                }
                // Both lookups run on the IO dispatcher before any view model state changes, so an
                // early return leaves the current channel untouched.
                val userAgent = withContext(Dispatchers.IO, LiveTvIoBlock(viewModel, channel, null, 1))

                // Mascara credenciais e tokens do URL; o texto mascarado não é usado.
                url.replace(Regex("(?i)(username|password|user|pass|token|data|auth|signature|sig|key)=[^&]*"), "\$1=***")
                        .replace(Regex("(?i)(://[^/]+/(?:live|movie|series|vod|timeshift)/)([^/]+)/([^/]+)/"),
                                "\$1\u2022\u2022\u2022/\u2022\u2022\u2022/")
                        .replace(Regex("(?i)(://)([^/@:]+)(:[^/@]*)?@"), "\$1***@")

                // State is set and the picker dismissed before play is called.
                viewModel.currentChannel.value = channel
                monitor.reset()
                viewModel.isPlaying.value = true
                viewModel.selectedStream = stream
                scope.dismiss()
                viewModel.player.play(
                        url = url,
                        title = channel.name,
                        sourceName = stream.name,
                        artwork = ChannelMappers.artworkOf(channel),
                        fromStart = false,
                        userAgent = userAgent,
                        headers = viewModel.headersFor(channel)
                )

                // Reinicia o acompanhamento da reprodução para a nova fonte.
                val sourceId = stream.id
                // The old watchdog and lastError are cleared before activeSourceId switches, so
                // nothing from the previous source is counted against the new one.
                monitor.watchdogJob?.cancel(null)
                monitor.lastError.value = null
                monitor.activeSourceId = sourceId
                // The previous monitor job is cancelled before the new loop is launched, so only
                // one PlaybackMonitorLoop runs per monitor.
                monitor.monitorJob?.cancel(null)
                monitor.monitorJob = monitor.scope.launch(block = PlaybackMonitorLoop(false, monitor, null))
                // The channel is marked as watched only after playback has been started.
                viewModel.markWatched(channel, true)
                Unit
            }
            1 -> {
                val id = number
                val loader = subject as ContentLoader

                // An empty list ends the block: the title is not loaded, nothing is shown and the
                // callback is not called.
                val items = loader.itemSource.loadItems(id)
                if (!items.isEmpty()) {
                    val title = loader.titleSource.loadTitle(id)
                    // The callback fires only after show has been handed the items.
                    loader.show(items, id, title, null)
                    (partner as LoadCallback).onLoaded()
                }
                Unit
            }
            2 -> {
                val rule = subject as RecordingRule
                val repository = partner as RecordingRepository
                val ruleId = rule.id
                // The cast reaches the database handle and fails for any other DAO implementation.
                val dao = repository.recordingDao as RecordingDao_Impl

                // Every recording is loaded and then filtered in memory by rule id and SCHEDULED
                // status.
                val recordings = performSuspending(dao.db, true, false, RecordingListQuery(dao))
                val scheduled = recordings.filter { it.ruleId == ruleId && it.status == RecordingStatus.SCHEDULED }

                // Cancela as gravações agendadas da regra antes de a remover.
                for (recording in scheduled) {
                    // Each alarm is cancelled before its row is marked CANCELLED; the two
                    // timestamps come from separate clock reads and can differ by a millisecond.
                    repository.alarmScheduler.cancel(recording.id)
                    dao.updateStatus(
                            recording.id,
                            RecordingStatus.CANCELLED,
                            RecordingFailure.NONE,
                            0L,
                            null,
                            null,
                            System.currentTimeMillis(),
                            System.currentTimeMillis()
                    )
                }
                // The rule write runs only after the loop finishes, so an exception inside the
                // loop leaves the rule as it was.
                performSuspending(dao.db, false, true, RecordingDaoWrite(dao, rule, 0))
                Unit
            }
            3 -> {
                val viewModel = subject as MovieDetailsViewModel
                val movie = partner as MovieItem
                val extension = movie.containerExtension
                val movieId = movie.id

                // Gated the same way as live playback: no profile or a denied category ends the
                // block.
                val profileId = viewModel.getActiveProfileId() ?: return Unit
                if (!ParentalControl.isAllowed(profileId, movie.categoryId, viewModel.profileRepository, viewModel.appSettings)) {
                    return Unit
                }
                val provider = viewModel.providerRepository.getProvider(movieId)
                val url: String
                // When the provider needs no resolution, the stored streamUrl is used as is, even
                // with a null provider.
                if (!viewModel.urlResolver.needsResolve(provider)) {
                    url = movie.streamUrl
                } else {
                    // Falhas na resolução terminam o bloco sem reproduzir.
                    url = runCatching {
                        // A null provider makes the !! throw; runCatching turns that, and any
                        // resolver failure, into an early Unit.
                        viewModel.urlResolver.resolve(provider!!, movie.streamUrl, true)
                    }.getOrNull() ?: return Unit
                }

                // Any resumePosition sends playback to the internal player, which is the one that
                // receives the position.
                if (viewModel.playerSettings.useExternalPlayer.first() && movie.resumePosition == null) {
                    viewModel.externalPlayer.launch(
                            url = url,
                            title = movie.title,
                            userAgent = provider?.userAgent,
                            headers = StreamHeaders.build(provider, extension)
                    )
                } else {
                    val year = movie.year?.toString()
                    val userAgent = provider?.userAgent
                    val headers = StreamHeaders.build(provider, extension)
                    val preferenceName = provider?.enginePreference
                    // An unknown enum name makes valueOf throw, which is caught, so it is treated
                    // like a missing preference.
                    val enginePreference = if (preferenceName != null) {
                        runCatching { EnginePreference.valueOf(preferenceName) }.getOrNull()
                    } else {
                        null
                    }
                    viewModel.player.play(
                            url = url,
                            title = movie.title,
                            year = year,
                            fromStart = false,
                            userAgent = userAgent,
                            headers = headers,
                            resumePosition = movie.resumePosition,
                            duration = movie.duration,
                            mediaKey = MediaKeys.of(movieId, "MOVIE", movie.providerKey),
                            enginePreference = enginePreference
                    )
                }
                Unit
            }
            4 -> {
                val series = owner as SeriesItem?
                val episode = subject as EpisodeItem
                val episodeTitle = episode.title
                val viewModel = host as SeriesDetailsViewModel

                val profileId = viewModel.getActiveProfileId() ?: return Unit
                // The series is fetched by seriesId only when none was passed; if it is not found,
                // the category passed to the check is null.
                val resolvedSeries = series ?: viewModel.seriesRepository.getSeries(episode.seriesId)
                if (ParentalControl.isAllowed(profileId, resolvedSeries?.categoryId, viewModel.profileRepository, viewModel.appSettings)) {
                    // The title fallback reads only the passed series, not the fetched one, so a
                    // blank title with no passed series yields an empty string.
                    val title = if (!episodeTitle.isBlank()) episodeTitle else series?.name ?: ""
                    val cover = series?.coverUrl
                    val streamUrl = episode.streamUrl
                    val seriesName = text as String
                    val season = episode.season

                    // Remove caracteres inválidos em nomes de ficheiros.
                    val safeSeriesName = seriesName.replace(Regex("[\\\\/:*?\"<>|]"), " ").trim()
                    // Each forbidden character becomes a space and the ends are trimmed: "A/B: C"
                    // in season 2 gives "Series/A B  C/Season 2"; the 120-character cut is applied
                    // after the "untitled" fallback.
                    val folder = "Series/" + (if (safeSeriesName.isBlank()) "untitled" else safeSeriesName).take(120) +
                            "/Season " + season
                    // A blank episode title falls back to the episode number, e.g. "episode-7".
                    val baseName = if (episodeTitle.isBlank()) "episode-" + episode.episodeNumber else episodeTitle
                    val safeBaseName = baseName.replace(Regex("[\\\\/:*?\"<>|]"), " ").trim()
                    // The file name is the cleaned base name, cut to 120 characters, plus "." and
                    // the extension from partner, e.g. "Pilot?" with "mkv" gives "Pilot.mkv".
                    viewModel.downloads.enqueue(
                            profileId,
                            MediaType.EPISODE,
                            episode.id,
                            title,
                            cover,
                            streamUrl,
                            folder,
                            (if (!safeBaseName.isBlank()) safeBaseName else "untitled").take(120) + "." + (partner as String)
                    )
                }
                Unit
            }
            else -> {
                val repository = partner as SubtitleRepository
                val dao = repository.subtitleDao as SubtitleDao_Impl

                // Rows are queried by the id in number and the type in text.
                val rows = performSuspending(dao.db, true, false, DaoQueryBlock(number, text as String, 21))
                val tracks = ArrayList<SubtitleTrack>()
                for (row in rows) {
                    val track: SubtitleTrack?
                    if (File(row.path).exists()) {
                        val fileId = row.openSubtitlesId
                        // The source is "OPENSUB" when the row has an openSubtitlesId and "LOCAL"
                        // otherwise, and that id is copied into the track.
                        track = SubtitleTrack(
                                row.id,
                                row.path,
                                row.language,
                                row.label,
                                row.format,
                                row.addedAt,
                                if (fileId != null) "OPENSUB" else "LOCAL",
                                fileId
                        )
                    } else {
                        // O ficheiro já não existe: a entrada é apagada.
                        dao.deleteById(row.id)
                        track = null
                    }
                    if (track != null) {
                        tracks.add(track)
                    }
                }
                // The tracks keep the order of the query rows, without the rows deleted above.
                tracks
            }
        }
    }
}
