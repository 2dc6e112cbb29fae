package unnamed;

/**
 * What a failed playback attempt reported and how the player answered it: an ExoPlayer decode or
 * playback error code, a hardware-decoding fallback, or a raw message.
 */
public interface ArchiveResult {
}
