package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation8 extends ContinuationImpl {
    public final StateTransform owner;

    public Object result;

    public int label;

    public ResumeContinuation8(StateTransform completion, Continuation object) {
        owner = completion;
        super(object);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
