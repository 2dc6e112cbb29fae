package unnamed;

/**
 * Accepts a StyleSpec and inherits the LifecycleCallbacks contract.
 */
public interface StyleReceiver extends LifecycleCallbacks {
    void accept(StyleSpec style);
}
