/*
 * Picks the row to show from the gate's snapshot, scrolls to it, then retries focus across frames.
 * The variant decides both the item type matched by contentId and how the view mode maps to grid
 * or list. Scroll and focus errors are swallowed, so a failed step only moves on to the next one.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import tv.own.owntv.core.settings.SettingsRepository

// Прокручивает сетку или список к элементу contentId, ждёт кадр и затем до трёх
// кадров подряд пытается поставить фокус, пока одна из попыток не удастся.
class VodPositionLoader(
    private val variant: Int,
    private val gate: PlaybackGate,
    private val contentId: Long?,
    private val viewMode: SettingsRepository.VodViewMode,
    private val source: ChannelSource,
    private val grid: GridController,
    private val cancelRequester: FocusTarget,
    private val secondRequester: FocusTarget,
    private val firstRequester: FocusTarget
) {
    suspend fun run() {
        if (gate.pendingCount() <= 0) {
            // Элементов нет — только пробуем поставить фокус.
            runCatching { FocusTarget.tryFocus(firstRequester) }
            return
        }
        // A null contentId or no match (indexOfFirst gives -1) falls back to index 0.
        val listIndex = if (contentId != null) gate.snapshot().items.indexOfFirst {
            if (variant == 0) (it as VodItem).id == contentId else (it as VodSectionItem).id == contentId
        }.takeIf { it >= 0 } ?: 0 else 0
        // With variant 0 only GRID counts as a grid; with any other variant every mode except LIST
        // does.
        val isGrid = if (variant == 0) (viewMode == SettingsRepository.VodViewMode.GRID) else (viewMode != SettingsRepository.VodViewMode.LIST)
        runCatching { if (isGrid) grid.reveal(listIndex) else source.select(listIndex, 0) }
        // Waiting one frame lets the scroll take effect before focus is requested.
        frameClock(coroutineContext).awaitFrame { }
        for (attempt in 0 until 3) {
            // cancelRequester is tried first only when contentId is set; otherwise the round
            // starts at secondRequester.
            val focusedCurrent = contentId != null &&
                runCatching { FocusTarget.tryFocus(cancelRequester) }.getOrDefault(false)
            if (focusedCurrent) break
            if (runCatching { FocusTarget.tryFocus(secondRequester) }.getOrDefault(false)) break
            if (runCatching { FocusTarget.tryFocus(cancelRequester) }.getOrDefault(false)) break
            frameClock(coroutineContext).awaitFrame { }
        }
    }
}
