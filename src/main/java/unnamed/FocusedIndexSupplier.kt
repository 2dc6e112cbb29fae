package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import tv.own.owntv.core.settings.SettingsRepository

/**
 * The index of the focused item of a browse screen's list or grid (MoviesContent's page keys):
 * the focused movie's place in [movies], or, while none is focused, the first item shown by the
 * grid or the list ([viewMode] picks).
 */
class FocusedIndexSupplier(
    private val movies: List<*>,
    private val viewMode: SettingsRepository.VodViewMode,
    private val gridState: LazyGridState,
    private val listState: LazyListState,
    private val focusedMovie: State<*>,
    private val tag: Byte,
) : () -> Int {
    override fun invoke(): Int {
        val focused = focusedMovie.value as MovieEntity?
        val index = if (focused == null) -1 else movies.indexOfFirst { (it as MovieEntity?)?.id == focused.id }
        if (index >= 0) return index
        return if (viewMode == SettingsRepository.VodViewMode.GRID) gridState.firstVisibleItemIndex else listState.firstVisibleItemIndex
    }
}
