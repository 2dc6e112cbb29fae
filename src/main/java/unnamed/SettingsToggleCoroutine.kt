/*
 * Steps list display settings forward by reading the view model's current flow value and writing
 * the next one through listSettings.
 */
package unnamed

import tv.own.owntv.core.settings.SettingsRepository

suspend fun cycleSortMode(vm: HomeViewModel) {
    val repo = vm.listSettings
    // The sort order wraps around: PLAYLIST, ALPHA, RATING, DATE_ADDED, then back to PLAYLIST.
    val next = when (vm.sortModeFlow.value) {
        SettingsRepository.SortMode.PLAYLIST -> SettingsRepository.SortMode.ALPHA
        SettingsRepository.SortMode.ALPHA -> SettingsRepository.SortMode.RATING
        SettingsRepository.SortMode.RATING -> SettingsRepository.SortMode.DATE_ADDED
        SettingsRepository.SortMode.DATE_ADDED -> SettingsRepository.SortMode.PLAYLIST
    }
    repo.setSortMode(next)
}

suspend fun toggleVodViewMode(vm: HomeViewModel) {
    val repo = vm.listSettings
    // Any value other than GRID switches to GRID.
    val next = if (vm.viewModeFlow.value == SettingsRepository.VodViewMode.GRID) {
        SettingsRepository.VodViewMode.LIST
    } else {
        SettingsRepository.VodViewMode.GRID
    }
    repo.setVodViewMode(next)
}
