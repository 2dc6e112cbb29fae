package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tv.own.owntv.core.settings.SettingsRepository

/*
 * The movie screen's toolbar actions on its view model (MoviesContent binds them as references:
 * StringFunctionReference, UnitFunctionReference): the search query, the sort order and the
 * view mode (grid or list). Sort order and view mode are settings, so they outlive the screen.
 */

/** The movie list's search query; the list is filtered by it (PlayerViewModel.movies). */
fun PlayerViewModel.setSearchQuery(query: String) {
    currentTitle.value = query
}

/** The movie list's next sort order after the current one (PLAYLIST, ALPHA, RATING, DATE_ADDED, then PLAYLIST again). */
fun PlayerViewModel.toggleSort() {
    viewModelScope.launch {
        val current = movieSource.sortMode().first() as SettingsRepository.SortMode
        val modes = SettingsRepository.SortMode.entries
        val next = modes[(current.ordinal + 1) % modes.size]
        @Suppress("UNCHECKED_CAST")
        (movieSource.dataStore as androidx.datastore.core.DataStore<Preferences>).edit { it[SettingsKeys.sortMovies as Preferences.Key<String>] = next.name }
    }
}

/** The movie list shown as a grid or a list: the other one than now. */
fun PlayerViewModel.toggleViewMode() {
    viewModelScope.launch {
        val current = movieSource.vodViewMode().first() as SettingsRepository.VodViewMode
        val next = if (current == SettingsRepository.VodViewMode.GRID) SettingsRepository.VodViewMode.LIST else SettingsRepository.VodViewMode.GRID
        movieSource.setVodViewMode(next)
    }
}
