/*
 * Resume state for the suspending queryRecordDelayed call on RemoteGateway. On resume it stores
 * the result, sets the sign bit of label to mark a re-entry, and calls queryRecordDelayed again
 * with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public String firstParam;
    public String secondParam;
    public SessionRequester callback;
    public Object result;
    public int label;
    public final RemoteGateway owner;

    public FetchContinuation2(RemoteGateway remoteGateway, Continuation continuation) {
        super(continuation);
        this.owner = remoteGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryRecordDelayed(null, null, this);
    }
}
