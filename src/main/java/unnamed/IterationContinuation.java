/*
 * Suspension record for SyncRepository.insertEntry that holds an iterator, an index, a flag, an
 * offset and the last result between suspensions.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterationContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int index;
    public boolean flag;
    public long offset;
    public Object result;
    public int state;
    public final SyncRepository owner;

    public IterationContinuation(SyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed value is stored and the sign bit is OR-ed into state. insertEntry is then
        // re-entered with zero, null and false arguments plus this record, and its return value is
        // passed back.
        this.state |= Integer.MIN_VALUE;
        return owner.insertEntry(0, null, null, null, false, this);
    }
}
