package unnamed;

public final class ResumeWithExceptionHandler extends LinkedNodeRef {
    public final Action continuation;

    public ResumeWithExceptionHandler(Action action) {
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
