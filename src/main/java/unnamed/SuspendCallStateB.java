package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendCallStateB extends ContinuationImpl {
    public String key;
    public Object result;
    public Function1 handler;
    public final Repository2 owner;
    public Mutex lock;
    public int label;

    public SuspendCallStateB(Repository2 repository2, Continuation continuation) {
        super(continuation);
        this.owner = repository2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks a resume; the call then re-enters fetch with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
