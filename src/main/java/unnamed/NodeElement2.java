/*
 * Element that creates and updates an ItemProviderNode from four values: a Function0, a
 * LazyItemProvider, an Orientation and an enabled flag. createFrame builds a fresh node.
 * handleFrame copies the values into an existing node and invalidates it only when the orientation
 * or enabled actually changes. equals and hashCode cover all four values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class NodeElement2 extends AbstractFrameHandler {
    public final Function0 scope;
    public final LazyItemProvider selection;
    public final androidx.compose.foundation.gestures.Orientation shape;
    public final boolean enabled;

    public NodeElement2(Function0 state, LazyItemProvider selection, androidx.compose.foundation.gestures.Orientation shape, boolean enabled) {
        this.scope = state;
        this.selection = selection;
        this.shape = shape;
        this.enabled = enabled;
    }

    @Override // unnamed.AbstractFrameHandler
    public final DisplayNode createFrame() {
        return new ItemProviderNode(scope, selection, shape, enabled);
    }

    @Override // unnamed.AbstractFrameHandler
    public final void handleFrame(DisplayNode node) {
        ItemProviderNode father = (ItemProviderNode) node;
        // scope and selection are overwritten every time without invalidating, so changing only
        // these never causes a redraw by itself.
        father.scope = scope;
        father.selection = selection;
        if (father.shape != shape) {
            father.shape = shape;
            ContextChecks.invalidate(father);
        }
        // Only an enabled change calls refresh, and it runs before invalidate.
        if (father.enabled != enabled) {
            father.enabled = enabled;
            father.refresh();
            ContextChecks.invalidate(father);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NodeElement2) {
            NodeElement2 se = (NodeElement2) o;
            // scope and shape are compared by identity, selection by Intrinsics.areEqual.
            return scope == se.scope && kotlin.jvm.internal.Intrinsics.areEqual(selection, se.selection) && shape == se.shape && enabled == se.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = scope.hashCode() * 31;
        int hashCode2 = (selection.hashCode() + hashCode) * 31;
        // scope, selection and shape are folded with multiplier 31, and enabled goes through
        // MiscUtils.hashBoolean. Boolean.hashCode(false) always adds the same 1237, so it never
        // tells two elements apart.
        return Boolean.hashCode(false) + MiscUtils.hashBoolean((shape.hashCode() + hashCode2) * 31, 31, enabled);
    }
}
