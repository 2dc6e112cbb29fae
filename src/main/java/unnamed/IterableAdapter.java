/*
 * Presents one of three sources as an Iterable, chosen by kind: 0 for an Object array, 1 for a
 * CopyOnWriteArrayList, and any other value for a RegexMatcher walked by MatchSequenceIterator.
 * The no-argument constructor starts with an empty CopyOnWriteArrayList.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IterableAdapter implements Iterable, IterableMarker {
    public final byte kind;
    public final Object source;

    public IterableAdapter(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    public IterableAdapter() {
        this.kind = (byte) 1;
        this.source = new CopyOnWriteArrayList();
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                Object[] array = (Object[]) obj;
                return new ArrayIteratorImpl(array);
            case 1:
                // Iterates a snapshot of the list, so changes made during iteration are not seen.
                Iterator it = ((CopyOnWriteArrayList) obj).iterator();
                return it;
            default:
                RegexMatcher regexMatcher = (RegexMatcher) obj;
                return new MatchSequenceIterator(regexMatcher);
        }
    }
}
