/*
 * Ties an image request to a view target and to an optional TargetDelegate whose observer list
 * this delegate and the target join. A ViewRequestState fetched per view holds the current
 * delegate. Installing a new one cancels the previous delegate's job and removes that delegate and
 * its target as observers. On destroy, the state's pending job is cancelled and replaced with a
 * fresh one launched on the immediate main dispatcher, and the stored request is cleared.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ViewTargetRequestDelegate implements RequestDelegate, LifecycleListener {
    public final RequestExecutor lifecycleOwner;
    public final CallContext requestManager;
    public final DrawableImageTarget viewTarget;
    public final TargetDelegate previousDelegate;
    public final RequestJob job;

    public ViewTargetRequestDelegate(RequestExecutor lifecycleOwner, CallContext requestManager, DrawableImageTarget viewTarget, TargetDelegate previousDelegate, RequestJob job) {
        this.lifecycleOwner = lifecycleOwner;
        this.requestManager = requestManager;
        this.viewTarget = viewTarget;
        this.previousDelegate = previousDelegate;
        this.job = job;
    }

    @Override
    public final Object resolveResult(FlowCollectState flowCollectState) {
        TargetDelegate targetDelegate = this.previousDelegate;
        // With no TargetDelegate there is nothing to wait for, so Unit is returned at once.
        return targetDelegate != null ? RequestDispatch.awaitLifecycle(targetDelegate, flowCollectState) : UnitValue.INSTANCE;
    }

    @Override
    public final void attach() {
        DrawableImageTarget drawableImageTarget = this.viewTarget;
        // An attached view needs no action. A detached view makes this delegate the current one
        // and then aborts with CancellationException.
        if (drawableImageTarget.getView().isAttachedToWindow()) {
            return;
        }
        ViewRequestState requestState = ContextChecks.getOrCreateRequestManager(drawableImageTarget.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = requestState.current;
        // The previous delegate's job is cancelled, then its target and the delegate itself are
        // removed from its own TargetDelegate.
        if (viewTargetRequestDelegate != null) {
            TargetDelegate targetDelegate = viewTargetRequestDelegate.previousDelegate;
            viewTargetRequestDelegate.job.cancel(null);
            DrawableImageTarget drawableImageTarget2 = viewTargetRequestDelegate.viewTarget;
            if (drawableImageTarget2 != null && targetDelegate != null) {
                targetDelegate.removeObserver(drawableImageTarget2);
            }
            if (targetDelegate != null) {
                targetDelegate.removeObserver(viewTargetRequestDelegate);
            }
        }
        // Set before the throw, so the view state points at this delegate even though the request
        // is being cancelled.
        requestState.current = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void onDestroy(LifecycleSource lifecycle) {
        ViewRequestState requestState = ContextChecks.getOrCreateRequestManager(this.viewTarget.getView());
        // Locks on the shared state so the cancel, relaunch and clear happen as one step.
        synchronized (requestState) {
            Cancellable cancellable = requestState.job;
            if (cancellable != null) {
                cancellable.cancel(null);
            }
            AppCoroutineScope scope = AppCoroutineScope.INSTANCE;
            DefaultDispatcher defaultDispatcher = DefaultValues.defaultSpacing;
            // The replacement job is launched on the immediate main dispatcher and stored in place
            // of the cancelled one.
            requestState.job = CoroutineBuilders.launch(scope, MainDispatcherHolder.mainDispatcher.immediate, null, new TaskContinuation((byte) 16, null, requestState), 2);
            // Cleared only after the new job is stored, still under the lock.
            requestState.request = null;
        }
    }

    @Override
    public final void start() {
        TargetDelegate targetDelegate = this.previousDelegate;
        if (targetDelegate != null) {
            // This delegate registers itself first so it is on the list before the target.
            targetDelegate.addObserver(this);
        }
        DrawableImageTarget drawableImageTarget = this.viewTarget;
        if (drawableImageTarget != null && targetDelegate != null) {
            // The target is removed and then added again after this delegate's registration.
            targetDelegate.removeObserver(drawableImageTarget);
            targetDelegate.addObserver(drawableImageTarget);
        }
        ViewRequestState requestState = ContextChecks.getOrCreateRequestManager(drawableImageTarget.getView());
        // Takes over the view from any current delegate in the same way attach does, but without
        // throwing.
        ViewTargetRequestDelegate viewTargetRequestDelegate = requestState.current;
        if (viewTargetRequestDelegate != null) {
            TargetDelegate targetDelegate2 = viewTargetRequestDelegate.previousDelegate;
            viewTargetRequestDelegate.job.cancel(null);
            DrawableImageTarget drawableImageTarget2 = viewTargetRequestDelegate.viewTarget;
            if (drawableImageTarget2 != null && targetDelegate2 != null) {
                targetDelegate2.removeObserver(drawableImageTarget2);
            }
            if (targetDelegate2 != null) {
                targetDelegate2.removeObserver(viewTargetRequestDelegate);
            }
        }
        // From here on, a later start or attach for the same view will cancel this delegate's job.
        requestState.current = this;
    }
}
