/*
 * Tree node identified by a long key, holding leaf entries and child nodes in two
 * insertion-ordered lists that are searched linearly by id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TreeNode2 extends AnimationBase {
    public final long key;
    public final ArrayList leaves;
    public final ArrayList containers;

    public TreeNode2(long key, int id) {
        super(id);
        this.key = key;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Returns the first child whose id matches, or null if none does; when ids are duplicated,
     * later entries are never returned.
     */
    public final TreeNode2 findContainer(int id) {
        ArrayList list = this.containers;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TreeNode2 container = (TreeNode2) list.get(i);
            if (container.id == id) {
                return container;
            }
        }
        return null;
    }

    /**
     * Uses the same first-match linear scan as findContainer, over the leaves, and returns null
     * when nothing matches.
     */
    public final ConfiguredScope findLeaf(int id) {
        ArrayList list = this.leaves;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ConfiguredScope leaf = (ConfiguredScope) list.get(i);
            if (leaf.id == id) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Lists both collections through their elements' own toString output.
        return AnimationBase.describe(this.id) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
