package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AppDatabase owner;

    public FlagContinuation(AppDatabase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the state machine.
        this.state |= Integer.MIN_VALUE;
        return this.owner.reload(false, this);
    }

}
