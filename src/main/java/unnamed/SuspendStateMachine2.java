package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public aw1 spilledHandle;
    public oj6 spilledState;
    public bs2 spilledResource;
    public Object spilledValue;
    public Object spilledExtra;
    public Object result;
    public int label;
    public final nj6 owner;

    public SuspendStateMachine2(nj6 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the top bit of label, then re-enters owner.b with this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.b(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
