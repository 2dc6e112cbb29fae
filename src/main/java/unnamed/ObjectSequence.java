/*
 * Sequence whose iteration strategy is chosen by the kind byte. Kind 0 maps a wrapped iterable
 * through an ElementMapper, kind 1 walks a file tree bottom-up, kind 2 filters, kind 3 generates,
 * and any other kind returns the wrapped sequence sorted. Each call to iterator builds a fresh
 * iterator over the stored pair, so the sequence can be iterated more than once.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class ObjectSequence implements ItemSequence {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ObjectSequence(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * A sequence built from a file always walks bottom-up.
     */
    public ObjectSequence(File file) {
        this.kind = 1;
        this.first = file;
        this.second = WalkDirection.BOTTOM_UP;
    }

    /**
     * Pairs the source with the filter that FilteringIterator reads.
     */
    public ObjectSequence(WrappedIterable source, ElementFilter filter) {
        this.kind = 2;
        SequenceDefaults defaults = SequenceDefaults.INSTANCE;
        this.first = source;
        this.second = filter;
    }

    @Override // unnamed.ItemSequence
    public final Iterator iterator() {
        byte b = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                return new FileTreeIterator2(((WrappedIterable) obj2).source.iterator(), (ElementMapper) obj);
            case 1:
                return new FileTreeIterator2(this);
            case 2:
                return new FilteringIterator(this);
            case 3:
                return new GeneratingIterator(this);
            default:
                // Collects the wrapped sequence and returns it sorted
                ObjectSequence wrapped = (ObjectSequence) obj2;
                ArrayList arrayList = new ArrayList();
                // The wrapped sequence is always read through a FilteringIterator, whatever its
                // own kind.
                Iterator it = new FilteringIterator(wrapped);
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                // Sorting is eager: every element is buffered before the first one is returned, so
                // an endless wrapped sequence would never yield.
                CollectionUtils.sortWith((DescendingComparator) obj, arrayList);
                return arrayList.iterator();
        }
    }
}
