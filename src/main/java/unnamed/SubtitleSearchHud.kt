package unnamed

import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import com.guidetv.app.direct.R
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import tv.own.owntv.features.settings.`DeleteSubtitlesViewModel$Section`
import tv.own.owntv.player.TrackLabelKind

/**
 * The HUD subtitle dialog's "Search subtitles": OpenSubtitles searched (SubtitleService.search)
 * for the title of what plays, the results listed as the track dialog lists tracks (language and
 * release). A chosen result is downloaded for the active profile's sign-in (OpenSubtitlesDownloader,
 * cached) and loaded into the player: on mpv as ActionRunner case 20 adds a file it does not list
 * yet ("sub-add" with select, shown), on the main player's ExoPlayer engine through
 * addExternalSubtitle, on the live engine (PlayerSession) as the stream's side file; the player's
 * subtitle list then shows it. Back closes the results.
 */
@Composable
fun subtitleSearchDialog(controls: MediaPlayerControls, player: MpvPlayer?, onDismiss: () -> Unit) {
    val service = remember { GlobalContext.get().get<SubtitleService>() }
    val database = remember { GlobalContext.get().get<AppDatabase>() }
    val movies = org.koin.androidx.compose.koinViewModel<PlayerViewModel>()
    val series = org.koin.androidx.compose.koinViewModel<HomeViewModel>()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val title = (controls.titleFlow.value as? TrackMetadata)?.title.orEmpty()
    var results by remember { mutableStateOf<List<SubtitleResult>>(emptyList()) }
    LaunchedEffect(title) {
        results = runCatching { service.search(hashMapOf("query" to title)) }.getOrElse { error ->
            if (error is CancellationException) throw error
            Toast.makeText(context, error.localizedMessage ?: error.toString(), Toast.LENGTH_LONG).show()
            emptyList()
        }
    }
    val options = results.mapIndexed { index, result ->
        TrackOption(listOfNotNull(result.languageName, result.releaseName).joinToString(" · "), index, false, result.hearingImpaired, null, result.language, index, TrackLabelKind.SUBTITLE)
    }
    TrackListDialog(
        title = stringResource(R.string.player_subtitle_search),
        tracks = options,
        onSelect = { index ->
            val result = results[index]
            scope.launch {
                val outcome = withContext(Dispatchers.IO) {
                    runCatching {
                        OpenSubtitlesDownloader(service, result.fileId, database.currentId.first(), { _, _ -> }, result.language, result.releaseName, result.languageName, result.hearingImpaired).invoke()
                    }
                }
                outcome.exceptionOrNull()?.let { error ->
                    if (error is CancellationException) throw error
                    Toast.makeText(context, error.localizedMessage ?: error.toString(), Toast.LENGTH_LONG).show()
                }
                val subtitle = outcome.getOrNull() as? ExternalSubtitleConfig
                val live = (controls as? PlayerSession)?.player
                if (subtitle != null && live != null) {
                    // The live engine plays its stream again with the file beside it (as
                    // PlayerController2.addExternalSubtitle reloads its source).
                    val config = MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(File(subtitle.path))).setMimeType(MimeTypes.APPLICATION_SUBRIP)
                        .setLanguage(subtitle.language).setLabel(subtitle.title).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
                    live.currentMediaItem?.let { item -> live.setMediaItem(item.buildUpon().setSubtitleConfigurations(listOf(config)).build()); live.prepare() }
                } else if (subtitle != null && player != null && controls is PlayerControls) {
                    // The movie or episode that plays (the programId VodPlayback gives it) gets the file
                    // linked for the active profile, as Settings' delete finds it by media type.
                    val key = player.metadata?.programId
                    val movie = movies.currentItem?.takeIf { it.id == key }?.movie
                    val episode = series.playbackSession?.episode?.takeIf { "episode:" + it.id == key }
                    val cacheId = service.subtitleDao.lookupCached(result.fileId)?.id
                    if (cacheId != null && (movie != null || episode != null)) {
                        val section = if (movie != null) `DeleteSubtitlesViewModel$Section`.MOVIES else `DeleteSubtitlesViewModel$Section`.SERIES
                        service.subtitleDao.link(SubtitleLinkEntity(database.currentId.first(), movie?.let { CacheKeys.movieEntityKey(it) } ?: key!!, cacheId, section.mediaType, movie?.name ?: episode!!.name, System.currentTimeMillis()))
                    }
                    if (player.fallbackActive) {
                        player.exoEngine().addExternalSubtitle(subtitle.path, subtitle.title, subtitle.language, subtitle.source)
                    } else {
                        player.mpv?.command(arrayOf("sub-add", subtitle.path, "select", subtitle.title, ""))
                        player.mpv?.setPropertyString("sub-visibility", "yes")
                    }
                }
                onDismiss()
            }
        },
        onTurnOff = null,
        onDismiss = onDismiss,
    )
}
