package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendOnce extends ContinuationImpl {

    public Object result;
    public int label;

    public SuspendOnce(Continuation object) {
        super(object);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before sk0.a is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return sk0.a(null, null, this);
    }

}
