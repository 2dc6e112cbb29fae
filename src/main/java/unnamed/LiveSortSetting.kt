package unnamed

import kotlinx.coroutines.flow.Flow
import tv.own.owntv.core.settings.SettingsRepository.SortMode

/*
 * The live channels' sort order in the settings (key sort_live), as SortModePreferenceJob reads it
 * (currentState.sortMode) and writes it (preferencesSource.setSortMode). The first commit's
 * ChannelsViewModel holds these two under those names; the build's view model keeps the settings
 * store (AppDatabase) only, so both names hand on to it.
 */
class LiveSortSetting(private val settings: AppDatabase) {

    /** The stored order; PLAYLIST while none is stored. */
    val sortMode: Flow<SortMode> get() = settings.observeSortMode()

    /** Stores [mode] by its name, as the settings read it back. */
    suspend fun setSortMode(mode: SortMode) = settings.putSetting(SettingsKeys.sortLive, mode.name)
}

val ChannelsViewModel.currentState: LiveSortSetting get() = LiveSortSetting(settings)

val ChannelsViewModel.preferencesSource: LiveSortSetting get() = LiveSortSetting(settings)
