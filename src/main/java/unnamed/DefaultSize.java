/*
 * A frame handler that fixes a node's size at 58 by 40. createFrame builds a DefaultSizeNode with
 * those values, and handleFrame writes the same values back onto an existing node.
 */
package unnamed;

final class DefaultSize extends AbstractFrameHandler {
    public DefaultSize() {}

    public final boolean equals(Object o) {
        // Each operand of ia1.b is the same constant, so the result turns on the instanceof test
        // and those two calls.
        return o instanceof DefaultSize && ia1.b(58.0f, 58.0f) && ia1.b(40.0f, 40.0f);
    }

    public final DisplayNode createFrame() {
        DefaultSizeNode defaultSizeNode = new DefaultSizeNode();
        defaultSizeNode.width = 58.0f;
        defaultSizeNode.height = 40.0f;
        return defaultSizeNode;
    }

    public final void handleFrame(DisplayNode displayNode) {
        DefaultSizeNode defaultSizeNode = (DefaultSizeNode) displayNode;
        defaultSizeNode.width = 58.0f;
        defaultSizeNode.height = 40.0f;
    }

    public final int hashCode() {
        // The fields are constants, so every instance has the same hash, Float.hashCode(58.0f) *
        // 31 + Float.hashCode(40.0f).
        int widthHash = Float.hashCode(58.0f) * 31;
        return Float.hashCode(40.0f) + widthHash;
    }
}
