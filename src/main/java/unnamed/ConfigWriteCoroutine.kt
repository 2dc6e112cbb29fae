package unnamed

class ConfigWriteCoroutine(
    private val mode: Byte,
    private val value: Int,
    private val controller: PlaybackController,
    private val key: String
) {
    suspend operator fun invoke() {
        val reminderService = controller.reminderService
        // Mode 0 updates the state for key, and any other mode queries by index.
        if (mode == 0.toByte()) {
            reminderService.updateState(key, value)
        } else {
            reminderService.queryByIndex(key, value)
        }
    }
}
