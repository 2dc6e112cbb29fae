package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import tv.own.owntv.core.model.HomeRow
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.settings.SettingsRepository

/**
 * Builds the home screen's rows (HomeFeed) for a profile from the database, following the
 * profile's home layout (ResultWrapper2, settings key "home_layout_<profileId>"): trending titles
 * of its sources, the hero carousel, the channels it watched last and its favourite channels, and
 * the movies and series it is part way through. A hidden row is left empty. The channel rows
 * follow the profile's live customisations (hidden channels left out, renamed ones renamed).
 */
class HomeFeedRepository(
    private val settings: AppDatabase,
    private val sources: CacheProvider,
    private val channels: ChannelDao2,
    private val movies: BatchTaskRunner,
    private val series: SeriesDao,
    private val progress: MediaRepository2,
    private val trending: TrendingSyncKt,
    private val guide: ContentRepository,
    private val customizations: CatalogRepository,
) {
    /** The home layout profile [profileId] saved, or the default one. */
    suspend fun layout(profileId: Long): ResultWrapper2 =
        settings.panelFlow { prefs ->
            ResultWrapper2.decode((prefs as Preferences)[SettingsRepository.homeLayoutKey(profileId) as Preferences.Key<*>] as String?)
        }.first() as ResultWrapper2

    suspend fun loadHomeFeed(profileId: Long): HomeFeed {
        val layout = layout(profileId)
        // A negative id means no profile is active: every row is empty.
        val sourceIds = if (profileId < 0L) emptyList() else sources.profileSourceIds(profileId)
        val shown = layout.homeRows()
        val live = FilterState(customizations.observeCustomizations(profileId, MediaType.LIVE).first(), emptySet())
        val heroShown = HomeRow.HERO in shown

        val moviesInProgress = if (HomeRow.CONTINUE_MOVIES in shown || (heroShown && layout.heroMovies)) {
            progress.getRecentProgress(profileId, MediaType.MOVIE, sourceIds, ROW_LIMIT * 2)
                .filter { it.positionMs > 0L && !isFinished(it) }
                .mapNotNull { p -> movies.getMovie(p.itemId)?.let { ContinueMovie(it, p) } }
                .take(ROW_LIMIT)
        } else {
            emptyList()
        }
        val seriesInProgress = if (HomeRow.CONTINUE_SERIES in shown || (heroShown && layout.heroSeries)) {
            // One entry per series: the episode saved most recently; a series whose latest saved
            // episode is finished is left out.
            val seen = HashSet<Long>()
            val entries = ArrayList<ContentEntry>()
            for (p in progress.getRecentProgress(profileId, MediaType.EPISODE, sourceIds, ROW_LIMIT * 4)) {
                if (entries.size >= ROW_LIMIT) break
                val episode = series.getEpisode(p.itemId) ?: continue
                if (!seen.add(episode.seriesId)) continue
                if (p.positionMs <= 0L || isFinished(p)) continue
                val show = series.getSeries(episode.seriesId) ?: continue
                entries.add(ContentEntry(show, episode, p))
            }
            entries
        } else {
            emptyList()
        }
        val recentLive = if (HomeRow.RECENT_CHANNELS in shown || (heroShown && layout.heroLive)) {
            applyFilter(channels.observeRecent(profileId, ROW_LIMIT).first().filter { it.sourceId in sourceIds }, live)
        } else {
            emptyList()
        }
        val favoriteLive = if (HomeRow.FAVORITE_CHANNELS in shown) {
            applyFilter(channels.observeFavorites(profileId).first().filter { it.sourceId in sourceIds }, live).take(ROW_LIMIT)
        } else {
            emptyList()
        }

        // The hero carousel: the movies and episodes being watched, most recently saved first, then
        // the channels watched last; each kind only when the layout lets the hero take it.
        val heroItems = if (!heroShown) {
            emptyList()
        } else {
            val vod = ArrayList<Pair<Long, HeroItem>>()
            if (layout.heroMovies) moviesInProgress.forEach { vod.add(it.progress.updatedAt to MovieHeroItem(it.movie, it.progress.positionMs)) }
            if (layout.heroSeries) seriesInProgress.forEach { vod.add(it.progress.updatedAt to EpisodeItem(it.series, it.episode, it.progress.positionMs)) }
            val live = if (layout.heroLive) recentLive.take(HERO_LIVE_LIMIT).map { LiveItem(it) } else emptyList()
            (vod.sortedByDescending { it.first }.map { it.second } + live).take(HERO_LIMIT)
        }

        val trendingItems = if (HomeRow.TRENDING in shown) trending.getMatchedItems(sourceIds, ROW_LIMIT) else emptyList()
        val language = sourceIds.firstNotNullOfOrNull { trending.trendingLanguage(it) } ?: DEFAULT_LANGUAGE
        val seasonCounts = HashMap<Long, Int>()
        for (item in trendingItems) {
            if (item.mediaType == MediaType.SERIES) seasonCounts[item.providerItemId] = series.countSeasons(item.providerItemId)
        }

        // A live row in "on now" mode shows what is on now on its channels (LiveRowCoroutine: empty
        // unless the row is shown in that mode).
        val now = System.currentTimeMillis()
        val recentGuide = coroutineScope {
            LiveRowCoroutine(layout, guide, now, recentLive.mapTo(HashSet()) { it.id }, recentLive, 1.toByte()).invoke(this)
        }
        val favoriteGuide = coroutineScope {
            LiveRowCoroutine(layout, guide, now, favoriteLive.mapTo(HashSet()) { it.id }, favoriteLive, 0.toByte()).invoke(this)
        }

        return HomeFeed(
            trendingItems,
            language,
            seasonCounts,
            heroItems,
            if (HomeRow.CONTINUE_MOVIES in shown) moviesInProgress else emptyList<ContinueMovie>(),
            if (HomeRow.CONTINUE_SERIES in shown) seriesInProgress else emptyList<ContentEntry>(),
            if (HomeRow.RECENT_CHANNELS in shown) recentLive else emptyList<ChannelEntity>(),
            favoriteLive,
            layout,
            recentGuide,
            favoriteGuide,
        )
    }

    companion object {
        const val ROW_LIMIT = 20
        const val HERO_LIMIT = 10
        const val HERO_LIVE_LIMIT = 3
        const val DEFAULT_LANGUAGE = "EN"

        /** Counts as watched once 95% of a known duration has been played (the library's rule). */
        @JvmStatic
        fun isFinished(progress: PlaybackProgress): Boolean =
            progress.durationMs > 0L && progress.positionMs >= (progress.durationMs * 0.95f).toLong()
    }
}
