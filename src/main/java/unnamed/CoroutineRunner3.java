/*
 * Base for a task that runs a coroutine body and resumes the waiting continuation with its
 * outcome. run takes the completion from the subclass, which must be a DispatchingContinuation,
 * installs that continuation's stored context element around the body, calls invokeBody, and
 * resumes the inner continuation with the unwrapped result, a failure, or a cancellation when the
 * parent Job is no longer active. Subclasses supply getCompletion and invokeBody and may override
 * extractException, unwrapResult and onCancellation. Errors thrown by this machinery are reported
 * through the completion's context instead of leaving run.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CoroutineRunner3 extends TimedTask {

    /**
     * Only values 1 and 2 make run check the parent Job before delivering a successful result.
     */
    public int resumeMode;

    public CoroutineRunner3(int mode) {
        super(0L, false);
        this.resumeMode = mode;
    }

    public abstract Continuation getCompletion();

    /**
     * Called just before resuming with a parent Job's cancellation; does nothing unless
     * overridden.
     */
    public void onCancellation(CancellationException cancelledException) {
    }

    public Throwable extractException(Object state) {
        // Only a CompletedFailure state counts as an exception; any other state, including null,
        // is treated as success.
        CompletedFailure proposedUpdate = state instanceof CompletedFailure ? (CompletedFailure) state : null;
        return proposedUpdate != null ? proposedUpdate.cause : null;
    }

    public Object unwrapResult(Object data) {
        return data;
    }

    /**
     * Wraps the throwable with this task's string form and reports it to the completion's context,
     * so this relies on getCompletion returning a non-null continuation.
     */
    public final void handleFatalException(Throwable e) {
        MachineryError fatalException = new MachineryError("Fatal exception in coroutines machinery for " + this + ". "
                + "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                e);
        Continuation completion = getCompletion();
        CoroutineContext context = completion.getContext();
        Objects2.handleException(context, fatalException);
    }

    public abstract Object invokeBody();

    @Override
    public final void run() {
        try {
            // Lets the catch clause below name the checked dispatcher exception.
            if (false) {
                throw (DispatcherException) null;
            }
            Continuation continuation = getCompletion();
            // Fails with NullPointerException when there is no completion, and the cast below
            // fails when it is not a DispatchingContinuation; both end in the fatal handler.
            continuation.getClass();
            DispatchingContinuation undispatchedContinuation = (DispatchingContinuation) continuation;
            Continuation3 superContinuation = undispatchedContinuation.continuation;
            Object invokeBody = undispatchedContinuation.countOrElement;
            CoroutineContext context = superContinuation.getContext();
            // The value returned here is handed back to restoreContext in the finally block.
            Object invokeBodyValue = CursorColumns.updateContext(context, invokeBody);
            ContextPreservingScope orNull;
            // A scope is prepared only when updateContext returned something other than
            // NO_ELEMENTS.
            if (invokeBodyValue != CursorColumns.NO_ELEMENTS) {
                orNull = ContextChecks.prepareScope(superContinuation, context, invokeBodyValue);
            } else {
                orNull = null;
            }
            try {
                CoroutineContext currentContext = superContinuation.getContext();
                Object state = invokeBody();
                Throwable exception = extractException(state);
                boolean isChildCancellationHandler = false;
                if (exception == null) {
                    int dispatchMode = this.resumeMode;
                    // A failed body never consults the Job, and for any other mode a successful
                    // result is delivered without checking cancellation.
                    if (dispatchMode == 1 || dispatchMode == 2) {
                        isChildCancellationHandler = true;
                    }
                }
                Job contextParent = isChildCancellationHandler
                        ? (Job) currentContext.get(StateEqualityPolicy.JOB_KEY)
                        : null;

                // With no Job in the context, or an active one, the body's own outcome is
                // delivered.
                if (contextParent == null || contextParent.isActive()) {
                    if (exception == null) {
                        superContinuation.resumeWith(unwrapResult(state));
                    } else {
                        superContinuation.resumeWith(new Failure3(exception));
                    }
                } else {
                    // An inactive parent Job turns a successful result into a failure carrying
                    // that Job's cancellation exception.
                    CancellationException childCancellationException = contextParent.getCancellationException();
                    onCancellation(childCancellationException);
                    superContinuation.resumeWith(ResultKt.createFailure(childCancellationException));
                }
            } finally {
                // The context is restored unless a prepared scope reports that restoring is not
                // needed.
                if (orNull == null || orNull.shouldRestore()) {
                    CursorColumns.restoreContext(context, invokeBodyValue);
                }
            }
        } catch (DispatcherException dispatchException) {
            // A dispatcher failure is reported with its cause rather than the wrapping exception.
            Continuation cont = getCompletion();
            Objects2.handleException(cont.getContext(), dispatchException.cause);
        } catch (Throwable fatal) {
            handleFatalException(fatal);
        }
    }
}
