package unnamed

/**
 * What the recording engine reports while a recording runs: which recording, and how many bytes of
 * its stream are written so far.
 */
data class RecordingUpdate(
    @JvmField val recordingId: Long,
    @JvmField val title: String,
    @JvmField val channelName: String?,
    @JvmField val bytes: Long,
)
