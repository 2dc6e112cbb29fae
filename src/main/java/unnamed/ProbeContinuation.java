/*
 * Saves the suspended state of EpgRequest.flush: result holds the value it was resumed with, state
 * carries flag bits, and owner is the request whose flush is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final EpgRequest owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state, then re-enters flush with this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.flush(this);
    }

    public ProbeContinuation(EpgRequest epgRequest, Continuation continuation3) {
        super(continuation3);
        this.owner = epgRequest;
    }
}
