/*
 * Suspension state for BatchCollector.process, keeping its iterators, batches, lock and partial
 * results across suspensions. invokeSuspend records the result, sets the sign bit of flags to mark
 * a resume and calls process again with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CollectContinuation extends Continuation3 {
    public int count;
    public Object value;
    public int flags;
    public SuspendBlock scope;
    public BatchCollector source;
    public Mutex2 mutex;
    public Collection pending;
    public Iterator outerIterator;
    public ValueType type;
    public List batch;
    public List results;
    public Iterator innerIterator;
    public Object current;
    public Collection collected;
    public int index;
    public final BatchCollector owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        // The null argument is a placeholder; process carries on from the saved fields.
        return this.owner.process(null, this);
    }

    public CollectContinuation(BatchCollector collector, Continuation3 continuation) {
        super(continuation);
        this.owner = collector;
    }
}
