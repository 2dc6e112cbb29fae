package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Adds nothing to PersistentHashMapBuilderBaseIterator (the Compose runtime's copy of kotlinx
 * immutable collections); registry and parts pass straight through.
 */
public final
class CompositeSequence extends PersistentHashMapBuilderBaseIterator {
	public CompositeSequence(PersistentHashMapBuilder registry, TrieNodeBaseIterator[] parts) {
		super(registry, parts);
	}
}
