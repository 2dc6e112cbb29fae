/*
 * Element that creates and updates ValueDisplayNode instances in the DISJOINT_TO_INFINITY mode.
 * Every instance equals every other, and the hash comes from that mode alone.
 */
package unnamed;

final class ModifierNodeElement extends AbstractFrameHandler {
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ModifierNodeElement;
        }
        return true;
    }

    @Override
    public final DisplayNode createFrame() {
        // A new node starts with its start, end and current values all set to NodeValues.DEFAULT.
        NodeMode disjointToInfinity = Collections3.DISJOINT_TO_INFINITY;
        ValueDisplayNode focusTargetModifierNode = new ValueDisplayNode();
        DefaultNodeValue initial = NodeValues.DEFAULT;
        focusTargetModifierNode.startValue = initial;
        focusTargetModifierNode.endValue = initial;
        focusTargetModifierNode.currentValue = initial;
        focusTargetModifierNode.mode = disjointToInfinity;
        return focusTargetModifierNode;
    }

    @Override
    public final void handleFrame(DisplayNode node) {
        ValueDisplayNode focusTargetModifierNode = (ValueDisplayNode) node;
        NodeMode value = Collections3.DISJOINT_TO_INFINITY;
        // If the mode already matches, nothing else happens. Otherwise the mode is set, and when a
        // source is attached whose value differs from currentValue, that value is copied in and
        // onValueChanged fires.
        if (focusTargetModifierNode.mode != value) {
            focusTargetModifierNode.mode = value;
            ValueSource source = focusTargetModifierNode.source;
            if (source != null) {
                NodeValue current = source.value;
                if (!Objects2.areEqual(current, focusTargetModifierNode.currentValue)) {
                    focusTargetModifierNode.currentValue = current;
                    focusTargetModifierNode.onValueChanged();
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        return Collections3.DISJOINT_TO_INFINITY.hashCode();
    }

    public ModifierNodeElement() {}
}
