package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Clears the loading flag after 4.5 s, unless paused or active.
class LoadingIndicatorReset(
    private val isPaused: Boolean,
    private val isActive: Boolean,
    private val loadingState: MutableState<Boolean>
) {

    suspend fun reset() {
        // The pause and activity flags are fixed at construction and are not checked again after
        // the delay.
        if (!loadingState.value || isPaused || isActive) return
        delay(4500)
        loadingState.value = false
    }
}
