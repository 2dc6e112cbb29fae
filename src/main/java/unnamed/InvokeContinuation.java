package unnamed;

public final class InvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;

    public final kotlinx.coroutines.flow.Flow owner;

    public InvokeContinuation(kotlinx.coroutines.flow.Flow owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call to collect as a resumption rather than a fresh
        // call.
        label |= -2147483648;
        return owner.collect(null, this);
    }

}
