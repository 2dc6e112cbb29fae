/*
 * Copies each sort mode from the view model's current state into sortModeState, and toggle stores
 * the opposite of that value, so any mode other than PLAYLIST becomes PLAYLIST.
 */
package unnamed

import tv.own.owntv.core.settings.SettingsRepository.SortMode

class SortModePreferenceJob(private val viewModel: ChannelsViewModel) {

    suspend fun collectSortMode() {
        viewModel.currentState.sortMode.collect { mode -> viewModel.sortModeState.value = mode }
    }

    suspend fun toggleSortMode() {
        viewModel.preferencesSource.setSortMode(
            if (viewModel.sortModeState.value == SortMode.PLAYLIST) SortMode.ALPHA
            else SortMode.PLAYLIST
        )
    }
}
