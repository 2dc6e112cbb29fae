/*
 * Continuation state for SessionWaiter.timeoutAfter. The saved fields keep its locals across
 * suspension. invokeSuspend records the resumed result, sets the sign bit of label and re-enters
 * timeoutAfter with this object, so the method can resume from its saved step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLookupState extends ContinuationImpl {
    public SessionWaiter savedWaiter;
    public String savedString;
    public Integer savedInteger;
    public long savedLong;
    public Object result;
    public int label;
    public final SessionWaiter owner;

    public SuspendLookupState(SessionWaiter waiter, ContinuationImpl completion) {
        super(completion);
        this.owner = waiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.timeoutAfter(null, 0L, null, null, this);
    }
}
