/*
 * Resumption record for RemoteGateway.queryByKey, built on Kotlin's ContinuationImpl. On resume it
 * saves the result, sets the state's sign bit and calls queryByKey again with two nulls and
 * itself. The name, path and entry fields are untouched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public String name;
    public String path;
    public SessionRequester entry;
    public Object result;
    public int state;
    public final RemoteGateway owner;

    public StringContinuation(RemoteGateway remoteGateway, Continuation continuation) {
        super(continuation);
        this.owner = remoteGateway;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.queryByKey(null, null, this);
    }
}
