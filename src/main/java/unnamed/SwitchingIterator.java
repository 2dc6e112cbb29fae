/*
 * Read-only iterator with two modes: kind 0 walks an AbstractList by index, and kind 1 wraps
 * another Iterator and pairs each element with its zero-based index as an IndexedValue. position
 * holds the next index in both modes, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.markers.KMappedMarker;

public class SwitchingIterator implements Iterator, KMappedMarker {
    public int position;
    public final byte kind;
    public final Object source;

    public SwitchingIterator(AbstractList source) {
        this.kind = 0;
        this.source = source;
    }

    public SwitchingIterator(Iterator source) {
        this.kind = 1;
        source.getClass();
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: {
                // Compares against the live size, so a list that grows or shrinks between calls
                // changes where iteration ends.
                return this.position < ((AbstractList) this.source).size();
            }
            default: {
                return ((Iterator) this.source).hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                if (!hasNext()) {
                    Logger2.throwNoSuchElement();
                    return null;
                }
                int i = this.position;
                this.position = i + 1;

                return ((AbstractList) this.source).get(i);
            }
            default: {
                int i = this.position;
                // position advances before source.next(), so if that call throws, the index is
                // still used up.
                this.position = i + 1;
                // Once 2^31 elements have been returned the increment wraps i negative, which is
                // reported as an index overflow instead of yielding a negative index.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object value = ((Iterator) this.source).next();
                return new IndexedValue(i, value);
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
