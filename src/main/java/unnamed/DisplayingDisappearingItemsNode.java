/*
 * A display node whose reset, drawing, equality and hash all go through one LazyItemAnimator, held
 * in a mutable field.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Display node that delegates state to its LazyItemAnimator; equality and hash follow
 * that animator.
 */
public final class DisplayingDisappearingItemsNode extends DisplayNode implements DisappearingItemsListener {
    public LazyItemAnimator animator;

    @Override
    public final void onDetach() {
        this.animator.getClass();
    }

    @Override
    public final void onReset() {
        LazyItemAnimator disappearingItemsAnimator = this.animator;
        // The animator is reset first, and only then is its current entry cleared.
        disappearingItemsAnimator.reset();
        disappearingItemsAnimator.current = null;
    }

    @Override
    public final void draw(hw2 drawScope) {
        ArrayList arrayList = this.animator.items;
        // With an empty items list, drawing goes straight to drawScope.a().
        if (arrayList.size() > 0) {
            ComposeText.drawItem(arrayList.get(0));
            throw null;
        }
        drawScope.a();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = (DisplayingDisappearingItemsNode) obj;
        return CommonUtils.areEqual(this.animator, displayingDisappearingItemsNode.animator);
    }

    @Override
    public final int hashCode() {
        // Hashing dereferences animator, so a null animator throws NullPointerException here.
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
