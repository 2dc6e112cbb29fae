package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingResultContinuation extends ContinuationImpl {
    public final ContentRepository2 owner;
    public Object result;
    public int label;
    public long spilledLong;
    public int spilledInt;
    public int spilledCount;

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters owner.loadTimeRange with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTimeRange(0L, this);
    }

    public SuspendingResultContinuation(ContentRepository2 contentRepository2, Continuation continuation) {
        super(continuation);
        this.owner = contentRepository2;
    }
}
