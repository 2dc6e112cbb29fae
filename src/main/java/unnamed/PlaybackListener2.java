package unnamed;

/**
 * Adds no members to se.
 */
public interface PlaybackListener2 extends se {
}
