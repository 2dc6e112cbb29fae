@file:JvmName("HomeScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tv.own.owntv.core.model.HomeRow
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.player.`HeroPreviewEngine$State`

/**
 * The shell's HOME area: under its headline, the rows of the home view model
 * (HeroPreviewViewModel.homeStateFlow, which loads the active profile's HomeFeed itself), drawn
 * with the first commit's hero preview section (FlowUtils3), home cards (FlowUtils4.GlassCard) and, while the first load runs, its
 * loading skeleton (FlowUtils4.ThumbnailPlaceholder). The rows follow the profile's home layout
 * (rowSettings: order, hidden rows) and a row with nothing is left off (SettingsState.hasContent):
 * keep watching (the hero items), now trending, recent and favourite channels, and the movies and
 * series being watched with their progress. A channel plays ([onWatchChannel], with its row), a
 * movie resumes at its saved position ([onResumeMovie]); a series opens its section.
 */
@Composable
fun homeScreen(
    modifier: Modifier,
    onWatchChannel: (ChannelEntity, List<ChannelEntity>) -> Unit,
    onResumeMovie: (MovieEntity, Long) -> Unit,
    onOpenSection: (MainSection) -> Unit,
) {
    val home = org.koin.androidx.compose.koinViewModel<HeroPreviewViewModel>()
    val state by home.homeStateFlow.collectAsState()
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The area's headline, as the shell heads its other sections, over the rows.
        Text(stringResource(R.string.common_nav_home), style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onBackground)
        if (state.isLoading) FlowUtils4.ThumbnailPlaceholder(Modifier.fillMaxSize()) else homeRows(state, onWatchChannel, onResumeMovie, onOpenSection)
    }
}

@Composable
private fun homeRows(
    state: SettingsState,
    onWatchChannel: (ChannelEntity, List<ChannelEntity>) -> Unit,
    onResumeMovie: (MovieEntity, Long) -> Unit,
    onOpenSection: (MainSection) -> Unit,
) {
    val movieLabel = stringResource(R.string.home_trending_movie)
    val seriesLabel = stringResource(R.string.home_trending_series)
    val resume = stringResource(R.string.home_resume)
    val tuneIn = stringResource(R.string.home_tune_in)
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // The profile's layout orders and hides the rows; a row with nothing is left off.
        for (row in state.rowSettings.homeRows().filter { state.hasContent(it) }) item(row) {
            when (row) {
                HomeRow.HERO -> heroRow(state, onWatchChannel, onResumeMovie, onOpenSection)
                HomeRow.TRENDING -> trendingRow(state, onResumeMovie, onOpenSection)
                HomeRow.RECENT_CHANNELS, HomeRow.FAVORITE_CHANNELS -> {
                    val recent = row == HomeRow.RECENT_CHANNELS
                    val channels = if (recent) state.recentChannels else state.favoriteChannels
                    homeRow(stringResource(if (recent) R.string.home_recent_live else R.string.content_category_favorites)) {
                        items(channels) { channel ->
                            homeCard(channel.name, channel.number?.toString() ?: "", tuneIn, null) { onWatchChannel(channel, channels) }
                        }
                    }
                }
                HomeRow.CONTINUE_MOVIES -> homeRow(stringResource(R.string.common_nav_movies)) {
                    items(state.continueMovies) { entry ->
                        homeCard(entry.movie.name, movieLabel, resume, watchedShare(entry.progress)) { onResumeMovie(entry.movie, entry.progress.positionMs) }
                    }
                }
                HomeRow.CONTINUE_SERIES -> homeRow(stringResource(R.string.common_nav_series)) {
                    items(state.continueSeries) { entry ->
                        homeCard(entry.series.name, seriesLabel, episodeLabel(entry.episode), watchedShare(entry.progress)) { onOpenSection(MainSection.SERIES) }
                    }
                }
            }
        }
    }
}

/**
 * The keep-watching row: the first commit's hero preview section (FlowUtils3.HeroPreviewSection)
 * over the hero items. The card taking the focus becomes the hero (its title, time left and
 * action drawn over it, over its stored TMDB backdrop when the view model finds one) and its
 * stream starts in the preview player (HeroPreviewPlayer, as the home view model starts it),
 * stopped when the row leaves; a click plays the item as the other rows do.
 */
@Composable
private fun heroRow(
    state: SettingsState,
    onWatchChannel: (ChannelEntity, List<ChannelEntity>) -> Unit,
    onResumeMovie: (MovieEntity, Long) -> Unit,
    onOpenSection: (MainSection) -> Unit,
) {
    val home = org.koin.androidx.compose.koinViewModel<HeroPreviewViewModel>()
    val player = org.koin.compose.koinInject<HeroPreviewPlayer>()
    @Suppress("UNCHECKED_CAST")
    val preview by (player.stateFlow as StateFlow<`HeroPreviewEngine$State`>).collectAsState()
    // When the profile watched each channel of the row last, for the hero's "watched ... ago".
    val history = org.koin.compose.koinInject<ApiClient>()
    val settings = org.koin.compose.koinInject<HomeSettings>()
    val watchedAt by produceState(emptyMap<Long, Long>(), state.heroItems) {
        val profileId = settings.activeProfileId.first()
        value = state.heroItems.filterIsInstance<LiveItem>()
            .mapNotNull { live -> history.channelWatchedAt(profileId, live.channel.id)?.let { live.channel.id to it } }.toMap()
    }
    val items = remember(state.heroItems, watchedAt) { state.keepWatchingItems(watchedAt, System.currentTimeMillis()) }
    var focused by remember { mutableIntStateOf(-1) }
    val focus = remember { FocusRequester() }
    // The preview details (a TMDB backdrop) of the entries focused so far, as the view model builds them.
    val previews = remember { mutableStateMapOf<String, ContentPreview>() }
    val scope = rememberCoroutineScope()
    DisposableEffect(home) { onDispose { home.releasePlayer() } }
    FlowUtils3.HeroPreviewSection(
        items, state.selectedHeroIndex, focused, player, preview, focus, state.contentPreviews() + previews,
        onHeroItemFocused = { index, _ ->
            focused = index
            state.heroItems.getOrNull(index)?.let { hero ->
                scope.launch { home.buildPreviewInfo(hero)?.let { previews[hero.itemKey()] = ContentPreview(it.backdropUrl, null, null) } }
                scope.launch { home.startPlayback(hero) }
            }
        },
        onHeroPlayRequested = { item ->
            when (val hero = state.heroItems.getOrNull(items.indexOf(item))) {
                is MovieHeroItem -> onResumeMovie(hero.movie, hero.positionMs)
                is EpisodeItem -> onOpenSection(MainSection.SERIES)
                is LiveItem -> onWatchChannel(hero.channel, state.recentChannels)
                null -> {}
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The trending row: the first commit's trending section (FlowUtils5.TrendingSection) over the
 * trending entries matched to the library's movies and series (looked up by the entry's provider
 * item, as the home view model looks its items up), in the feed's language with its season
 * counts. Play resumes a movie from its start or opens the series; the other actions open the
 * entry's section.
 */
@Composable
private fun trendingRow(state: SettingsState, onResumeMovie: (MovieEntity, Long) -> Unit, onOpenSection: (MainSection) -> Unit) {
    val movies = org.koin.compose.koinInject<BatchTaskRunner>()
    val series = org.koin.compose.koinInject<SeriesDao>()
    val items by produceState(emptyList<TrendingItem>(), state.trending) {
        value = state.trending.mapNotNull { entry ->
            if (entry.mediaType == MediaType.SERIES) series.getSeries(entry.providerItemId)?.let { TrendingItem.SeriesItem(it, entry) }
            else movies.getMovie(entry.providerItemId)?.let { TrendingItem.MovieItem(it, entry) }
        }
    }
    if (items.isEmpty()) return
    var selected by remember { mutableIntStateOf(state.selectedTrendingIndex) }
    val focus = remember { List(4) { FocusRequester() } }
    val open: (TrendingItem) -> Unit = { onOpenSection(if (it is TrendingItem.SeriesItem) MainSection.SERIES else MainSection.MOVIES) }
    FlowUtils5.TrendingSection(
        items, selected.coerceIn(0, items.lastIndex), state.trendingLanguage, state.trendingSeasonCounts,
        focus[0], focus[1], focus[2], focus[3],
        onIndexChange = { selected = it },
        onPlayAction = { if (it is TrendingItem.MovieItem) onResumeMovie(it.stream, 0L) else open(it) },
        onTrailerAction = open, onMoreInfoAction = open, onAllVersionsAction = open,
        onFocused = {}, onFocusChange = {}, onControlsInteraction = {}, modifier = Modifier.fillMaxWidth(),
    )
}

private fun episodeLabel(episode: EpisodeEntity): String = "S${episode.seasonNumber} E${episode.episodeNumber}"

/** The share of an item watched, for the card's progress bar (null: no known duration). */
private fun watchedShare(progress: PlaybackProgress): Float? =
    if (progress.durationMs > 0L) (progress.positionMs.toFloat() / progress.durationMs).coerceIn(0f, 1f) else null

@Composable
private fun homeRow(title: String, cards: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
    // 20dp in, as the keep-watching row's title and cards: the rows' first cards make one column, and LEFT from any of them goes to the sidebar.
    Column(Modifier.padding(start = 20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), content = cards)
    }
}

@Composable
private fun homeCard(title: String, subtitle: String, meta: String, progress: Float?, onClick: () -> Unit) {
    FlowUtils4.GlassCard(title, false, subtitle, meta, progress, Modifier.width(220.dp), onFocused = {}, onClick = onClick)
}
