/*
 * Iterates in one of three modes fixed by kind. Mode 0 walks the entry set of the owner's map n
 * and returns what the owner's a() builds from each entry. Mode 1 walks map entries from a
 * supplied iterator and returns their keys. Mode 2 walks the owner's collection m. In modes 0 and
 * 1, current keeps the backing of the last element so remove() can clear it and subtract its size
 * from the shared counter q. In mode 2, current holds the collection captured at construction, and
 * each hasNext() and next() first checks that m still refers to it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class CollectionIterator implements Iterator {
    /**
     * In modes 0 and 1 this is null until the first next() and is nulled again by remove(); in
     * mode 2 it is the owner's m as seen when the iterator was built.
     */
    public Object current;
    public final byte kind;
    public final Iterator iterator;
    public final Object owner;

    /**
     * Mode 2 with a caller-supplied list iterator; m is captured so later calls can tell whether
     * the owner swapped in another collection.
     */
    public CollectionIterator(b1 wrapped, ListIterator listIterator) {
        this.kind = (byte) 2;
        this.owner = wrapped;
        this.current = wrapped.m;
        this.iterator = listIterator;
    }

    public CollectionIterator(u0 keySet, Iterator it) {
        this.kind = (byte) 1;
        this.iterator = it;
        this.owner = keySet;
    }

    /**
     * Mode 0 iterates the entry set of the owner's map n directly, so it.remove() removes from
     * that map.
     */
    public CollectionIterator(t0 entries) {
        this.kind = (byte) 0;
        this.owner = entries;
        this.iterator = entries.n.entrySet().iterator();
    }

    public CollectionIterator(b1 wrapped) {
        this.kind = (byte) 2;
        this.owner = wrapped;
        Collection collection = wrapped.m;
        this.current = collection;
        // A List gets a ListIterator; any other collection gets a plain iterator.
        this.iterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    /**
     * The owner's b() runs first, then m is compared with the captured collection by reference;
     * yg.d() is reached only when they differ.
     */
    public void checkForComodification() {
        ((b1) this.owner).b();
        if (((b1) this.owner).m == ((Collection) this.current)) {
            return;
        }
        yg.d();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                checkForComodification();
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte b = this.kind;
        Iterator it = this.iterator;
        switch (b) {
            case 0:
                // current keeps the entry's value collection, not the returned element, because
                // remove() needs that collection.
                Map.Entry entry = (Map.Entry) it.next();
                this.current = (Collection) entry.getValue();
                return ((t0) this.owner).a(entry);
            case 1:
                Map.Entry entry2 = (Map.Entry) it.next();
                this.current = entry2;
                return entry2.getKey();
            default:
                checkForComodification();
                return it.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        byte b = this.kind;
        Iterator it = this.iterator;
        Object obj = this.owner;
        switch (b) {
            case 0:
                // by4.O gets false when current is null, that is, before any next() or straight
                // after a remove().
                by4.O("no calls to next() since the last call to remove()", this.current != null);
                it.remove();
                t0 entries = (t0) obj;
                f04 multimap = entries.o;
                // Every value under the removed key counts: a collection of 3 lowers q by 3, and
                // the collection is then cleared.
                int size = ((Collection) this.current).size();
                multimap.q -= size;
                ((Collection) this.current).clear();
                this.current = null;
                return;
            case 1:
                by4.O("no calls to next() since the last call to remove()", this.current != null);
                // The value collection is read from the saved entry before it.remove() runs.
                Collection collection = (Collection) ((Map.Entry) this.current).getValue();
                it.remove();
                u0 keySet = (u0) obj;
                f04 multimap2 = keySet.m;
                int size2 = collection.size();
                multimap2.q -= size2;
                collection.clear();
                this.current = null;
                return;
            default:
                it.remove();
                b1 wrapped = (b1) obj;
                // Exactly one element leaves the collection, so q drops by one before the owner's
                // c() is called.
                wrapped.p.q--;
                wrapped.c();
                return;
        }
    }
}
