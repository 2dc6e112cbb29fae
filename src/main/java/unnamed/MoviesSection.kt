package unnamed

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.produceState
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import com.guidetv.app.direct.R
import tv.own.owntv.core.model.MediaType
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf
import org.koin.androidx.compose.koinViewModel
import tv.own.owntv.core.metadata.MetadataMode
import tv.own.owntv.core.settings.SettingsRepository

/**
 * The MOVIES section of the main shell: the first commit's movie screen body (MoviesContent: the
 * category rail, the header or title, the toolbar with search, sort and view mode, the grid or
 * list, and off TV the detail panel) fed from the movie view model ([viewModel]). A chosen movie
 * shows its details over the screen: Play starts it from the beginning, Resume (when the profile
 * watched part of it) where it was left; either plays on the player screen ([onPlay] opens it);
 * BACK closes them. The screen takes the focus (the selected category of the rail) when it opens.
 *
 * When the section's stored widths are switched on (AppDatabase.panelWidthEnabled), its stored
 * panel shares (AppDatabase.panelShares, the first commit's PanelSettingsTransform) size the
 * panels; otherwise the section's default shares are used.
 *
 * Not joined here yet: TMDB metadata for the focused movie (the header shows the provider's data).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun moviesContentScreen(modifier: Modifier = Modifier, viewModel: PlayerViewModel = koinViewModel(), onPlay: () -> Unit = {}) {
    val isTv = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
    val options by viewModel.filterOptions.collectAsState()
    val selected by viewModel.selectedCategory.collectAsState()
    val movies by viewModel.movies.collectAsState(emptyList())
    val viewMode = viewModel.vodViewMode.collectAsState().value as SettingsRepository.VodViewMode
    val scope = rememberCoroutineScope()
    val railEntries = remember { mutableStateOf(options) }
    LaunchedEffect(options) { railEntries.value = options }
    val selectedKey = remember { mutableStateOf<ContentFilter?>(null) }
    LaunchedEffect(selected) { selectedKey.value = selected }
    val focusedMovie = viewModel.selectedFilterFlow.collectAsState()
    val progress = viewModel.sectionMap.collectAsState()
    val railList = rememberLazyListState()
    val movieList = rememberLazyListState()
    val movieGrid = rememberLazyGridState()
    val railFocus = remember { FocusRequester() }
    val resumeFocus = remember { FocusRequester() }
    val firstFocus = remember { FocusRequester() }
    val searchFocus = remember { FocusRequester() }
    val lastFocus = remember { FocusRequester() }
    val states = remember {
        object {
            val showResume = mutableStateOf(false)
            val resumeMap = mutableStateMapOf<ContentFilter?, Long>()
            val railFocusIndex = mutableStateOf<Int?>(null)
            val railHasFocus = mutableStateOf(false)
            val contentHasFocus = mutableStateOf(false)
            val searchVisible = mutableStateOf(false)
            val focusedRailIndex = mutableStateOf<Int?>(null)
            val focusedRailFilter = mutableStateOf<ContentFilter?>(null)
            val metadata = mutableStateOf<MovieMeta?>(null)
            val reachedEnd = mutableStateOf<Any?>(null)
            val focusState = mutableStateOf<Any?>(null)
            val selectionState = mutableStateOf<Any?>(null)
        }
    }
    val columns = remember { derivedStateOf { movieGrid.layoutInfo.visibleItemsInfo.map { it.column }.distinct().size.coerceAtLeast(1) } }
    val rows = remember(viewMode) {
        derivedStateOf {
            if (viewMode == SettingsRepository.VodViewMode.GRID) movieGrid.layoutInfo.visibleItemsInfo.map { it.row }.distinct().size.coerceAtLeast(1)
            else movieList.layoutInfo.visibleItemsInfo.size.coerceAtLeast(1)
        }
    }
    val focusedProgress = remember { derivedStateOf { (focusedMovie.value)?.let { progress.value[it.id] } } }
    var chosen by remember { mutableStateOf<MovieEntity?>(null) }
    // The details keep the focus while open, then hand it back to the movie that opened them, or
    // to the rail's selected category where that movie has left the list (an unmarked favourite).
    val opener = remember { FocusRequester() }
    val openMovie: (Any?) -> Unit = { movie -> if (movie is MovieEntity) { runCatching { opener.saveFocusedChild() }; chosen = movie } }
    val selectedIndex = options.indexOfFirst { it.filter == selected }.coerceAtLeast(0)
    val title = CategoryLabels.categoryLabel(selected, R.string.content_category_all_movies)
    val settings = org.koin.compose.koinInject<AppDatabase>()
    val sharesOn by remember(settings) {
        settings.panelWidthEnabled(tv.own.owntv.core.settings.PanelSection.MOVIES) as kotlinx.coroutines.flow.Flow<Boolean>
    }.collectAsState(false)
    val shares by remember(settings) {
        settings.panelShares(tv.own.owntv.core.settings.PanelSection.MOVIES) as kotlinx.coroutines.flow.Flow<PanelWidths?>
    }.collectAsState(null)
    val content = MoviesContent(
        isTv, if (sharesOn) shares else null, null, remember { mutableStateOf(0) }, railEntries, selectedIndex, viewModel, railList, railFocus,
        states.showResume, selectedKey, focusedMovie, scope, movies, viewMode, movieGrid, movieList, states.resumeMap,
        states.railFocusIndex, states.railHasFocus, states.searchVisible, columns, rows, states.focusedRailIndex,
        states.focusedRailFilter, resumeFocus, firstFocus, searchFocus, states.contentHasFocus, title,
        progress, viewModel.markedIds.collectAsState(emptySet()), viewModel.sectionIds.collectAsState(), viewModel.sortOptions.collectAsState(),
        openMovie, states.metadata, viewModel.metadataMode.collectAsState() as androidx.compose.runtime.State<MetadataMode>, focusedProgress,
        viewModel.itemCount.collectAsState(), viewModel.searchQuery.collectAsState(), viewModel.sortModeFlow.collectAsState(),
        lastFocus, states.reachedEnd, states.focusState, states.selectionState, viewModel.posters.collectAsState(),
    )
    Box(modifier) {
        BoxWithConstraints(Modifier.fillMaxSize().focusRequester(opener).focusGroup()) { content.invoke(this, currentComposer, 0) }
        chosen?.let { movie -> movieDetails(movie, viewModel, onPlay, onClose = { runCatching { if (movies.any { it.id == movie.id }) opener.restoreFocusedChild() else railFocus.requestFocus() }; chosen = null }) }
    }
    LaunchedEffect(Unit) {
        // The rail's entries are laid out (and its selected one holds the requester) some frames
        // on: the focus is asked for on each of the next frames until it is taken (at most 30).
        repeat(30) {
            androidx.compose.runtime.withFrameNanos { }
            if (runCatching { railFocus.requestFocus() }.isSuccess) return@LaunchedEffect
        }
    }
}

/** The details of a chosen [movie] over the screen: its detail panel (with metadata on, its TMDB overview and genres), Play, Resume when part of it was watched, the favourite switch and Download. */
@Composable
private fun movieDetails(movie: MovieEntity, viewModel: PlayerViewModel, onPlay: () -> Unit, onClose: () -> Unit) {
    BackHandler(onBack = onClose)
    // Read again when the movie's saved progress changes (the player closed over the details).
    val saved = viewModel.sectionMap.collectAsState().value[movie.id]
    val resume by produceState(0L, movie, saved) { value = viewModel.getResumeFraction(movie) }
    val play = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    val downloads = org.koin.compose.koinInject<DownloadsHolder>()
    // With metadata on, the TMDB details of the movie (MovieDetailViewModel) fill its panel.
    val mode = viewModel.metadataMode.collectAsState().value as MetadataMode
    val details = koinViewModel<MovieDetailViewModel>()
    LaunchedEffect(movie, mode.enrich) { if (mode.enrich) details.show(movie) }
    val metadata = details.metadata.collectAsState().value?.takeIf { mode.enrich && it.movieId == movie.id }?.cache
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background.copy(alpha = 0.92f)).padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        movieDetailPanel(movie, metadata, mode.tmdbWins, null, null)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { viewModel.saveProgress(movie, 0L); onPlay() }, modifier = Modifier.focusRequester(play)) {
                Text(stringResource(R.string.home_trending_play))
            }
            if (resume > 0L) {
                Button(onClick = { viewModel.saveProgress(movie, resume); onPlay() }) { Text(stringResource(R.string.common_resume)) }
            }
            favouriteButton(MediaType.MOVIE, movie.id)
            Button(onClick = {
                scope.launch {
                    val profileId = viewModel.awaitPlaybackPosition() ?: return@launch
                    VodDownloads.downloadMovie(downloads, viewModel.libraryStore, viewModel.dispatcher, profileId, movie)
                }
            }) { Text(stringResource(R.string.content_download)) }
        }
    }
    LaunchedEffect(movie) { runCatching { play.requestFocus() } }
}

/**
 * "Add to favourites" / "Remove from favourites" (the first commit's content menu labels) for the
 * active profile's [type] item [itemId], as the first commit's movie toggle (MovieUpdater case 3)
 * does it: a favourite is removed (FavoritesRepository.remove), another one stored as a favourite.
 */
@Composable
internal fun favouriteButton(type: MediaType, itemId: Long, modifier: Modifier = Modifier) {
    val settings = org.koin.compose.koinInject<AppDatabase>()
    val favourites = org.koin.compose.koinInject<FavoritesRepository>()
    val dao = org.koin.compose.koinInject<FavoriteDao>()
    val scope = rememberCoroutineScope()
    val profileId by settings.currentId.collectAsState(null)
    val ids by remember(profileId, type) { profileId?.let { favourites.observeIds(it, type) } ?: flowOf(emptyList()) }.collectAsState(emptyList())
    val favourite = itemId in ids
    Button(onClick = {
        val profile = profileId ?: return@Button
        scope.launch {
            if (favourite) favourites.remove(profile, type, itemId)
            else dao.insert(FavoriteEntity(0L, profile, type, itemId, System.currentTimeMillis()))
        }
    }, modifier = modifier) {
        Text(stringResource(if (favourite) R.string.content_remove_favourite else R.string.content_add_favourite))
    }
}
