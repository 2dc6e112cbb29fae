/*
 * Describes a modifier element that carries a pointer icon. createFrame builds a PointerHoverNode
 * from it, and handleFrame pushes a changed icon into an existing node, calling updateIcon only
 * when the node's pendingRefresh is set. Equality and hash depend on the icon alone.
 */
package unnamed;

public final class PointerHoverIconModifierElement extends AbstractFrameHandler {
    public final PointerIcon2 icon;

    public PointerHoverIconModifierElement(PointerIcon2 icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PointerHoverIconModifierElement) {
            PointerHoverIconModifierElement pointerHoverIconModifierElement = (PointerHoverIconModifierElement) obj;
            if (this.icon.equals(pointerHoverIconModifierElement.icon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final DisplayNode createFrame() {
        return new PointerHoverNode(this.icon, null);
    }

    @Override
    public final void handleFrame(DisplayNode frame) {
        InsetsAwareNode displayNode = (PointerHoverNode) frame;
        PointerIcon2 pointerIcon2 = displayNode.insetState;
        PointerIcon2 pointerIcon22 = this.icon;
        // An equal icon returns early, so an unchanged element causes no update on the node.
        if (Objects2.areEqual(pointerIcon2, pointerIcon22)) {
            return;
        }
        displayNode.insetState = pointerIcon22;
        if (displayNode.pendingRefresh) {
            displayNode.updateIcon();
        }
    }

    /**
     * Combines the icon's hash with a constant false, the same overrideDescendants value that
     * toString prints.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (this.icon.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }
}
