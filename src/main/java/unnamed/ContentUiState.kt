package unnamed

import androidx.compose.runtime.MutableState

/**
 * How the Live TV list draws its rows: with the channels' numbers ([showNumbers], setting
 * show_channel_numbers) and the focused row's programme line ([showProgram], setting
 * show_epg_preview). [listFocusPending] is set when the rail hands the focus to the list: the
 * list of the newly chosen category takes it once it has loaded.
 */
data class ContentUiState(
    @JvmField val showNumbers: Boolean,
    @JvmField val showProgram: Boolean,
    @JvmField val listFocusPending: MutableState<Boolean>,
)
