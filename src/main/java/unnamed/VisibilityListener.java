package unnamed;

/**
 * Callback receiving a boolean that reports the new visibility state.
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
