package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final AppDatabase owner;

    public RetryContinuation(AppDatabase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call to execute as a resumption rather than a
        // fresh call.
        label |= -2147483648;

        return owner.execute(this);

    }

}
