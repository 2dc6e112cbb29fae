/*
 * Carries the locals of a suspended Collector.collect call, such as iterators, buffers, the index
 * array and the current record, so the call can go on where it stopped.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends Continuation3 {
    public int flags;
    public ItemTransform transform;
    public Collector collector;
    public ItemSource source;
    public Collection items;
    public Iterator itemIterator;
    public ItemRecord record;
    public int[] indices;
    public Collection collected;
    public Iterator collectedIterator;
    public Collection buffer;
    public Collection output;
    public Object input;
    public final Collector owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }

    public CollectionContinuation(Collector collector, Continuation3 continuation3) {
        super(continuation3);
        this.owner = collector;
    }
}
