/*
 * Resume state for a Flow's collect: invokeSuspend saves the delivered value in result, sets the
 * sign bit of label and calls owner.collect again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation18 extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow owner;

    public SuspendContinuation18(kotlinx.coroutines.flow.Flow channelAdapter, Continuation continuation) {
        super(continuation);
        this.owner = channelAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // collect's return value, COROUTINE_SUSPENDED or a final value, is passed back to its
        // caller.
        return this.owner.collect(null, this);
    }
}
