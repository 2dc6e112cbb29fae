package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the locals of owner.retryOnFailure across suspensions.
 */
public final class StateSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentApi owner;
    public String key;
    public Function1 value;
    public int index;

    public StateSuspendContinuation(ContentApi owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so retryOnFailure reads its state from this object rather than
        // the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryOnFailure(null, null, this);
    }
}
