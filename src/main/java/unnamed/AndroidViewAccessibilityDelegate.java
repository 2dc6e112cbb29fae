/*
 * Fills in the accessibility node of an Android view hosted inside the owner view. It first runs
 * the wrapped delegate's own initialization. It then hides the node when the owner's config merges
 * descendants and points the node's parent at the nearest ancestor ViewState whose flags contain
 * 8. Last, it links the traversal-before and traversal-after targets that the config stores for
 * this node's id. A target that resolves to a hosted AndroidViewHolder is linked to that holder
 * directly; any other target is linked by id under hostView.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AndroidViewAccessibilityDelegate extends AccessibilityDelegateBase {

    public final AndroidViewSource ownerView;

    public final ViewState viewState;

    public final AndroidViewSource hostView;

    public AndroidViewAccessibilityDelegate(AndroidViewSource ownerView, ViewState viewState, AndroidViewSource hostView) {
        this.ownerView = ownerView;
        this.viewState = viewState;
        this.hostView = hostView;
    }

    @Override
    public final void onInitializeNodeInfo(View view, ViewWrapper viewWrapper) {
        Integer parentId;
        // The wrapped delegate fills the node first, so the parent and traversal settings below
        // are applied on top of its result.
        this.delegate.onInitializeAccessibilityNodeInfo(view, viewWrapper.getView());
        AccessibilityNodeInfo info = viewWrapper.info;
        AndroidViewSource ownerView = this.ownerView;
        AccessibilityConfig config = ownerView.config;
        // When the config merges descendants, this node is marked not visible so it does not stand
        // as a separate node.
        if (config.getMergeDescendants()) {
            viewWrapper.setVisible(false);
        }
        ViewState viewState = this.viewState;
        // Closest ancestor that carries semantics; the root maps to -1.
        ViewState parent = viewState.getParent();
        // Walks up from the direct parent, skipping ancestors whose flags lack 8, until one has it
        // or the chain ends at null.
        while (true) {
            if (parent == null) {
                parent = null;
                break;
            } else if (parent.flags.has(8)) {
                break;
            } else {
                parent = parent.getParent();
            }
        }
        if (parent != null) {
            int parentSemanticsId = parent.id;
            parentId = Integer.valueOf(ownerView.getSemanticsOwner().getRootSemanticsNode().id != parentSemanticsId ? parentSemanticsId : -1);
        } else {
            parentId = -1;
        }
        AndroidViewSource hostView = this.hostView;
        viewWrapper.setParent(hostView, parentId.intValue());
        int nodeId = viewState.id;
        // A lookup result of -1 means the node has no traversal-before target, and the whole step
        // is skipped.
        int beforeId = config.traversalBefore.get(nodeId);
        if (beforeId != -1) {
            AndroidViewHolder beforeHolder = CoroutineRunner2.findAndroidView(ownerView.getAndroidViewsHandler$ui(), beforeId);
            if (beforeHolder != null) {
                viewWrapper.setTraversalBefore(beforeHolder);
            } else {
                viewWrapper.setTraversalBeforeId(hostView, beforeId);
            }
            // applyNode runs only after a target was linked, using beforeSet here and afterSet for
            // the after target.
            ownerView.applyNode(nodeId, info, config.beforeSet);
        }
        int afterId = config.traversalAfter.get(nodeId);
        if (afterId != -1) {
            AndroidViewHolder afterHolder = CoroutineRunner2.findAndroidView(ownerView.getAndroidViewsHandler$ui(), afterId);
            if (afterHolder != null) {
                viewWrapper.setTraversalAfter(afterHolder);
            } else {
                info.setTraversalAfter(hostView, afterId);
            }
            ownerView.applyNode(nodeId, info, config.afterSet);
        }
    }
}
