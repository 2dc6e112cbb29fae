package unnamed;

public interface LifecycleProvider extends Lifecycle {
    /**
     * Exposes the BackCallbackController registry alongside the Lifecycle members.
     */
    BackCallbackController getRegistry();
}
