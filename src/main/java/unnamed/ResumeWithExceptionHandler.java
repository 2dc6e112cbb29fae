package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResumeWithExceptionHandler extends kotlinx.coroutines.JobNode {
    public final Function1 continuation;

    public ResumeWithExceptionHandler(Function1 action) {
        this.continuation = action;
    }

    /**
     * Never recoverable; invoke hands the throwable to the action unchanged.
     */
    public final boolean isRecoverable() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        this.continuation.invoke(th);
    }
}
