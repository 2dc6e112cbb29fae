/*
 * Hides the progress indicator when the flag is off, refreshing it again after 350 ms. When the
 * flag is on, it shows the indicator, then moves focus, hides the keyboard and scrolls the target
 * into view after a brief pause.
 */
package unnamed

import kotlinx.coroutines.delay

class ProgressHideJob(
    private val indicator: ProgressIndicator?,
    private val keyboard: KeyboardController?,
    private val enabled: FlagState,
    private val focusTarget: FocusTarget,
    private val scrollRequester: ScrollIntoViewRequester,
) {

    @Suppress("CognitiveComplexMethod")
    suspend fun run() {
        if (!enabled.value) {
            if (indicator != null) {
                indicator.visible.value = false
                indicator.refresh()
                // Refresh again once the hide delay has passed.
                indicator.handler.postDelayed({ indicator.refresh() }, 350L)
            }
            return
        }
        if (indicator != null) {
            indicator.cancelPendingHide()
            indicator.visible.value = true
            indicator.refresh()
        }
        // Focus and scroll errors are swallowed, so either can fail without stopping the later
        // steps.
        try {
            focusTarget.requestFocus()
        } catch (ignored: Throwable) {
        }
        keyboard?.hide()
        // The scroll request runs only after this 120 ms suspension that follows the keyboard
        // hide.
        delay(120)
        try {
            scrollRequester.bringIntoView(null)
        } catch (ignored: Throwable) {
        }
    }
}
