package unnamed;

/**
 * Read-only view of a session and its playback state.
 */
public interface PlaybackStateHolder {
    ErrorHandler getSession();
    CallContext getPlaybackState();
}
