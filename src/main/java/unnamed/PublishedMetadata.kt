package unnamed

/**
 * The metadata last put into the media session (PlaybackSessionController.lastMetadata): equal
 * values mean the track is unchanged and is not sent again.
 */
data class PublishedMetadata(val durationMs: Long, val title: String, val artist: String)
