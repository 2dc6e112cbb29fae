package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import org.koin.androidx.compose.koinViewModel

/*
 * The MOVIES and SERIES sections of the main shell (mainShell) as drawn before the first commit's
 * screens were joined: the shell now draws MOVIES with MoviesContent (MoviesSection.kt) and SERIES
 * with VodGridScreen (SeriesSection.kt). These screens show the view models' state: the filters
 * (favourites, history, all, the categories) and the grid of the selected one.
 * As the search screen does with its field, a screen takes the focus (its first filter) when it
 * opens, so the remote moves on from there.
 */

/** The label of a browse filter: the fixed ones by name, a category by its own name. */
@Composable
private fun filterLabel(filter: ContentFilter, all: Int): String = when (filter) {
    FavoritesFilter -> stringResource(R.string.content_category_favorites)
    HistoryFilter -> stringResource(R.string.content_category_history)
    AllFilter -> stringResource(all)
    is GroupFilter -> filter.name
    else -> filter.toString()
}

/**
 * The movie screen (PlayerViewModel): its filters, and the movies of the selected one. A chosen
 * movie shows its details: Play starts it from the beginning, Resume (when the profile watched
 * part of it) where it was left; either plays on the player screen ([onPlay] opens it).
 */
@Composable
fun moviesScreen(modifier: Modifier = Modifier, viewModel: PlayerViewModel = koinViewModel(), onPlay: () -> Unit = {}) {
    val filters by viewModel.filterOptions.collectAsState()
    val selected by viewModel.selectedCategory.collectAsState()
    val movies by viewModel.movies.collectAsState(emptyList())
    val chosen by viewModel.selectedFilterFlow.collectAsState()
    val first = remember { FocusRequester() }
    LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((i, option) in filters.withIndex()) {
                FilterChip(
                    selected = option.filter == selected,
                    onClick = { viewModel.showSheet(option.filter) },
                    label = { Text(filterLabel(option.filter, R.string.content_category_all_movies)) },
                    modifier = if (i == 0) Modifier.focusRequester(first) else Modifier,
                )
            }
        }
        val movie = chosen
        if (movie != null) {
            val resume by produceState(0L, movie) { value = viewModel.getResumeFraction(movie) }
            Text(movie.name, style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { viewModel.saveProgress(movie, 0L); onPlay() }) { Text(stringResource(R.string.home_trending_play)) }
                if (resume > 0L) {
                    Button(onClick = { viewModel.saveProgress(movie, resume); onPlay() }) { Text(stringResource(R.string.common_resume)) }
                }
            }
        }
        if (movies.isEmpty()) Text(stringResource(R.string.content_no_movies_here), style = MaterialTheme.typography.bodyMedium)
        LazyVerticalGrid(GridCells.Adaptive(180.dp)) {
            items(movies.size) { i -> TextButton(onClick = { viewModel.selectedFilter.value = movies[i] }) { Text(movies[i].name) } }
        }
    }
}

/**
 * The series screen (HomeViewModel): its filters and the series of the selected one; a series
 * focused in the grid is opened (its episodes fetched when due), and chosen it shows its seasons
 * (one chosen at a time) and the episodes of the chosen season. A chosen episode plays with its
 * season from where the profile left it (HomeViewModel.showEpisodes; the shell plays the request).
 */
@Composable
fun seriesScreen(modifier: Modifier = Modifier, viewModel: HomeViewModel = koinViewModel()) {
    val filters by viewModel.filters.collectAsState()
    val selected by viewModel.filter.collectAsState()
    val shows by viewModel.content.collectAsState(emptyList())
    val current by viewModel.selectedSeries.collectAsState()
    val seasons by viewModel.seasons.collectAsState()
    val rows by viewModel.episodeRows.collectAsState()
    val season by viewModel.selectedSeason.collectAsState()
    val scope = rememberCoroutineScope()
    // A series without a season 1 (its episodes under season 0, or from season 2 on) opens on its first season.
    LaunchedEffect(seasons) { if (seasons.isNotEmpty() && season !in seasons) viewModel.selectSeason(seasons.first()) }
    val first = remember { FocusRequester() }
    LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((i, option) in filters.withIndex()) {
                FilterChip(
                    selected = option.filter == selected,
                    onClick = { viewModel.onSectionChanged(option.filter) },
                    label = { Text(filterLabel(option.filter, R.string.common_nav_series)) },
                    modifier = if (i == 0) Modifier.focusRequester(first) else Modifier,
                )
            }
        }
        val series = current
        if (series != null) {
            Text(series.name, style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (number in seasons) {
                    FilterChip(selected = number == season, onClick = { viewModel.selectSeason(number) }, label = { Text("S$number") })
                }
            }
            for ((season, episodes) in rows) {
                for (episode in episodes) {
                    TextButton(onClick = { scope.launch { viewModel.showEpisodes(episode, viewModel.fetchWatchedPosition(episode)) } }) {
                        Text(stringResource(R.string.content_season_episode_title, season, episode.episodeNumber, episode.name))
                    }
                }
            }
        }
        LazyVerticalGrid(GridCells.Adaptive(180.dp)) {
            items(shows.size) { i ->
                TextButton(
                    onClick = { viewModel.selectChannel(shows[i]) },
                    modifier = Modifier.onFocusChanged { if (it.isFocused) viewModel.onItemOpened(shows[i]) },
                ) { Text(shows[i].name) }
            }
        }
    }
}
