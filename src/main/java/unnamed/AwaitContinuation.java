package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public Object results;
    public int resumptionPoint;
    public final DeadlineCache source;

    public AwaitContinuation(DeadlineCache cache, ContinuationImpl completion) {
        super(completion);
        this.source = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.results = obj;
        // The sign bit flags this call as a resumption, so readSharedCandidates() continues from resumptionPoint.
        this.resumptionPoint |= Integer.MIN_VALUE;
        return this.source.readSharedCandidates(this);
    }
}
