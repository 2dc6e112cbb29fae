/*
 * Restores a valid selection after the items list changes: if the stored id is no longer found in
 * the list, a replacement entry is chosen by the remembered index, and its id and position are
 * written back. The variant byte decides how the items are cast and which frame callbacks surround
 * the update; the three branches otherwise follow the same steps. selectedId, items and
 * selectedIndex are shared states that are read and written in place. An empty list clears the
 * selection and passes onEmpty to Cancellable.cancel; otherwise onFinished is passed after a
 * second frame wait.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import tv.own.owntv.features.settings.setIntState

class ChannelSelectionJob(
    private val selectedId: MutableState4<Long?>,
    private val items: MutableState4<List<*>>,
    private val selectedIndex: MutableState4<Int>,
    private val onEmpty: Cancellable,
    private val onFinished: Cancellable,
    private val variant: Byte,
) {
    /**
     * Returns without changing any state when nothing is selected or the selected id is still in
     * the list.
     */
    suspend fun run() {
        when (variant) {
            0.toByte() -> {
                val targetId = selectedId.getValue() ?: return
                // The selected entry is still present, so the selection stays
                if (items.getValue().any { (it as ChannelEntry).id == targetId }) return
                // Suspends for one frame of the coroutine's frame clock; items is read again
                // afterwards, so the checks below use its value after that frame.
                frameClockOf(coroutineContext).withFrame(FrameCallback(6.toByte()))
                // With no entries left there is nothing to select, so the id becomes null and the
                // index becomes -1.
                if (items.getValue().isEmpty()) {
                    selectedId.setValue(null)
                    storeIntState(-1, selectedIndex)
                    // An exception thrown here is swallowed, so run still returns normally.
                    try {
                        Cancellable.cancel(onEmpty)
                    } catch (e: Throwable) {
                        // Failures are ignored
                    }
                    return
                }
                val currentIndex = selectedIndex.getValue()
                // A negative index is treated as 0, and an index past the end falls back to the
                // last entry. For example, with 3 items and selectedIndex 5, getOrNull(5) is null,
                // so the entry at index 2 is chosen; with selectedIndex -1, the entry at index 0
                // is chosen.
                val nextEntry = (items.getValue().getOrNull(if (currentIndex < 0) 0 else currentIndex)
                    ?: items.getValue().last()) as ChannelEntry
                selectedId.setValue(nextEntry.id)
                // The index is looked up again by id rather than reused, because the last-entry
                // fallback changes the position; if ids repeat, the first match is stored.
                selectedIndex.setValue(items.getValue().indexOfFirst { (it as ChannelEntry).id == nextEntry.id })
                frameClockOf(coroutineContext).withFrame(FrameCallback(7.toByte()))
                try {
                    Cancellable.cancel(onFinished)
                } catch (e: Throwable) {
                    // Failures are ignored
                }
            }
            // Same steps as variant 0, with CategoryEntry casts, a direct setValue(-1) when the
            // list is empty, and FrameAction 21 and 22 as the frame callbacks.
            1.toByte() -> {
                val targetId = selectedId.getValue() ?: return
                // The selected entry is still present, so the selection stays
                if (items.getValue().any { (it as CategoryEntry).id == targetId }) return
                frameClockOf(coroutineContext).withFrame(FrameAction(21.toByte()))
                if (items.getValue().isEmpty()) {
                    selectedId.setValue(null)
                    selectedIndex.setValue(-1)
                    try {
                        Cancellable.cancel(onEmpty)
                    } catch (e: Throwable) {
                        // Failures are ignored
                    }
                    return
                }
                val currentIndex = selectedIndex.getValue()
                val nextEntry = (items.getValue().getOrNull(if (currentIndex < 0) 0 else currentIndex)
                    ?: items.getValue().last()) as CategoryEntry
                selectedId.setValue(nextEntry.id)
                selectedIndex.setValue(items.getValue().indexOfFirst { (it as CategoryEntry).id == nextEntry.id })
                frameClockOf(coroutineContext).withFrame(FrameAction(22.toByte()))
                try {
                    Cancellable.cancel(onFinished)
                } catch (e: Throwable) {
                    // Failures are ignored
                }
            }
            else -> {
                // Any other variant value reaches this branch, which treats items as SettingsEntry
                // and uses FrameAction 23 and 24.
                val targetId = selectedId.getValue() ?: return
                // The selected entry is still present, so the selection stays
                if (items.getValue().any { (it as SettingsEntry).id == targetId }) return
                frameClockOf(coroutineContext).withFrame(FrameAction(23.toByte()))
                if (items.getValue().isEmpty()) {
                    selectedId.setValue(null)
                    setIntState(-1, selectedIndex)
                    try {
                        Cancellable.cancel(onEmpty)
                    } catch (e: Throwable) {
                        // Failures are ignored
                    }
                    return
                }
                val currentIndex = selectedIndex.getValue()
                val nextEntry = (items.getValue().getOrNull(if (currentIndex < 0) 0 else currentIndex)
                    ?: items.getValue().last()) as SettingsEntry
                selectedId.setValue(nextEntry.id)
                selectedIndex.setValue(items.getValue().indexOfFirst { (it as SettingsEntry).id == nextEntry.id })
                frameClockOf(coroutineContext).withFrame(FrameAction(24.toByte()))
                try {
                    Cancellable.cancel(onFinished)
                } catch (e: Throwable) {
                    // Failures are ignored
                }
            }
        }
    }
}
