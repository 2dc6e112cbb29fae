/*
 * Visitor callback whose behaviour is picked by kind. Kind 0 pushes the root's selection down into
 * each visited node; any other kind copies a visited node's selection up into the root's
 * lastSelection and returns Boolean.FALSE. Each visited object is cast to TreeNode, so any other
 * type fails with ClassCastException.
 */
package unnamed;

public final class NodeTransformer implements Action {
    public final byte kind;
    public final TreeNode root;

    public NodeTransformer(TreeNode treeNode, byte kind) {
        this.kind = kind;
        this.root = treeNode;
    }

    @Override
    public final Object apply(Object treeVisitNode) {
        TreeVisitNode treeVisitNode5;
        TreeNode treeNode2;
        PathSelection selection2;
        switch (this.kind) {
            case 0: {
                treeVisitNode5 = (TreeVisitNode) treeVisitNode;
                treeVisitNode5.getClass();
                treeNode2 = (TreeNode) treeVisitNode5;
                selection2 = this.root.selection;
                // The node is invalidated only when its stored selection differs, so a pass with
                // an unchanged selection causes no invalidation. The subtree below the node is
                // skipped either way.
                if (!Objects2.areEqual(treeNode2.lastSelection, selection2)) {
                    treeNode2.lastSelection = selection2;
                    treeNode2.invalidate();
                }
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
            default: {
                treeVisitNode5 = (TreeVisitNode) treeVisitNode;
                treeVisitNode5.getClass();
                this.root.lastSelection = ((TreeNode) treeVisitNode5).selection;
                return Boolean.FALSE;
            }
        }
    }
}
