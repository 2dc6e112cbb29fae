/*
 * Clears resultState, finds the hosting Activity and asks RefreshRateSwitcher for a display mode
 * that suits the target rate. After an 8-second delay it publishes the current and preferred rates
 * as a pair. Every early return leaves resultState null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import kotlinx.coroutines.delay

class RefreshRateCoroutine(
    private val skipAdjust: Boolean,
    private val skipRefresh: Boolean,
    private val targetRate: Float?,
    private val context: Context,
    private val resultState: MutableState<Pair<Float, Float>?>,
) {
    suspend fun invokeSuspend() {
        resultState.value = null
        // Nothing is attempted below API level 31, and either skip flag also ends the work here,
        // after the state has been cleared.
        if (skipAdjust || skipRefresh || Build.VERSION.SDK_INT < 31) {
            return
        }

        val target = targetRate ?: return
        // A zero or negative target rate gives nothing to match.
        if (target <= 0.0f) {
            return
        }

        // Walk the wrapper chain until an Activity is found.
        var current: Context = context
        var activity: Activity?
        while (true) {
            // A context that is not a ContextWrapper ends the walk with no Activity, and the
            // coroutine then returns.
            if (current !is ContextWrapper) {
                activity = null
                break
            }
            if (current is Activity) {
                activity = current
                break
            }
            current = current.baseContext
        }
        val foundActivity: Activity = activity ?: return

        // Rate of the best matching display mode, unless the display already runs at the target rate.
        val preferredRate = runCatching {
            val display = RefreshRateSwitcher.getActivityDisplay(foundActivity) ?: return@runCatching null
            val mode = display.mode ?: return@runCatching null
            // When findFrameMultiplier finds a match between the current mode's rate and the
            // snapped target, no preferred rate is produced and the coroutine ends.
            if (RefreshRateSwitcher.findFrameMultiplier(mode.refreshRate, RefreshRateSwitcher.snapToStandardRate(target)) != null) {
                return@runCatching null
            }
            (RefreshRateSwitcher.findBestDisplayMode(foundActivity, target, null)?.second as android.view.Display.Mode?)?.refreshRate
        }.getOrNull() ?: return

        // The current rate is read separately. Failing to read it also ends the coroutine without
        // a result.
        val currentRate = runCatching {
            RefreshRateSwitcher.getActivityDisplay(foundActivity)?.mode?.refreshRate
        }.getOrNull() ?: return

        // If the coroutine is cancelled during this delay, resultState stays null.
        delay(8000L)

        resultState.value = Pair(currentRate, preferredRate)
    }
}
