package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Adds nothing to PersistentHashMapBaseIterator (the Compose runtime's copy of kotlinx immutable
 * collections). The constructor only forwards the group and the elements.
 */
public final class PlaylistSelection extends PersistentHashMapBaseIterator {

  public PlaylistSelection(TrieNode group, TrieNodeBaseIterator[] elements) {
    super(group, elements);
  }
}
