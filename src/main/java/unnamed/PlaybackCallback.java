package unnamed;

/**
 * By default it reports enabled, not loading and not playing. Only the listener must be
 * implemented.
 */
public interface PlaybackCallback extends LifecycleCallbacks {
    default boolean isEnabled() {
        return true;
    }

    void setOnChangeListener(Dispatcher2 listener);

    default boolean isLoading() {
        return false;
    }

    default boolean isPlaying() {
        return false;
    }
}
