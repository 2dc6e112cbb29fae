/*
 * Mutable pair of a gain value and a track state, with no behaviour of its own.
 */
package unnamed;

public final class TrackMix {
    public float gain;
    public TrackState trackState;
}
