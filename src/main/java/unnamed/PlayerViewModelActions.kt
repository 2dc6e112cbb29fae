package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The movie screen's toolbar actions on its view model (MoviesContent binds them as references:
 * StringFunctionReference, UnitFunctionReference): the search query, the sort order and the
 * view mode (grid or list). Sort order and view mode are settings, so they outlive the screen;
 * the first commit's ViewModeToggler steps them (kind 0 the order, 1 the view mode).
 */

/** The movie list's search query; the list is filtered by it (PlayerViewModel.movies). */
fun PlayerViewModel.setSearchQuery(query: String) {
    currentTitle.value = query
}

/** The movie list's next sort order after the current one (PLAYLIST, ALPHA, RATING, DATE_ADDED, then PLAYLIST again). */
fun PlayerViewModel.toggleSort() {
    viewModelScope.launch { ViewModeToggler(this@toggleSort, 0).invoke() }
}

/** The movie list shown as a grid or a list: the other one than now. */
fun PlayerViewModel.toggleViewMode() {
    viewModelScope.launch { ViewModeToggler(this@toggleViewMode, 1).invoke() }
}
