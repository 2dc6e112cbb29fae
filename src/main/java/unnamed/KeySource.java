package unnamed;

/**
 * The values a StateKey is made from (StateKey copies media3's LoadingInfo, whose Builder keeps
 * them private): playback position, playback speed and the last rebuffer time.
 */
public final class KeySource {
    public long positionMs;
    public float rate;
    public long durationMs;
}
