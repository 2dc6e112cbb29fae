package unnamed

import kotlinx.coroutines.flow.StateFlow
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.core.settings.SettingsRepository.VodViewMode

/*
 * The movie screen's order and view mode as ViewModeToggler reads and writes them: it reads the
 * view model's sortModeState.flow and viewModeState.flow (the build's PlayerViewModel keeps them as
 * sortModeFlow and vodViewMode) and writes through the settings (the view model's movieSource):
 * setVodViewMode is the settings' own, setSortMode stores the movie order (key sort_movies, the
 * one sortMode() reads).
 */
class SettingState<T>(val flow: StateFlow<T>)

@Suppress("UNCHECKED_CAST")
val PlayerViewModel.sortModeState: SettingState<SortMode> get() = SettingState(sortModeFlow as StateFlow<SortMode>)

@Suppress("UNCHECKED_CAST")
val PlayerViewModel.viewModeState: SettingState<VodViewMode> get() = SettingState(vodViewMode as StateFlow<VodViewMode>)

/** Stores the movie list's order by its name, as sortMode() reads it back. */
suspend fun AppDatabase.setSortMode(mode: SortMode) = putSetting(SettingsKeys.sortMovies, mode.name)
