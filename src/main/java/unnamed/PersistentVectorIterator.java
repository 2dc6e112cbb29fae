/*
 * Walks a persistent vector whose leading elements sit in 32-slot trie leaves and whose remaining
 * ones sit in a tail array. A TrieIterator serves trie positions while this class reads tail
 * directly by offset, and it keeps the overall index in step with whichever part it reads.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public final class PersistentVectorIterator extends AbstractListIterator {

    public final java.lang.Object[] tail;

    public final TrieIterator trieIterator;

    public PersistentVectorIterator(int index, int i2, int i3, java.lang.Object[] rootNode, java.lang.Object[] tailArray) {
        super(index, i2);
        this.tail = tailArray;
        // Rounds size minus one down to a multiple of 32, the count held in the trie. Example:
        // size 70 gives 69 & -32 = 64, so the trie holds 0 to 63 and the tail 64 to 69; a start
        // index of 66 is clamped to 64 for the trie iterator.
        int iMaxOf = i2 - 1 & -32;
        if (index > iMaxOf) {
            index = iMaxOf;
        }
        this.trieIterator = new TrieIterator(rootNode, index, iMaxOf, i3);
    }

    @Override
    public final java.lang.Object next() {
        if (!hasNext()) {
            Logger2.noSuchElement();
            return null;
        }
        if (this.trieIterator.hasNext()) {
            setIndex(getIndex() + 1);
            return this.trieIterator.next();
        }
        java.lang.Object[] objArr = this.tail;
        int i = getIndex();
        setIndex(i + 1);
        // The tail is indexed relative to the trie iterator's size.
        return objArr[i - this.trieIterator.getSize()];
    }

    @Override
    public final java.lang.Object previous() {
        if (!hasPrevious()) {
            Logger2.noSuchElement();
            return null;
        }
        int i = getIndex();
        int i2 = this.trieIterator.getSize();
        // Above the trie boundary, stepping back reads the tail. Example: trie size 64 and index
        // 66 set the index to 65 and return tail[1].
        if (i > i2) {
            java.lang.Object[] objArr = this.tail;
            int i3 = i - 1;
            setIndex(i3);
            return objArr[i3 - i2];
        }
        setIndex(i - 1);
        return this.trieIterator.previous();
    }
}
