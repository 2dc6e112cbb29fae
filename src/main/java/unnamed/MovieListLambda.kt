package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.own.owntv.core.settings.SettingsRepository

/**
 * Moves the focus from the category rail into the movie list or grid (MoviesContent): onto the
 * movie last focused under the selected filter ([resumeMap], while [showResume]), else the
 * focused movie ([focusedMovie]), else the first one. The list or grid ([viewMode] picks) is
 * scrolled to it first; that movie holds [resumeFocus], the first one [firstFocus]. With no
 * movies the search field ([searchFocus]) takes the focus.
 */
class MovieListLambda(
    private val resumeMap: Map<*, *>,
    private val scope: CoroutineScope,
    private val showResume: State<*>,
    private val selectedKey: State<*>,
    private val focusedMovie: State<*>,
    private val movies: List<*>,
    private val viewMode: SettingsRepository.VodViewMode,
    private val gridState: LazyGridState,
    private val listState: LazyListState,
    private val resumeFocus: FocusRequester,
    private val firstFocus: FocusRequester,
    private val searchFocus: FocusRequester,
) : () -> Unit {
    override fun invoke() {
        if (movies.isEmpty()) {
            runCatching { searchFocus.requestFocus() }
            return
        }
        val resumeId = (if (showResume.value == true) resumeMap[selectedKey.value] as Long? else null)
            ?: (focusedMovie.value as MovieEntity?)?.id
        val index = movies.indexOfFirst { (it as MovieEntity?)?.id == resumeId }
        scope.launch {
            val target = if (index >= 0) index else 0
            if (viewMode == SettingsRepository.VodViewMode.GRID) gridState.scrollToItem(target) else listState.scrollToItem(target)
            withFrameNanos { }
            runCatching { (if (index >= 0) resumeFocus else firstFocus).requestFocus() }
        }
    }
}
