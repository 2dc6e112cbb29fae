/*
 * Node that, once attached to a DataSource, records in leaf whether any node up its parent chain
 * reports isLeaf(). It follows links read with volatile semantics from each node's STATE_OFFSET
 * field. completesOnCancel() returns true.
 */
package unnamed;

import sun.misc.Unsafe;

public class LinkedTaskNode extends LinkedNode {

    public final boolean leaf;

    public LinkedTaskNode(DataSource dataSource) {
        super(true);
        boolean v = true;
        attachParent(dataSource);
        Unsafe unsafe = UnsafeHolder.unsafe;
        long offset = LinkedNode.STATE_OFFSET;
        // Only a state that is a LinkedNodeImpl counts as a parent link; any other value ends the
        // walk.
        Node2 objectVolatile = (Node2) unsafe.getObjectVolatile(this, offset);
        ParentLink link;
        if (objectVolatile instanceof LinkedNodeImpl) {
            link = (LinkedNodeImpl) objectVolatile;
        } else {
            link = null;
        }

        if (link != null) {
            // Walk up the parent chain until an ancestor reports itself as a leaf
            LinkedNode start = link.node();
            while (true) {
                if (start.isLeaf()) {
                    // A single ancestor reporting isLeaf() is enough.
                    leaf = v;
                    return;
                }

                Node2 nextNode = (Node2) UnsafeHolder.unsafe.getObjectVolatile(start, offset);
                ParentLink nextLink;
                if (nextNode instanceof LinkedNodeImpl) {
                    nextLink = (LinkedNodeImpl) nextNode;
                } else {
                    nextLink = null;
                }
                if (nextLink == null) {
                    break;
                }
                start = nextLink.node();
            }
        }

        // Reached when the chain runs out with no ancestor reporting isLeaf().
        v = false;
        leaf = v;
    }

    @Override
    public final boolean isLeaf() {
        return leaf;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }

}
