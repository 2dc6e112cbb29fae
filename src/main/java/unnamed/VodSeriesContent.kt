package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import tv.own.owntv.core.model.MediaType
import kotlinx.coroutines.launch
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.owntv.ui.components.OwnTVButtonStyle
import tv.own.owntv.ui.components.OwnTVIcon

/**
 * Stand-in for the lost body of the series screen (Engine.renderVodContent, which VodGridScreen
 * runs through VodSettingsContent), from the values it is handed: the rail of filters
 * ([railEntries], FilterOption; the one at [selectedIndex] selected; [railFocus] on the first, so
 * the remote goes down from it into the grid), left out
 * when a [section] is preselected; the header [title]; and the grid ([grid]) of [shows], the series
 * of the selected filter. A series focused in the grid is opened (its episodes fetched when due);
 * chosen, it shows its seasons (one chosen at a time), beside them the favourite switch, and the episodes (each with Download) of the chosen season. A
 * chosen episode plays with its season from its start, its Resume (once part of it was watched) from
 * where the profile left it (HomeViewModel.showEpisodes; the shell plays the request). Above the rail (up from it), the toolbar: the sort button steps
 * the series order (HomeViewModel.toggleSort) and, off TV as on the movie screen, the view mode
 * button flips between the grid and a list ([viewMode]: one series a row;
 * HomeViewModel.toggleViewMode). [isTv] is for the toolbar only; the rest of the layout is the
 * same on every device here.
 */
@Composable
fun vodSeriesContent(
    isTv: Boolean,
    section: ContentFilter?,
    railEntries: MutableState<*>,
    selectedIndex: Int,
    viewModel: HomeViewModel,
    railFocus: FocusRequester,
    shows: List<*>,
    grid: LazyGridState,
    title: String?,
    viewMode: SettingsRepository.VodViewMode,
) {
    val sortMode by viewModel.sortMode.collectAsState()
    val current by viewModel.selectedSeries.collectAsState()
    val seasons by viewModel.seasons.collectAsState()
    val rows by viewModel.episodeRows.collectAsState()
    val season by viewModel.selectedSeason.collectAsState()
    val scope = rememberCoroutineScope()
    val playing by org.koin.compose.koinInject<MpvPlayer>().playing.collectAsState()
    val downloads = org.koin.compose.koinInject<DownloadsHolder>()
    // A series without a season 1 (its episodes under season 0, or from season 2 on) opens on its first season.
    LaunchedEffect(seasons) { if (seasons.isNotEmpty() && season !in seasons) viewModel.selectSeason(seasons.first()) }
    val entries = (railEntries.value as List<*>).filterIsInstance<FilterOption>()
    LaunchedEffect(entries.isEmpty()) {
        // The screen takes the focus (the rail's first filter) when it opens: once the filters are
        // loaded, it is asked for on each of the next frames until it is taken (at most 30).
        if (entries.isEmpty()) return@LaunchedEffect
        repeat(30) {
            androidx.compose.runtime.withFrameNanos { }
            if (runCatching { railFocus.requestFocus() }.isSuccess) return@LaunchedEffect
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            sortButton(sortMode, viewModel::toggleSort, label = stringResource(R.string.content_provider))
            if (!isTv) {
                val isGrid = viewMode == SettingsRepository.VodViewMode.GRID
                Buttons.AppButton(
                    stringResource(if (isGrid) R.string.settings_view_grid else R.string.settings_view_list), viewModel::toggleViewMode,
                    style = OwnTVButtonStyle.SECONDARY, icon = if (isGrid) OwnTVIcon.MENU else OwnTVIcon.MOVIES,
                )
            }
        }
        if (section == null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((i, option) in entries.withIndex()) {
                    FilterChip(
                        selected = i == selectedIndex,
                        onClick = { viewModel.onSectionChanged(option.filter) },
                        label = { Text(CategoryLabels.categoryLabel(option.filter, R.string.common_nav_series)) },
                        modifier = if (i == 0) Modifier.focusRequester(railFocus) else Modifier,
                    )
                }
            }
        }
        if (!title.isNullOrBlank()) Text(title, style = MaterialTheme.typography.titleLarge)
        val series = current
        if (series != null) {
            Text(series.name, style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (number in seasons) {
                    FilterChip(selected = number == season, onClick = { viewModel.selectSeason(number) }, label = { Text("S$number") })
                }
                favouriteButton(MediaType.SERIES, series.id)
            }
            for ((season, episodes) in rows) {
                for (episode in episodes) {
                    // Its saved position, read again when the player stops (the episode played and left).
                    val resume by produceState(0L, episode, playing) { value = viewModel.fetchWatchedPosition(episode) }
                    Row {
                        TextButton(onClick = { viewModel.showEpisodes(episode, 0L) }) {
                            Text(stringResource(R.string.content_season_episode_title, season, episode.episodeNumber, episode.name))
                        }
                        if (resume > 0L) TextButton(onClick = { viewModel.showEpisodes(episode, resume) }) { Text(stringResource(R.string.common_resume)) }
                        TextButton(onClick = {
                            scope.launch {
                                val profileId = viewModel.findMatchingSource() ?: return@launch
                                val extension = episode.containerExt ?: episode.streamUrl.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
                                VodDownloads.downloadEpisode(downloads, viewModel.downloadStore, viewModel.epg, profileId, series, episode, extension)
                            }
                        }) { Text(stringResource(R.string.content_download)) }
                    }
                }
            }
        }
        val items = shows.filterIsInstance<SeriesEntity>()
        LazyVerticalGrid(if (viewMode == SettingsRepository.VodViewMode.GRID) GridCells.Adaptive(180.dp) else GridCells.Fixed(1), state = grid) {
            items(items.size) { i ->
                TextButton(
                    onClick = { viewModel.selectChannel(items[i]) },
                    modifier = Modifier.onFocusChanged { if (it.isFocused) viewModel.onItemOpened(items[i]) },
                ) { Text(items[i].name) }
            }
        }
    }
}
