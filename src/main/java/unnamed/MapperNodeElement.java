package unnamed;

import kotlin.jvm.functions.Function1;

final class MapperNodeElement extends androidx.compose.ui.node.ModifierNodeElement<ValueChangeNode> {
    public final Function1 mapper;

    public MapperNodeElement(Function1 action) {
        this.mapper = action;
    }

    @Override
    public final int hashCode() {
        return this.mapper.hashCode();
    }

    @Override
    public final ValueChangeNode create() {
        ValueChangeNode displayNode = new ValueChangeNode();
        displayNode.listener = this.mapper;
        return displayNode;
    }

    /**
     * Reuses the node and only swaps in the current mapper.
     */
    @Override
    public final void update(ValueChangeNode frame) {
        frame.listener = this.mapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapperNodeElement)) {
            return false;
        }
        Function1 action = ((MapperNodeElement) obj).mapper;
        // Compared by reference, so a new Function1 instance counts as different even if it behaves
        // the same, and the node gets updated.
        return this.mapper == action;
    }
}
