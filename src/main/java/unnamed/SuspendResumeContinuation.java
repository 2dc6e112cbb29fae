/*
 * Continuation for RemoteGateway.runPrimary. On resume it saves the result, sets the top bit of
 * label to mark re-entry, and calls runPrimary again with itself, so the method continues from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public final RemoteGateway owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runPrimary(this);
    }

    public SuspendResumeContinuation(RemoteGateway owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
