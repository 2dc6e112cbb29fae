package unnamed;

public interface LifecycleProvider extends androidx.lifecycle.LifecycleOwner {
    /**
     * Exposes the BackCallbackController registry alongside the LifecycleOwner members.
     */
    BackCallbackController getRegistry();
}
