/*
 * Maps a settings key to the player dialog it should open by writing dialogState, then polls focus
 * on one requester. The dialog is set before any focus attempt, and the first attempt comes only
 * after a 50 ms delay. A key that matches no branch leaves dialogState unchanged but still goes
 * through the focus retries.
 */
package tv.own.owntv.features.settings

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Opens the player sub-dialog for the given settings key, then retries focusing [action] a few times
 * until it succeeds.
 */
private class PlayerDialogOpener(
    private val key: String?,
    private val dialogState: MutableState<Dialog>,
    private val action: FocusRequester,
) {
    /**
     * Both delay calls are cancellable, so cancelling the calling coroutine ends the retries
     * early.
     */
    suspend fun run() {
        // A null key returns at once, with no dialog change and no focus attempt, unlike an
        // unknown key.
        if (key == null) return
        // Matching is exact and case-sensitive; for example "vp_latency_sources" sets
        // LIVE_LATENCY_SOURCES. With no else branch, an unmatched key falls through silently.
        when (key) {
            "vp_volume" -> dialogState.value = Dialog.VOLUME
            "vp_audio_sync" -> dialogState.value = Dialog.AUDIO_SYNC
            "vp_audio_lang" -> dialogState.value = Dialog.AUDIO_LANG
            "vp_sub_lang" -> dialogState.value = Dialog.SUB_LANG
            "vp_sub_style" -> dialogState.value = Dialog.SUB_STYLE
            "vp_zoom" -> dialogState.value = Dialog.ZOOM
            "vp_reset_zoom" -> dialogState.value = Dialog.RESET_SAVED_ZOOM
            "vp_reset_volume" -> dialogState.value = Dialog.RESET_SAVED_VOLUME
            "vp_reset_audio_delay" -> dialogState.value = Dialog.RESET_SAVED_AUDIO_DELAY
            "vp_reset_live_pins" -> dialogState.value = Dialog.RESET_LIVE_PINS
            "vp_seek_step" -> dialogState.value = Dialog.SEEK_STEP
            "vp_resume" -> dialogState.value = Dialog.RESUME
            "vp_external" -> dialogState.value = Dialog.EXTERNAL_PLAYER
            "vp_reset_pins" -> dialogState.value = Dialog.RESET_PINS
            "vp_live_preview" -> dialogState.value = Dialog.LIVE_PREVIEW_PANEL
            "vp_live_engine" -> dialogState.value = Dialog.LIVE_ENGINE
            "vp_live_engine_sources" -> dialogState.value = Dialog.LIVE_ENGINE_SOURCES
            "vp_vod_engine" -> dialogState.value = Dialog.VOD_ENGINE
            "vp_vod_engine_sources" -> dialogState.value = Dialog.VOD_ENGINE_SOURCES
            "vp_preroll" -> dialogState.value = Dialog.LIVE_PREROLL
            "vp_preroll_sources" -> dialogState.value = Dialog.LIVE_PREROLL_SOURCES
            "vp_forget_fixes" -> dialogState.value = Dialog.FORGET_FIXES
            "vp_tune_timeout" -> dialogState.value = Dialog.LIVE_TUNE_TIMEOUT
            "vp_tune_timeout_sources" -> dialogState.value = Dialog.LIVE_TUNE_TIMEOUT_SOURCES
            "vp_vod_buffer" -> dialogState.value = Dialog.VOD_BUFFER
            "vp_vod_reconnects" -> dialogState.value = Dialog.VOD_RECONNECTS
            "vp_vod_timeout" -> dialogState.value = Dialog.VOD_TIMEOUT
            "vp_live_latency" -> dialogState.value = Dialog.LIVE_LATENCY
            "vp_latency_sources" -> dialogState.value = Dialog.LIVE_LATENCY_SOURCES
            "vp_rewind_step" -> dialogState.value = Dialog.LIVE_REWIND_STEP
            "vp_afr" -> dialogState.value = Dialog.AFR_WARNING
            "vp_afr_pause" -> dialogState.value = Dialog.AFR_PAUSE
            "vp_mini" -> dialogState.value = Dialog.MINI_PLAYER
            "vp_multiview_tiles" -> dialogState.value = Dialog.MULTIVIEW_TILES
            "vp_max_quality" -> dialogState.value = Dialog.MAX_QUALITY
        }
        // There are at most 10 attempts 50 ms apart, about 500 ms in all. After the last failure
        // the method ends without telling the caller.
        repeat(10) {
            // The wait comes before each attempt, including the first.
            delay(50)
            // A throw from requestFocus is caught and counts as a failed try. On success, return
            // leaves run itself, not just the repeat lambda, because repeat is inline.
            if (runCatching { action.requestFocus() }.isSuccess) return
        }
    }
}
