package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingResume extends ContinuationImpl {
    public Object result;
    public int state;
    public final AppDatabase database;

    public SuspendingResume(AppDatabase appDatabase, Continuation continuation) {
        super(continuation);
        this.database = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state flags a resumed call, and the lower bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.database.awaitResult(null, this);
    }
}
