package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendStep extends ContinuationImpl {

    public final StateHolder owner;
    public Object result;
    public int labelState;

    public SuspendStep(StateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateHolder;
    }

    /**
     * The sign bit of labelState tells collect that it is being resumed rather than called fresh.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

}
