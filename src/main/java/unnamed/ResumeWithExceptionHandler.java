package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResumeWithExceptionHandler extends LinkedNodeRef {
    public final Function1 continuation;

    public ResumeWithExceptionHandler(Function1 action) {
        this.continuation = action;
    }

    /**
     * Never recoverable; onFailure hands the throwable to the action unchanged.
     */
    @Override
    public final boolean isRecoverable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.continuation.invoke(th);
    }
}
