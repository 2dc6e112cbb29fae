/*
 * Scrolls a grid or list to an index, then moves focus. The requester is chosen by whether the
 * list holds an item at that index. Mode 0 reads the entry as a MovieEntity and stores it in a
 * PlayerViewModel's selectedFilter. Every other mode reads it as a GroupRef and passes it to
 * HomeViewModel.selectChannel. Invoking the object on a scope runs the same body.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import tv.own.owntv.core.settings.SettingsRepository
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class VodLoadCoroutine(
    private val sourceScope: List<*>,
    private val index: Int,
    private val viewMode: SettingsRepository.VodViewMode,
    private val target: androidx.lifecycle.ViewModel,
    private val service: LazyGridState,
    private val listController: ChannelSource,
    private val onSuccess: FocusRequester,
    private val onFailure: FocusRequester,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        when (mode.toInt()) {
            0 -> {
                // An out-of-range index gives null: the scroll is still tried, then onFailure gets
                // focus. An element of another type throws here.
                val item = sourceScope.getOrNull(index) as MovieEntity?
                // Load failures are ignored.
                runCatching {
                    // GRID scrolls the grid (service); every other view mode scrolls the
                    // list (listController).
                    if (viewMode == SettingsRepository.VodViewMode.GRID) {
                        service.scrollToItem(index)
                    } else {
                        listController.scrollToItem(index, 0)
                    }
                }
                // Suspends until the next frame, so focus is requested only after the scroll has
                // had a frame to take effect.
                androidx.compose.runtime.withFrameNanos { }
                if (item != null) {
                    (target as PlayerViewModel).selectedFilter.value = item
                    // Focus errors are swallowed, such as a requester that is not attached to any
                    // node.
                    runCatching { onSuccess.requestFocus() }
                } else {
                    runCatching { onFailure.requestFocus() }
                }
            }
            else -> {
                // Same steps as mode 0, but with GroupRef entries and a HomeViewModel target.
                val item = sourceScope.getOrNull(index) as GroupRef?
                // Load failures are ignored.
                runCatching {
                    if (viewMode == SettingsRepository.VodViewMode.GRID) {
                        service.scrollToItem(index)
                    } else {
                        listController.scrollToItem(index, 0)
                    }
                }
                androidx.compose.runtime.withFrameNanos { }
                if (item != null) {
                    (target as HomeViewModel).selectChannel(item)
                    runCatching { onSuccess.requestFocus() }
                } else {
                    runCatching { onFailure.requestFocus() }
                }
            }
        }
    }
}
