/*
 * Wraps a RequestHandler continuation that waits for a Mutex2 so that lock ownership follows
 * resumption. Most calls forward to the delegate unchanged; tryResume and tryEmit clear the
 * mutex's owner through Mutex2.ownerUpdater and hand the delegate an owner-aware callback built
 * from the mutex and this wrapper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DelegatingContinuation3 implements CancellableHandle, OnEventCallback {
    public final Mutex2 owner;
    public final RequestHandler delegate;

    public DelegatingContinuation3(Mutex2 mutex2, RequestHandler dispatchedContinuation) {
        this.owner = mutex2;
        this.delegate = dispatchedContinuation;
    }

    @Override
    public final void resume(Object result) {
        this.delegate.resume(result);
    }

    @Override
    public final void onEvent(ChannelSegment channel, int state) {
        this.delegate.onEvent(channel, state);
    }

    @Override
    public final ExecutionContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void emitValue(Object element) {
        this.delegate.emitValue(element);
    }

    @Override
    public final void tryResume(Object element, TriCallback onCancellation) {
        UnitValue unit = (UnitValue) element;
        AtomicReferenceFieldUpdater updater = Mutex2.ownerUpdater;
        Mutex2 currentOwner = this.owner;
        // Clear the owner before handing the resumption to the delegate.
        updater.set(currentOwner, null);
        FlowHolder resumeOwnershipProvider = new FlowHolder(currentOwner, this);
        RequestHandler delegate = this.delegate;
        // The delegate resumes in its own resumeMode, with the owner-aware provider wrapped as the
        // cancellation callback.
        delegate.resumeInternal(unit, delegate.resumeMode, new SwitchLambda(resumeOwnershipProvider, (byte) 0));
    }

    @Override
    public final DriverHandle tryEmit(Object results, TriCallback selectAlreadyCompleted) {
        UnitValue unit = (UnitValue) results;
        Mutex2 currentOwner;
        OwnerReleaseCallback resumeOwnershipProvider = new OwnerReleaseCallback(currentOwner = this.owner, this);
        // The owner is cleared only when tryResumeWith returns a non-null token; a null result
        // leaves the mutex untouched and is passed back to the caller.
        DriverHandle trySelectDetailedResult = this.delegate.tryResumeWith(unit, resumeOwnershipProvider);
        if (trySelectDetailedResult != null) {
            Mutex2.ownerUpdater.set(currentOwner, null);
        }
        return trySelectDetailedResult;
    }

    @Override
    public final boolean tryResumeException(Throwable cause) {
        return this.delegate.tryResumeException(cause);
    }
}
