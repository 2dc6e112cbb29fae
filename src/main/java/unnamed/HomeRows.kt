package unnamed

import java.util.Collections
import java.util.Locale
import tv.own.owntv.core.model.HomeRow

/*
 * The entries of the home screen's rows (HomeFeed) and the home view model's state
 * (HeroPreviewViewModel): the hero carousel's items, the keep-watching entries, the preview
 * details, and the rules and helpers the view model uses with them.
 */

/**
 * An item of the hero carousel (HomeFeed.heroItems): a movie or an episode being watched, or a
 * recently watched channel; the hero preview plays [streamUrl] from [positionMs] with [headers]
 * (the stored request headers, JSON or "Name: value" lines).
 */
sealed class HeroItem {
    abstract val streamUrl: String
    abstract val positionMs: Long
    abstract val headers: String?
    abstract val sourceId: Long

    /** The key the view model keeps this item's preview details under ("movie:7", "episode:12", "live:3"). */
    abstract fun itemKey(): String
}

class MovieHeroItem(@JvmField val movie: MovieEntity, override val positionMs: Long) : HeroItem() {
    override val streamUrl: String get() = movie.streamUrl
    override val headers: String? get() = movie.httpHeaders
    override val sourceId: Long get() = movie.sourceId
    override fun itemKey(): String = "movie:${movie.id}"
}

class EpisodeItem(
    @JvmField val series: SeriesEntity,
    @JvmField val episode: EpisodeEntity,
    override val positionMs: Long,
) : HeroItem() {
    override val streamUrl: String get() = episode.streamUrl
    override val headers: String? get() = episode.httpHeaders
    override val sourceId: Long get() = series.sourceId
    override fun itemKey(): String = "episode:${episode.id}"
}

class LiveItem(@JvmField val channel: ChannelEntity) : HeroItem() {
    override val streamUrl: String get() = channel.streamUrl
    // Live channels always start at the live edge.
    override val positionMs: Long get() = 0L
    override val headers: String? get() = channel.httpHeaders
    override val sourceId: Long get() = channel.sourceId
    override fun itemKey(): String = "live:${channel.id}"
}

/** A movie of the "continue movies" row with its saved playback progress. */
data class ContinueMovie(@JvmField val movie: MovieEntity, @JvmField val progress: PlaybackProgress) {
    val key: String get() = "movie:${movie.id}"
}

/**
 * A series of the "continue series" row: the episode last played in it ([episodeId]) and its saved
 * progress; [key] is the series' key, which the view model keeps the entry's artwork under.
 */
data class ContentEntry(
    @JvmField val series: SeriesEntity,
    @JvmField val episode: EpisodeEntity,
    @JvmField val progress: PlaybackProgress,
) {
    val episodeId: Long get() = episode.id
    val key: String get() = "series:${series.id}"
}

/** Details shown over a hero item's preview: a TMDB backdrop, a formatted rating and the cast. */
data class PreviewInfo(
    @JvmField val backdropUrl: String?,
    @JvmField val rating: String?,
    @JvmField val castList: String?,
)

/**
 * The home screen's state: the rows of the last loaded HomeFeed, the selected trending and hero
 * entries, the preview details loaded per hero item key and the artwork per continue-series key
 * (both kept only for entries still in the feed), and whether the first load is still running.
 */
data class SettingsState(
    @JvmField val trending: List<TrendingItemEntity>,
    @JvmField val selectedTrendingIndex: Int,
    @JvmField val trendingLanguage: String,
    @JvmField val trendingSeasonCounts: Map<Long, Int>,
    @JvmField val heroItems: List<HeroItem>,
    @JvmField val selectedHeroIndex: Int,
    @JvmField val continueMovies: List<ContinueMovie>,
    @JvmField val continueSeries: List<ContentEntry>,
    @JvmField val heroPreviews: Map<String, PreviewInfo?>,
    @JvmField val seriesArtwork: Map<String, String?>,
    @JvmField val recentChannels: List<ChannelEntity>,
    @JvmField val favoriteChannels: List<ChannelEntity>,
    @JvmField val rowSettings: ResultWrapper2,
    @JvmField val recentOnNow: ResultRecord,
    @JvmField val favoriteOnNow: ResultRecord,
    @JvmField val isLoading: Boolean,
) {
    /** The trending entries under the name the screens read them by. */
    val items: List<TrendingItemEntity> get() = trending

    /** Whether [row] has anything to show (a row with nothing is left off the screen). */
    fun hasContent(row: HomeRow): Boolean = when (row) {
        HomeRow.TRENDING -> trending.isNotEmpty()
        HomeRow.HERO -> heroItems.isNotEmpty()
        HomeRow.RECENT_CHANNELS -> recentChannels.isNotEmpty() || recentOnNow.hasItems()
        HomeRow.FAVORITE_CHANNELS -> favoriteChannels.isNotEmpty() || favoriteOnNow.hasItems()
        HomeRow.CONTINUE_MOVIES -> continueMovies.isNotEmpty()
        HomeRow.CONTINUE_SERIES -> continueSeries.isNotEmpty()
    }
}

/** Which content a profile may see on the home screen. */
object ContentAccess {
    /**
     * False when profile [profileId] is a kids (restricted) profile and [categoryId]'s name marks
     * adult content (CategoryFilter.isAdult); content without a category, a missing profile or a
     * missing category is allowed.
     */
    suspend fun isAllowed(profileId: Long, categoryId: Long?, history: ApiClient, profiles: DelaySource): Boolean {
        if (categoryId == null) return true
        val profile = profiles.getProfile(profileId) ?: return true
        if (!profile.isRestricted) return true
        val name = history.categoryName(categoryId) ?: return true
        return !CategoryFilter.isAdult(name)
    }
}

/** The streams the hero preview gave up on in this process, by [keyFor]; a preview skips them. */
object FailedStreams {
    @JvmField
    val failedKeys: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** The key of [url]: the URL without its query and fragment, so a fresh token matches too. */
    @JvmStatic
    fun keyFor(url: String): String = url.substringBefore('#').substringBefore('?')
}

/** The hero preview gives up on a stream it could not start, instead of trying it again. */
fun HeroPreviewPlayer.skipFailedStreams(): Boolean = true

/** The TMDB image URL of [path] at [size] ("w780", "w1280"), or null for no path. */
fun tmdbImageUrl(path: String?, size: String): String? {
    val clean = path?.takeIf { it.isNotBlank() } ?: return null
    return "https://image.tmdb.org/t/p/" + size + (if (clean.startsWith("/")) clean else "/$clean")
}

/** A 0-10 rating with one decimal ("7.4"), or null for none or 0. */
fun formatRating(rating: Double?): String? =
    if (rating == null || rating <= 0.0) null else String.format(Locale.US, "%.1f", rating)

/**
 * The request headers of a hero item on [source]: the item's own headers, with the source's
 * Referer added when the item names none; null when there are none.
 */
fun mergeRequestHeaders(source: SourceEntity?, itemHeaders: String?): String? {
    val headers = LinkedHashMap<String, String>()
    @Suppress("UNCHECKED_CAST")
    headers.putAll(PlayerSession.headersOf(itemHeaders) as Map<String, String>)
    val referer = source?.httpReferer
    if (!referer.isNullOrBlank() && headers.keys.none { it.equals("Referer", ignoreCase = true) }) {
        headers["Referer"] = referer
    }
    if (headers.isEmpty()) return null
    return headers.entries.joinToString("\n") { "${it.key}: ${it.value}" }
}

/** [headerLine] ("Name: value" lines or JSON) as a map of header name to value. */
@Suppress("UNCHECKED_CAST")
fun parseHeaderLine(headerLine: String?): Map<String, String> = PlayerSession.headersOf(headerLine) as Map<String, String>

/** The User-Agent among [headers], in any letter case, or null. */
fun findUserAgent(headers: Map<String, String>): String? =
    headers.entries.firstOrNull { it.key.equals("User-Agent", ignoreCase = true) }?.value?.takeIf { it.isNotBlank() }

/** Marks the end of a traced stretch of work ([label], e.g. "home-data") in the system trace. */
fun traceEnd(label: String) {
    android.os.Trace.endAsyncSection(label, 0)
}
