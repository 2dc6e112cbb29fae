/*
 * Tree node that holds a KeySource; every instance reports the same shared TRAVERSE_KEY, so
 * traversals keyed on it match all of these nodes.
 */
package unnamed;

public final class KeySourceNode extends DisplayNode implements TreeVisitNode {

    public static final EditorKeyHandler TRAVERSE_KEY = new EditorKeyHandler((byte) 0);

    public final KeySource keySource;

    public KeySourceNode(KeySource keySource) {
        this.keySource = keySource;
    }

    @Override
    public final Object getTraverseKey() {
        return TRAVERSE_KEY;
    }
}
