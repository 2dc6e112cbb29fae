/*
 * Identifies a span by a source map, an index and a key, and each iterator call returns a new
 * ReadOnlyIterator over that source and index.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedSpan implements SpanLike, Iterable, IterableMarker {
    public final ObjectMap source;
    public final int index;
    public final SpanKey key;

    public IndexedSpan(ObjectMap objectMap, int i, TransitionNode transitionNode, SpanKey spanKey) {
        this.source = objectMap;
        this.index = i;
        this.key = spanKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedSpan) {
            IndexedSpan indexedSpan = (IndexedSpan) obj;
            // The source must be the very same instance, while keys are compared with equals.
            if (indexedSpan.index == this.index && indexedSpan.source == this.source && indexedSpan.key.equals(this.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three parts with factor 31; identical sources give equal hash codes, which
        // keeps this consistent with equals.
        return ((this.source.hashCode() + (this.index * 31)) * 31) + this.key.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        SpanKey spanKey = this.key;
        ObjectMap objectMap = this.source;
        int i = this.index;
        return new ReadOnlyIterator(objectMap, i, null, spanKey);
    }
}
