/*
 * Carries an item range, a layout state and an orientation into a LazyListMeasurePolicy node.
 * createFrame builds a node from the three values, and handleFrame copies them into an existing
 * node. equals and hashCode decide when an element counts as changed.
 */
package unnamed;

final class KeyedNodeElement extends AbstractFrameHandler {
    public final IndexedRange key;
    public final LayoutState owner;
    public final Orientation orientation;

    public KeyedNodeElement(IndexedRange indexedRange, LayoutState owner, Orientation orientation) {
        this.key = indexedRange;
        this.owner = owner;
        this.orientation = orientation;
    }

    @Override // unnamed.AbstractFrameHandler
    public final int hashCode() {
        // The hash multiplies the key's hash by 31, adds the owner's hash, multiplies by 31 again,
        // passes the result through hashBoolean with false, and then adds the orientation's hash.
        return this.orientation.hashCode() +
                MiscUtils.hashBoolean((this.owner.hashCode() + (this.key.hashCode() * 31)) * 31, 31, false);
    }

    @Override // unnamed.AbstractFrameHandler
    public final DisplayNode createFrame() {
        LazyListMeasurePolicy node = new LazyListMeasurePolicy();
        node.itemProvider = this.key;
        node.lazyLayoutState = this.owner;
        node.orientation = this.orientation;
        return node;
    }

    @Override // unnamed.AbstractFrameHandler
    public final void handleFrame(DisplayNode frame) {
        LazyListMeasurePolicy node = (LazyListMeasurePolicy) frame;
        node.itemProvider = this.key;
        node.lazyLayoutState = this.owner;
        node.orientation = this.orientation;
    }

    @Override // unnamed.AbstractFrameHandler
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedNodeElement)) {
            return false;
        }
        KeyedNodeElement keyedNodeElement = (KeyedNodeElement) obj;
        IndexedRange otherKey = keyedNodeElement.key;
        // Key and owner are compared through areEqual, and orientation is compared by reference.
        return Objects2.areEqual(this.key, otherKey) && Objects2.areEqual(this.owner, keyedNodeElement.owner) && this.orientation == keyedNodeElement.orientation;
    }
}
