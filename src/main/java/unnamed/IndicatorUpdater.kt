/*
 * Flags an indicator only while the tracker count is positive: showWhileActive sets it true for
 * three seconds and then false, and clearAfterDelay sets it to null after 1.8 seconds.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class IndicatorUpdater(val tracker: androidx.compose.runtime.MutableIntState,
                       val indicator: MutableState<Boolean?>) {

    suspend fun showWhileActive() {
        if (this.tracker.intValue <= 0) return
        this.indicator.value = true
        delay(3000L)
        this.indicator.value = false
    }

    suspend fun clearAfterDelay() {
        if (this.tracker.intValue <= 0) return
        delay(1800L)
        this.indicator.value = null
    }
}
