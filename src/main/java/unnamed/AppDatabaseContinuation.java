package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppDatabaseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppDatabase owner;

    public AppDatabaseContinuation(AppDatabase appDatabase, Continuation continuation) {
        super(continuation);
        this.owner = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Same sign-bit marker. On resume, load is always re-entered with false.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(false, this);
    }
}
