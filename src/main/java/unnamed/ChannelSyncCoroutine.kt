package unnamed

/**
 * Opens [target] once the focused and selected indices agree and stay unchanged for a short delay.
 */
class ChannelSyncCoroutine(
    val target: ChannelEntry?,
    val pending: PendingSelection,
    val controller: ShellController,
    val enabled: x14<Boolean>,
    val overlayText: x14<String?>,
    val focusedIndex: x14<Int>,
    val selectedIndex: x14<Int>,
    val selectionStamp: x14<Long>,
    val listState: x14<ChannelListState>
) : suspend (ro0) -> Unit {

    override suspend fun invoke(scope: ro0) {
        // When disabled or while an overlay is shown, the pending selection is dropped and nothing
        // opens.
        if (!enabled.value || overlayText.value != null) {
            pending.clear()
            return
        }
        val entry = target
        // Nothing opens unless something is focused and the selection matches it.
        if (entry == null || focusedIndex.value < 0 || selectedIndex.value != focusedIndex.value) {
            pending.clear()
            return
        }
        val index = focusedIndex.value
        // The stamp is taken before the delay. A newer selection changes it and cancels the open.
        val stamp = selectionStamp.value
        pending.clear()
        // Debounce: the selection must still be the same after the delay.
        ry0.s(520L)
        if (enabled.value && stamp == selectionStamp.value
            && selectedIndex.value == index && focusedIndex.value == index
        ) {
            val items = listState.value.items
            // The entry must still equal the one derived from the current list, so a list changed
            // during the wait does not open it.
            if (entry == jb0.q0(listState.value.pinnedItems, items)) {
                controller.openEntry(entry)
            }
        }
    }
}
