package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for AppDatabase.loadWithFlag.
public final class LoadWithFlagContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppDatabase database;

    public LoadWithFlagContinuation(AppDatabase database, Continuation continuation) {
        super(continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this label so loadWithFlag treats the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.database.loadWithFlag(false, this);
    }
}
