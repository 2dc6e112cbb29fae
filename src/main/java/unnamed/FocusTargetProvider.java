/*
 * On each get call, supplies either the host's scroll target or focus bounds taken from the host's
 * focus node, depending on kind.
 */
package unnamed;

public final class FocusTargetProvider implements ValueSupplier2 {
    /** 0 returns the host's scroll target; any other value the bounds of the focused node. */
    public final byte kind;
    public final ScrollGestureHandler host;

    public FocusTargetProvider(ScrollGestureHandler host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override public final Object get() {
        if (kind == 0) return host.scrollTarget;
        FocusTargetNode node = host.focusNode;
        // Returns null while the node's coordinator is not visible, and also when its focus state
        // does not report focused.
        if (!((DisplayNode) node).coordinator.visible) return null;
        Result2 state = node.focusState();
        if (!state.isFocused()) return null;
        // A captured node reports its own bounds. Otherwise the owner view's focused child
        // supplies bounds, given the node's focused bounds, or the result is null when there is no
        // focused child.
        if (state.isCaptured()) return node.getFocusBounds(null);
        FocusTargetNode focusedChild = ((FocusTracker) ((AndroidViewSource) ContextChecks.findOwnerView(node)).getFocusOwner()).getFocusedChild();
        return focusedChild == null ? null : focusedChild.getFocusBounds(ContextChecks.focusedBounds(node));
    }
}
