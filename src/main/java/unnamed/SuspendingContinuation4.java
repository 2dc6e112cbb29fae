/*
 * Continuation frame for ConcurrencyLimiter.halveLimit. On resumption it stores the result, sets
 * the label's sign bit to mark re-entry, and calls halveLimit again with itself so it continues
 * from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex scope;
    public Object result;
    public int label;
    public final ConcurrencyLimiter owner;

    public SuspendingContinuation4(ConcurrencyLimiter concurrencyLimiter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = concurrencyLimiter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.halveLimit(this);
    }
}
