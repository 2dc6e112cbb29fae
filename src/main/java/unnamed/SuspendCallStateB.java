/*
 * Resume state for a KeyedFetcher's fetch: invokeSuspend saves the delivered result, sets the sign
 * bit of label and calls owner.fetch(null, null, this), handing itself back as the continuation;
 * the owner is fixed at construction.
 */
package unnamed;

public final class SuspendCallStateB extends Continuation3 {
    public String key;
    public Object result;
    public kotlin.jvm.functions.Function1 handler;
    public final KeyedFetcher owner;
    public kotlinx.coroutines.sync.Mutex lock;
    public int label;

    public SuspendCallStateB(KeyedFetcher repository2, Continuation3 continuation) {
        super(continuation);
        this.owner = repository2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
