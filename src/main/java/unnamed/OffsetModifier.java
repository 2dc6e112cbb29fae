/*
 * Modifier element for a pixel offset given as a function. createFrame builds an OffsetNode
 * holding that function, and handleFrame moves a new function onto an existing node. rtlAware is
 * fixed at true everywhere.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class OffsetModifier extends AbstractFrameHandler {

    public final Function1 offset;

    public OffsetModifier(Function1 offset) {
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Offset functions are compared by reference, so elements built from two separate lambdas
        // never compare equal.
        if (!(obj instanceof OffsetModifier)) {
            obj = null;
        }
        OffsetModifier other = (OffsetModifier) obj;
        return other != null && this.offset == other.offset;
    }

    @Override
    public final DisplayNode createFrame() {
        OffsetNode node = new OffsetNode();
        node.offset = this.offset;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final void handleFrame(DisplayNode displayNode) {
        OffsetNode node = (OffsetNode) displayNode;
        Function1 current = node.offset;
        Function1 offset = this.offset;
        // Requests relayout only when the function reference differs or the node was not
        // RTL-aware; an unchanged node keeps its layout.
        if ((current == offset && node.rtlAware) ? false : true) {
            androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(node).requestRelayout$ui_release(false);
        }
        node.offset = offset;
        node.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (this.offset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=" + true + ')';
    }
}
