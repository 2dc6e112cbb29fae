package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.core.settings.SettingsRepository.VodViewMode

/*
 * The series screen's toolbar actions on its view model (HomeViewModel; the first commit binds them
 * as ListCommand kinds 10 and 11): the sort order and the view mode (grid or list), stepped by the
 * first commit's cycleSortMode and toggleVodViewMode (SettingsToggleCoroutine.kt). They read the
 * view model's sortModeFlow and viewModeFlow (the build's HomeViewModel keeps them as sortMode and
 * vodViewMode) and write through listSettings: the series order (key sort_series, the one
 * HomeViewModel.sortMode reads) and the VOD view mode, which movies and series share.
 */

val HomeViewModel.sortModeFlow: StateFlow<SortMode> get() = sortMode

val HomeViewModel.viewModeFlow: StateFlow<VodViewMode> get() = vodViewMode

/** The series list's settings as the toggles write them. */
class SeriesListSettings(private val settings: AppDatabase) {

    /** Stores the series order by its name, as the settings read it back. */
    suspend fun setSortMode(mode: SortMode) = settings.putSetting(SettingsKeys.sortSeries, mode.name)

    /** The settings' own writer (key vod_view_mode). */
    suspend fun setVodViewMode(mode: VodViewMode) {
        settings.setVodViewMode(mode)
    }
}

val HomeViewModel.listSettings: SeriesListSettings get() = SeriesListSettings(playlistSync)

/** The series list's next sort order after the current one (PLAYLIST, ALPHA, RATING, DATE_ADDED, then PLAYLIST again). */
fun HomeViewModel.toggleSort() {
    viewModelScope.launch { cycleSortMode(this@toggleSort) }
}

/** The series list shown as a grid or a list: the other one than now. */
fun HomeViewModel.toggleViewMode() {
    viewModelScope.launch { toggleVodViewMode(this@toggleViewMode) }
}
