/*
 * Iterator over a FilteredIterable's source that passes each element through the parent's
 * predicate and returns the predicate's result instead of the element, skipping nothing. Removal
 * always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyMappingIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final FilteredIterable this$0;

    public ReadOnlyMappingIterator(FilteredIterable filteredIterable) {
        this.this$0 = filteredIterable;
        // The source iterator is taken once here, so each new instance is an independent pass.
        this.iterator = filteredIterable.source.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object next = this.iterator.next();
        return this.this$0.predicate.invoke(next);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
