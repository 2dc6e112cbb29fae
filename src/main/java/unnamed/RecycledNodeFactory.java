/*
 * Creates DisplayNodeImpl frames with no callbacks, and in handleFrame unregisters a frame's
 * callbacks and clears the field.
 */
package unnamed;

final class RecycledNodeFactory extends AbstractFrameHandler {
    public RecycledNodeFactory() {
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances are equal, and hashCode returns a constant 0 to match.
        return this == obj || obj instanceof RecycledNodeFactory;
    }

    @Override // unnamed.AbstractFrameHandler
    public final DisplayNode createFrame() {
        DisplayNodeImpl displayNodeImpl = new DisplayNodeImpl();
        displayNodeImpl.callbacks = null;
        return displayNodeImpl;
    }

    @Override // unnamed.AbstractFrameHandler
    public final void handleFrame(DisplayNode displayNode) {
        DisplayNodeImpl displayNodeImpl = (DisplayNodeImpl) displayNode;
        LifecycleCallbacks lifecycleCallbacks = displayNodeImpl.callbacks;
        if (lifecycleCallbacks != null) {
            displayNodeImpl.unregister(lifecycleCallbacks);
        }
        displayNodeImpl.callbacks = null;
        displayNodeImpl.callbacks = null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
