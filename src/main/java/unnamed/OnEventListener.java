package unnamed;

/**
 * Adds one callback, onEvent, that receives the new FocusState.
 */
public interface OnEventListener extends LifecycleCallbacks {
    void onEvent(androidx.compose.ui.focus.FocusState result);
}
