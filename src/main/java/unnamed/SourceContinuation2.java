/*
 * Stores the suspended state of RemoteGateway.updateState, with three slots for its locals. On
 * resume it saves the result, sets the label's sign bit and re-enters updateState, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation2 extends ContinuationImpl {
    public String L$0;
    public Integer L$1;
    public RemoteGateway L$2;
    public Object result;
    public int label;
    public final RemoteGateway source;

    public SourceContinuation2(RemoteGateway remoteGateway, Continuation continuation3) {
        super(continuation3);
        this.source = remoteGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.updateState(null, null, this);
    }
}
