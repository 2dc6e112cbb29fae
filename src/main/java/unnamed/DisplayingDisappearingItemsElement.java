/*
 * Describes a display node tied to a LazyItemAnimator. createFrame makes a new
 * DisplayingDisappearingItemsNode holding the animator, and handleFrame moves an existing node
 * over to this element's animator. equals and hashCode depend only on the animator, so elements
 * sharing one are treated as equal.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends AbstractFrameHandler {
    public final LazyItemAnimator animator;

    public DisplayingDisappearingItemsElement(LazyItemAnimator lazyItemAnimator) {
        this.animator = lazyItemAnimator;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsElement)) {
            return false;
        }
        DisplayingDisappearingItemsElement displayingDisappearingItemsElement = (DisplayingDisappearingItemsElement) obj;
        if (!Objects2.areEqual(this.animator, displayingDisappearingItemsElement.animator)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.AbstractFrameHandler
    public final DisplayNode createFrame() {
        LazyItemAnimator lazyItemAnimator = this.animator;
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = new DisplayingDisappearingItemsNode();
        // Only the node's field is set here; the animator's displayingNode back-reference is
        // linked only in handleFrame.
        displayingDisappearingItemsNode.animator = lazyItemAnimator;
        return displayingDisappearingItemsNode;
    }

    @Override // unnamed.AbstractFrameHandler
    public final void handleFrame(DisplayNode displayNode) {
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = (DisplayingDisappearingItemsNode) displayNode;
        LazyItemAnimator lazyItemAnimator = this.animator;
        // Nothing changes when the animators already match or the node is detached; in that case
        // the node keeps its old animator.
        if (!Objects2.areEqual(displayingDisappearingItemsNode.animator, lazyItemAnimator) && displayingDisappearingItemsNode.node.isAttached) {
            LazyItemAnimator previousAnimator = displayingDisappearingItemsNode.animator;
            // The old animator's animations are released and its back-reference cleared before the
            // new animator is linked both ways, so the old one no longer points at this node.
            previousAnimator.releaseAnimations();
            previousAnimator.displayingNode = null;
            lazyItemAnimator.getClass();
            displayingDisappearingItemsNode.animator = lazyItemAnimator;
            lazyItemAnimator.displayingNode = displayingDisappearingItemsNode;
        }
    }

    public final int hashCode() {
        return this.animator.hashCode();
    }

    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }
}
