package tv.own.owntv.features.home

import tv.own.owntv.core.launcher.LauncherWatchNextType
import unnamed.ChannelEntity
import unnamed.EpisodeEntity
import unnamed.MovieEntity
import unnamed.SeriesEntity

/*
 * The entries of the home screen's keep-watching row as its hero preview section draws them
 * (FlowUtils3.HeroPreviewSection): a movie or an episode being watched, or a channel watched
 * lately, each with its kind for the launcher's watch-next list ([type]: CONTINUE, or NEXT for an
 * episode not started yet) and its saved position and duration (0 when unknown).
 */
sealed class WatchNextItem {
    abstract fun type(): LauncherWatchNextType
    abstract fun positionMs(): Long
    abstract fun durationMs(): Long
}

/** A title and the line under it ([subtitle], null for none), as the hero names an entry. */
class WatchNextTitle(private val title: String, private val subtitle: String?) {
    fun title(): String = title
    fun subtitle(): String? = subtitle
}

/** An entry's details: its running time in minutes (null when unknown) and its plot. */
class WatchNextDetails(private val runtimeMinutes: Long?, private val plot: String?) {
    fun runtimeMinutes(): Long? = runtimeMinutes
    fun plot(): String? = plot
}

/** The season of an episode entry; [overview] is what the hero shows when the episode has no plot. */
class WatchNextSeason(@JvmField val number: Int, @JvmField val overview: String?)

/** A movie being watched, at [positionMs] of [durationMs]. */
class MovieWatchNextItem(
    @JvmField val movie: MovieEntity,
    private val positionMs: Long,
    private val durationMs: Long,
) : WatchNextItem() {
    override fun type(): LauncherWatchNextType = LauncherWatchNextType.CONTINUE
    override fun positionMs(): Long = positionMs
    override fun durationMs(): Long = durationMs

    /** The movie's name; its year is the line under it. */
    fun stream(): WatchNextTitle = WatchNextTitle(movie.name, movie.year?.toString())

    fun details(): WatchNextDetails = WatchNextDetails(movie.durationSecs?.let { it / 60L }?.takeIf { it > 0L }, movie.plot)
}

/** An episode of [series] being watched (or next up, when not started), at [positionMs] of [durationMs]. */
class SeriesWatchNextItem(
    @JvmField val series: SeriesEntity,
    @JvmField val episode: EpisodeEntity,
    private val positionMs: Long,
    private val durationMs: Long,
) : WatchNextItem() {
    override fun type(): LauncherWatchNextType = if (positionMs > 0L) LauncherWatchNextType.CONTINUE else LauncherWatchNextType.NEXT
    override fun positionMs(): Long = positionMs
    override fun durationMs(): Long = durationMs

    /** The series' name; the episode ("S1 E2 · Pilot") is the line under it. */
    fun series(): WatchNextTitle = WatchNextTitle(series.name, "S${episode.seasonNumber} E${episode.episodeNumber} · ${episode.name}")

    fun episode(): WatchNextDetails = WatchNextDetails(episode.durationSecs?.let { it / 60L }, episode.plot)

    /** The episode's season (the library keeps no season overview, so it is null). */
    fun season(): WatchNextSeason = WatchNextSeason(episode.seasonNumber, null)
}

/** A channel watched lately, last at [lastWatchedAt] (epoch ms); live has no position. */
class LiveWatchNextItem(@JvmField val channel: ChannelEntity, private val lastWatchedAt: Long) : WatchNextItem() {
    override fun type(): LauncherWatchNextType = LauncherWatchNextType.CONTINUE
    override fun positionMs(): Long = 0L
    override fun durationMs(): Long = 0L
    fun channel(): ChannelEntity = channel
    fun lastWatchedAt(): Long = lastWatchedAt
}
