package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for TrendingSyncKt.recordAttempt, holding the resumed result and saved context
 * and scope values. On resume it sets the sign bit of label and calls recordAttempt again with
 * itself, so that call can continue from its saved step.
 */
public final class OwnedContinuation2 extends ContinuationImpl {
    public TrendingSyncKt context;
    public TrendingSnapshotEntity scope;
    public Object result;
    public int label;
    public final TrendingSyncKt owner;

    public OwnedContinuation2(TrendingSyncKt owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label | Integer.MIN_VALUE;
        this.label = label;
        return this.owner.recordAttempt(null, null, this);
    }
}
