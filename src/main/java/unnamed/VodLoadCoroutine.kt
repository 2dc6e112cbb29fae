package unnamed

import kotlin.coroutines.coroutineContext
import tv.own.owntv.core.settings.SettingsRepository

class VodLoadCoroutine(
    private val sourceScope: ChannelSource,
    private val index: Int,
    private val viewMode: SettingsRepository.VodViewMode,
    private val target: BaseViewModel,
    private val service: GridController,
    private val listController: ListController,
    private val onSuccess: Callback,
    private val onFailure: Callback,
    private val mode: Byte,
) {
    suspend fun invokeSuspend() {
        when (mode.toInt()) {
            0 -> {
                // Read before loading. getOrNull gives null for an out-of-range index, which leads
                // to onFailure.
                val item = sourceScope.currentState().items.getOrNull(index) as CatalogItem?
                // Load failures are ignored.
                runCatching {
                    // GRID loads through GridController; every other view mode uses
                    // listController.
                    if (viewMode == SettingsRepository.VodViewMode.GRID) {
                        GridController.loadPage(service, index)
                    } else {
                        listController.load(index, 0)
                    }
                }
                // Selection and callbacks wait for the next frame after the load.
                CoroutineUtils.frameClock(coroutineContext).awaitFrame(CatalogFrameCallback(15))
                if (item != null) {
                    (target as CatalogViewModel).selectedItem.update(null, item)
                    // Exceptions from the callbacks are swallowed as well.
                    runCatching { Callback.run(onSuccess) }
                } else {
                    runCatching { Callback.run(onFailure) }
                }
            }
            else -> {
                // Same steps as mode 0, but with HomeItem, HomeViewModel and frame callback 12.
                val item = sourceScope.currentState().items.getOrNull(index) as HomeItem?
                // Load failures are ignored.
                runCatching {
                    if (viewMode == SettingsRepository.VodViewMode.GRID) {
                        GridController.loadPage(service, index)
                    } else {
                        listController.load(index, 0)
                    }
                }
                CoroutineUtils.frameClock(coroutineContext).awaitFrame(HomeFrameCallback(12))
                if (item != null) {
                    (target as HomeViewModel).selectedItem.update(null, item)
                    runCatching { Callback.run(onSuccess) }
                } else {
                    runCatching { Callback.run(onFailure) }
                }
            }
        }
    }
}
