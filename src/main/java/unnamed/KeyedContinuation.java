/*
 * Continuation for RemoteGateway.queryByIndex: invokeSuspend saves the result, sets the sign bit
 * of label to mark a resume, and calls queryByIndex again with null, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedContinuation extends ContinuationImpl {

    public int index;

    public Object result;

    public int label;

    public String key;

    public SessionRequester item;

    public final RemoteGateway owner;

    public KeyedContinuation(RemoteGateway completion, ContinuationImpl object) {
        super(object);
        owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryByIndex(null, 0, this);
    }
}
