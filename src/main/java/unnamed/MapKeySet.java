package unnamed;

import java.util.Iterator;

/**
 * A view over EntryMap that holds no data of its own, so its size and contents follow the map.
 */
public final class MapKeySet extends ShellComponents {
    public final EntryMap map;

    public MapKeySet(EntryMap entryMap) {
        this.map = entryMap;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        // Each call builds eight new iterators, so two iterators over the same map share no state.
        HashNode root = this.map.root;
        ArrayIteratorBase[] results = new ArrayIteratorBase[8];
        for (int i = 0; i < 8; i++) {
            results[i] = new ArrayIteratorImpl((byte) 1);
        }
        return new CompositeSequence(root, results);
    }
}
