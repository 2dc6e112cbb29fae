package unnamed

import kotlinx.coroutines.delay

// Через 12 с закрывает превью в слоте index, если плеер не открыт и элементы управления скрыты.
class DelayedRemoveJob(
    val session: PlayerSession,
    val previews: PreviewManager,
    val index: Int
) {
    suspend fun run(visible: Boolean) {
        if (visible) return
        delay(12000L)
        // Checked again after the delay because the player or controls may have changed meanwhile.
        if (session.playbackState.value != null || session.controlsVisible.value) return
        val previewPlayers = previews.previewPlayers
        val slots = previews.slots
        // An empty or out-of-range slot is left alone.
        if (slots.getOrNull(index)?.channel == null) return
        previews.releaseSessionAt(index)
        previewPlayers.releaseAt(index)
        previews.spareSlots.remove(index)
        slots[index] = MultiviewTile()
        // Если закрытый слот был активным, переключаемся на первый занятый.
        if (previews.activeTracker.current() == index) {
            val next = slots.indexOfFirst { it.channel != null }
            // The next occupied slot is previewed. If none is left, the players are told they are
            // empty.
            if (next >= 0) previews.activateSlot(next)
            else previewPlayers.onEmpty(null)
        }
    }
}
