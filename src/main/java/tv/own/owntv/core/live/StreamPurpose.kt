package tv.own.owntv.core.live

/**
 * What a stream of a source is opened for: watching (the player, previews) or recording. A
 * source's connection limit is shared by both (RecordingManager.resolveRecording).
 */
enum class StreamPurpose {
    WATCHING,
    RECORDING,
}
