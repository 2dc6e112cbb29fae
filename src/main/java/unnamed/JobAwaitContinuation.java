/*
 * A continuation that waits on a job. When the parent is cancelled, p chooses the cause to report:
 * first the job's own cancellation cause from a CompletionState, then the cause of a
 * CompletedFailure, and only then the parent's K().
 */
package unnamed;

public final class JobAwaitContinuation extends RequestHandler {
    public final Cancellable job;

    public JobAwaitContinuation(Continuation delegate, Cancellable job) {
        super(1, delegate);
        this.job = job;
    }

    @Override
    public final java.lang.Throwable p(Cancellable parent) {
        Object state = this.job.R();
        if (state instanceof CompletionState) {
            Throwable childCancellationCause = ((CompletionState) state).b();
            // A CompletionState with no cause falls through to the later checks.
            if (childCancellationCause != null) {
                return childCancellationCause;
            }
        }
        if (state instanceof CompletedFailure) {
            return ((CompletedFailure) state).cause;
        }
        return parent.K();
    }

    @Override
    public final String B() {
        return "AwaitContinuation";
    }
}
