package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendState extends ContinuationImpl {
    public Object result;
    public final AppDatabase owner;
    public int label;

    public OwnerSuspendState(AppDatabase appDatabase, Continuation continuation) {
        super(continuation);
        this.owner = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks a resume; the call then re-enters loadSuspended with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSuspended(false, this);
    }
}
