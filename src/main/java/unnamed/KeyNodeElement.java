/*
 * Creates a SettingsViewModel2 node that holds a NodeKey, and on update writes this element's key
 * into an existing node.
 */
package unnamed;

final class KeyNodeElement extends AbstractFrameHandler {
    public final NodeKey key;

    public KeyNodeElement(NodeKey key) {
        this.key = key;
    }

    @Override // unnamed.AbstractFrameHandler
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // unnamed.AbstractFrameHandler
    public final DisplayNode createFrame() {
        return new SettingsViewModel2(this.key);
    }

    @Override // unnamed.AbstractFrameHandler
    public final void handleFrame(DisplayNode frame) {
        ((SettingsViewModel2) frame).source = this.key;
    }

    @Override // unnamed.AbstractFrameHandler
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyNodeElement)) {
            return false;
        }
        NodeKey otherKey = ((KeyNodeElement) obj).key;
        // Keys are compared by identity, so two elements with equal but distinct keys count as
        // different and the node gets updated.
        return this.key == otherKey;
    }
}
