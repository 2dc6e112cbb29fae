package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import com.guidetv.app.direct.R
import org.koin.androidx.compose.koinViewModel

/**
 * The SERIES section of the main shell: the first commit's series screen (VodGridScreen: its
 * frame, BoxWithConstraints and key handler, whose body VodSettingsContent runs as
 * Engine.renderVodContent) fed from the series view model ([viewModel]): the filters of the rail,
 * the selected one, its series and the header; the body takes the focus when it opens. BACK is
 * left to the shell (the screen has nothing of its own open).
 *
 * The stored view mode (grid or list) is handed on; the sort order the body's toolbar reads from
 * the view model. Not joined here yet: the values the lost body's stand-in does not use (panel
 * shares, resume, search and poster states) are handed on empty.
 */
@Composable
fun seriesContentScreen(modifier: Modifier = Modifier, viewModel: HomeViewModel = koinViewModel()) {
    val isTv = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
    val options by viewModel.filters.collectAsState()
    val selected by viewModel.filter.collectAsState()
    val shows by viewModel.content.collectAsState(emptyList())
    val railEntries = remember { mutableStateOf(options) }
    LaunchedEffect(options) { railEntries.value = options }
    val selectedIndex = options.indexOfFirst { it.filter == selected }.coerceAtLeast(0)
    val title = CategoryLabels.categoryLabel(selected, R.string.common_nav_series)
    val scope = rememberCoroutineScope()
    val railFocus = remember { FocusRequester() }
    val railList = rememberLazyListState()
    val seriesList = rememberLazyListState()
    val seriesGrid = rememberLazyGridState()
    val none: MutableState<Any?> = remember { mutableStateOf(null) }
    val focus = remember { List(5) { FocusRequester() } }
    val screen = VodGridScreen(
        modifier, null, isTv, { false }, null, remember { mutableStateOf(0) }, railEntries, selectedIndex, viewModel, railList, railFocus,
        none, none, none, scope, shows, viewModel.vodViewMode.collectAsState().value, seriesList, seriesGrid, emptyMap<Any, Any>(),
        none, none, none, none, none, none, none, focus[0], focus[1], focus[2], none, title,
        none, none, none, none, none, none, none, none, focus[3], none, none, none, none,
    )
    screen.invoke(currentComposer, 0)
}
