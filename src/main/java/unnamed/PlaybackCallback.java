/*
 * Callback interface whose defaults report enabled, not loading and not playing. Implementers must
 * supply setOnChangeListener.
 */
package unnamed;

public interface PlaybackCallback extends LifecycleCallbacks {
    default boolean isEnabled() {
        return true;
    }

    void setOnChangeListener(androidx.compose.ui.semantics.SemanticsPropertyReceiver listener);

    default boolean isLoading() {
        return false;
    }

    default boolean isPlaying() {
        return false;
    }
}
