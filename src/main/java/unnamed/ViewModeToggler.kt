/*
 * Changes the movie listing one step at a time: kind 0 moves the sort mode along a cycle, any
 * other kind toggles grid and list.
 */
package unnamed

import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.core.settings.SettingsRepository.VodViewMode

class ViewModeToggler(val viewModel: PlayerViewModel, val kind: Byte) {

    suspend operator fun invoke() {
        if (kind.toInt() == 0) {
            // Order is PLAYLIST, ALPHA, RATING, DATE_ADDED, then PLAYLIST again; with no else
            // branch, a new SortMode constant stops this compiling.
            val next = when (viewModel.sortModeState.flow.value) {
                SortMode.PLAYLIST -> SortMode.ALPHA
                SortMode.ALPHA -> SortMode.RATING
                SortMode.RATING -> SortMode.DATE_ADDED
                SortMode.DATE_ADDED -> SortMode.PLAYLIST
            }
            viewModel.movieSource.setSortMode(next)
        } else {
            // Any value other than GRID switches to GRID.
            viewModel.movieSource.setVodViewMode(if (viewModel.viewModeState.flow.value == VodViewMode.GRID) VodViewMode.LIST else VodViewMode.GRID)
        }
    }
}
