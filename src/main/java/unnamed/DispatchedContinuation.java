/*
 * Wraps a continuation so that resuming it goes through a dispatcher. If the dispatcher needs a
 * dispatch, resumeWith stores the outcome in state and dispatches itself, and takeState later
 * hands that outcome over once. Otherwise it resumes through the current thread's event loop. It
 * either queues itself there, or it resumes in place between acquire(true) and release(true) and
 * then drains the loop's queued tasks. The thread-context elements captured at construction are
 * installed only around the in-place resume.
 */
package unnamed;

public final class DispatchedContinuation extends CoroutineRunner3 implements Copyable, Continuation {
    public static final long REUSABLE_CONTINUATION_OFFSET;

    // Accessed through Unsafe at REUSABLE_CONTINUATION_OFFSET.
    private volatile Object _reusableCancellableContinuation$volatile;
    public final Dispatch2 dispatcher;
    public final BaseContinuation continuation;
    public Object state;
    public final Object countOrElement;

    static {
        try {
            REUSABLE_CONTINUATION_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(
                    DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public DispatchedContinuation(Dispatch2 dispatcher, BaseContinuation continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        // UNDEFINED marks that no outcome is waiting; takeState resets to it after each hand-over.
        this.state = Closer2.UNDEFINED;
        this.countOrElement = CursorColumns.threadContextElements(continuation.getContext());
    }

    @Override
    public final Continuation getDelegate() {
        return this;
    }

    @Override
    public final Copyable getCallerFrame() {
        return this.continuation;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = Result3.exceptionOrNull(result);
        // A failed result is stored as CompletedWithError, so the dispatched path can tell an
        // exception from a normal value.
        Object newState = exception == null ? result : new CompletedWithError(exception, false);
        BaseContinuation continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        Dispatch2 dispatcher = this.dispatcher;
        if (Closer2.isDispatchNeeded(dispatcher, context)) {
            this.state = newState;
            this.tempIndex = 0;
            Closer2.dispatch(dispatcher, continuation.getContext(), this);
            return;
        }
        ParallelDispatcher eventLoop = EventLoopHolder.current();
        // 4294967296 is 1L << 32, so the test is true whenever the part of state at or above bit
        // 32 is nonzero; the continuation is then queued on the loop instead of resumed inside
        // this call.
        if (eventLoop.state >= 4294967296L) {
            this.state = newState;
            this.tempIndex = 0;
            eventLoop.enqueue(this);
            return;
        }
        // acquire(true) is balanced by release(true) on every exit path below: normal return,
        // handled failure, and a failure while handling.
        eventLoop.acquire(true);
        try {
            CoroutineContext resumeContext = continuation.getContext();
            Object oldValue = CursorColumns.updateThreadContext(resumeContext, this.countOrElement);
            try {
                continuation.resumeWith(result);
            } finally {
                CursorColumns.restoreThreadContext(resumeContext, oldValue);
            }
            // Runs tasks queued during the resume, including continuations queued by the branch
            // above, until the loop reports none left.
            while (eventLoop.runNextTask()) {
            }
        } catch (Throwable th) {
            try {
                // If handling the failure throws in turn, the loop is released before rethrowing
                // so its count stays balanced.
                handleFatalException(th);
            } catch (Throwable inner) {
                eventLoop.release(true);
                throw inner;
            }
        }
        eventLoop.release(true);
    }

    @Override
    public final Object takeState() {
        // Hands out the stored outcome and clears it, so a second call without a new resume
        // returns UNDEFINED.
        Object current = this.state;
        this.state = Closer2.UNDEFINED;
        return current;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + DelayKt.debugString(this.continuation) + "]";
    }
}
