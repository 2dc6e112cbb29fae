package unnamed;

/**
 * Accepts the node's LayoutCoordinates once placed; inherits the LifecycleCallbacks contract.
 */
public interface StyleReceiver extends LifecycleCallbacks {
    void accept(androidx.compose.ui.layout.LayoutCoordinates style);
}
