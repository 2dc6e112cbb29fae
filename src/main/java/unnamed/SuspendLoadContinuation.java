package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLoadContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final AppDatabase source;

    public SuspendLoadContinuation(final AppDatabase source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call of the suspend function.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.source.load(null, null, this);
    }
}
