package unnamed

// Отправляет снимок в поток действий хоста, если он есть; вид события зависит от variant.
class PlaybackStatusSender(
    private val host: PlaybackHost,
    private val snapshot: StatusSnapshot,
    private val variant: Int
) {
    suspend fun run() {
        val sink = host.actions
        val value = snapshot
        // Without a sink nothing is sent. Variant 2 emits the raw snapshot.
        if (sink != null) when (variant) {
            0, 1 -> sink.emit(SnapshotEvent(value))
            2 -> sink.emit(value)
            else -> sink.emit(SnapshotChange(value))
        }
    }
}
