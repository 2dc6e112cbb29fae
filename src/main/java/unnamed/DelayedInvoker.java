package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedInvoker extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppDatabase owner;

    public DelayedInvoker(AppDatabase appDatabase, Continuation continuation) {
        super(continuation);
        this.owner = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then hands this continuation back to invokeDelayed with
        // placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeDelayed(0L, null, this);
    }
}
