package unnamed;

import java.util.Iterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;

/**
 * A view over the values of a PersistentHashMap (the Compose runtime's copy of kotlinx immutable
 * collections: PersistentHashMapValues) that holds no data of its own, so its size and contents follow the map.
 */
public final class MapKeySet extends kotlin.collections.AbstractCollection {
    public final PersistentHashMap map;

    public MapKeySet(PersistentHashMap entryMap) {
        this.map = entryMap;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        // Each call builds eight new iterators, so two iterators over the same map share no state.
        TrieNode root = this.map.getNode$runtime_release();
        TrieNodeBaseIterator[] results = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            results[i] = new TrieNodeValuesIterator();
        }
        return new PersistentHashMapBaseIterator(root, results) {};
    }
}
