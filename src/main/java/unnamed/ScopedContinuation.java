package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
    public UpstreamTask upstream;
    public BackupLock collector;
    public Object inputValue;
    public int stateFlags;
    public final ClockSource owner;

    public ScopedContinuation(ClockSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.inputValue = result;
        // The top bit flags a resumption. runSuspend gets this object and continues from its
        // stored fields.
        stateFlags |= 0x80000000;
        return owner.runSuspend(null, this);
    }
}
