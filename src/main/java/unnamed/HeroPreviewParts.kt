@file:JvmName("HeroPreviewPartsKt")

package unnamed

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.room.util.performSuspending
import java.util.Date
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.features.home.LiveWatchNextItem
import tv.own.owntv.features.home.MovieWatchNextItem
import tv.own.owntv.features.home.SeriesWatchNextItem
import tv.own.owntv.features.home.WatchNextItem
import tv.own.owntv.ui.components.OwnTVButtonStyle

/*
 * The parts the home screen's hero preview section (FlowUtils3.HeroPreviewSection) is built
 * from, whose own bodies are not in the tree: the preview details per entry, the entry's key and
 * artwork, the preview player's surface (FlowUtils2.showContentBlock holds the same composable in
 * its compiled form, which stays out of the build), and the small texts and controls it draws.
 */

/** What the hero shows over an entry beside the entry itself: a backdrop, a title logo and a description. */
class ContentPreview(private val backdropUrl: String?, private val logoUrl: String?, private val description: String?) {
    fun backdropUrl(): String? = backdropUrl
    fun logoUrl(): String? = logoUrl
    fun description(): String? = description
}

/** The key an entry's preview details are kept under ("movie:7", "episode:12", "live:3"), as HeroItem.itemKey. */
fun buildCacheKey(item: WatchNextItem): String = when (item) {
    is MovieWatchNextItem -> "movie:${item.movie.id}"
    is SeriesWatchNextItem -> "episode:${item.episode.id}"
    is LiveWatchNextItem -> "live:${item.channel.id}"
}

/** The entry's artwork: the preview's backdrop, else the entry's own backdrop or poster (a channel's logo). */
fun resolveArtworkUrl(item: WatchNextItem, preview: ContentPreview?): String? =
    preview?.backdropUrl()?.takeIf { it.isNotBlank() } ?: when (item) {
        is MovieWatchNextItem -> item.movie.backdropUrl?.takeIf { it.isNotBlank() } ?: item.movie.posterUrl
        is SeriesWatchNextItem -> item.series.backdropUrl?.takeIf { it.isNotBlank() } ?: item.series.posterUrl
        is LiveWatchNextItem -> item.channel.logoUrl
    }

/**
 * The hero items of the home state as the keep-watching row's entries, in order: a movie or an
 * episode with the duration of its saved progress (else the entry's own running time; 0 unknown),
 * a channel with when it was watched last ([watchedAt] by channel id; else [loadedAt]).
 */
fun SettingsState.keepWatchingItems(watchedAt: Map<Long, Long>, loadedAt: Long): List<WatchNextItem> = heroItems.map { hero ->
    when (hero) {
        is MovieHeroItem -> MovieWatchNextItem(
            hero.movie, hero.positionMs,
            continueMovies.firstOrNull { it.movie.id == hero.movie.id }?.progress?.durationMs ?: ((hero.movie.durationSecs ?: 0) * 1000L),
        )
        is EpisodeItem -> SeriesWatchNextItem(
            hero.series, hero.episode, hero.positionMs,
            continueSeries.firstOrNull { it.episodeId == hero.episode.id }?.progress?.durationMs ?: ((hero.episode.durationSecs ?: 0) * 1000L),
        )
        is LiveItem -> LiveWatchNextItem(hero.channel, watchedAt[hero.channel.id] ?: loadedAt)
    }
}

/** When profile [profileId] last watched channel [channelId] (watch_history, epoch ms), or null when it has not. */
suspend fun ApiClient.channelWatchedAt(profileId: Long, channelId: Long): Long? =
    performSuspending((this as HistoryDaoImpl).database, true, false) { conn ->
        conn.prepare("SELECT watchedAt FROM watch_history WHERE profileId = ? AND mediaType = ? AND itemId = ? ORDER BY watchedAt DESC LIMIT 1").use { st ->
            st.bindLong(1, profileId)
            st.bindText(2, TypeTag.fromMediaType(MediaType.LIVE))
            st.bindLong(3, channelId)
            if (st.step()) st.getLong(0) else null
        }
    }

/** The preview details the home view model keeps per item key, as the hero reads them (a backdrop only). */
fun SettingsState.contentPreviews(): Map<String, ContentPreview> =
    heroPreviews.mapNotNull { (key, info) -> info?.let { key to ContentPreview(it.backdropUrl, null, null) } }.toMap()

/**
 * The preview player's picture: a surface view whose surface the player [player] draws on (set
 * on the player's current ExoPlayer and kept for the next one), released when the view's surface goes.
 */
@Composable
fun showContentBlock(player: HeroPreviewPlayer?, modifier: Modifier?) {
    AndroidView(factory = { context: Context ->
        SurfaceView(context).apply {
            holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    player ?: return
                    player.surface = holder.surface
                    player.player?.setVideoSurface(holder.surface)
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    player ?: return
                    player.player?.clearVideoSurface(holder.surface)
                    player.surface = null
                }
            })
        }
    }, modifier = modifier ?: Modifier)
}

/** A live channel's artwork filling the card behind its logo: blurred and dimmed. */
fun Modifier.liveBackdrop(): Modifier = blur(24.dp).alpha(0.45f)

/** A running time of [minutes] as "1h 30m" (or "45m"). */
fun formatRuntime(minutes: Int): String =
    if (minutes >= 60) "${minutes / 60}h ${minutes % 60}m" else "${minutes}m"

/** The clock time of [timeMs] in the device's 12/24-hour format. */
fun formatClockTime(context: Context, timeMs: Long): String =
    android.text.format.DateFormat.getTimeFormat(context).format(Date(timeMs))

/** A busy indicator of [sizeDp] dp. */
@Composable
fun Progress(modifier: Modifier, sizeDp: Int) {
    CircularProgressIndicator(modifier.size(sizeDp.dp), strokeWidth = 2.dp)
}

/**
 * The app's text button in [style] (PRIMARY filled, SECONDARY the glass card colour), taking the
 * focus when shown if [autoFocus] (and its modifier lets it).
 */
@Composable
fun OwnTVButton(text: String, onClick: () -> Unit, modifier: Modifier, style: OwnTVButtonStyle, autoFocus: Boolean) {
    val focus = remember { FocusRequester() }
    val colors = LocalAppColors.current
    val primary = style == OwnTVButtonStyle.PRIMARY
    GlassClickableSurface(
        onClick, modifier.focusRequester(focus),
        containerColor = if (primary) colors.accent else colors.cardBackground, focusedContainerColor = colors.accentContainer,
    ) {
        androidx.tv.material3.Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = colors.textPrimary)
    }
    if (autoFocus) LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}
