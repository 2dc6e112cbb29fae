/*
 * A Kotlin ContinuationImpl for RateLimiter.getQuota. On resume it stores the result, sets the top
 * bit of label and calls getQuota again with itself. It also carries a long timestamp slot.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RateLimiter owner;
    public long timestamp;

    public LongContinuation(RateLimiter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.getQuota(this);
    }
}
