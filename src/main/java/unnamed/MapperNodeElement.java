package unnamed;

final class MapperNodeElement extends AbstractFrameHandler {
    public final Action mapper;

    public MapperNodeElement(Action action) {
        this.mapper = action;
    }

    @Override // unnamed.AbstractFrameHandler
    public final int hashCode() {
        return this.mapper.hashCode();
    }

    @Override // unnamed.AbstractFrameHandler
    public final DisplayNode createFrame() {
        ValueChangeNode displayNode = new ValueChangeNode();
        displayNode.listener = this.mapper;
        return displayNode;
    }

    /**
     * Reuses the node and only swaps in the current mapper.
     */
    @Override // unnamed.AbstractFrameHandler
    public final void handleFrame(DisplayNode frame) {
        ((ValueChangeNode) frame).listener = this.mapper;
    }

    @Override // unnamed.AbstractFrameHandler
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapperNodeElement)) {
            return false;
        }
        Action action = ((MapperNodeElement) obj).mapper;
        // Compared by reference, so a new Action instance counts as different even if it behaves
        // the same, and the node gets updated.
        return this.mapper == action;
    }
}
