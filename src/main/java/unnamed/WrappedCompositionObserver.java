/*
 * Ties a composition hosted in an AndroidViewSource to a lifecycle. ON_CREATE schedules
 * pendingContent for when the view is ready, and ON_DESTROY calls dispose. The view teardown in
 * dispose runs once: it clears the view tag, removes itself from registry, and releases and drops
 * the view's cache. The wrapped composition is disposed on every call.
 */
package unnamed;

import com.guidetv.app.direct.R;

public final class WrappedCompositionObserver implements ComposableHost, LifecycleEventListener {

    public final AndroidViewSource androidComposeView;

    /**
     * Set only by dispose; once true, later ON_CREATE events no longer schedule content.
     */
    public boolean disposed;

    public final BaseComposition originalComposition;

    public ObservedLifecycle registry;

    public ComposableContent pendingContent;

    public WrappedCompositionObserver(AndroidViewSource androidComposeView, BaseComposition originalComposition) {
        this.androidComposeView = androidComposeView;
        this.originalComposition = originalComposition;
        this.pendingContent = FlowUtils.defaultContent;
    }

    public final void setContentWhenReady(x42 content) {
        // The content is wrapped in a ZeroSettleContinuation of kind 27 and handed to the view as
        // its ready callback rather than being set here directly.
        ZeroSettleContinuation readyCallback = new ZeroSettleContinuation(this, (ComposableContent) content, (byte) 27);
        this.androidComposeView.setOnReadyForComposition(readyCallback);
    }

    @Override
    public final void onStateChanged(t13 source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE) {
            if (!disposed) {
                setContentWhenReady(pendingContent);
            }
        }
    }

    public final void dispose() {
        if (!disposed) {
            disposed = true;
            // Clears the tag under wrapped_composition_tag so the view no longer holds a reference
            // to this wrapper.
            androidComposeView.getView().setTag(R.id.wrapped_composition_tag, null);
            ObservedLifecycle lifecycle = registry;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            registry = null;
            DelegatingCache delegatingCache = androidComposeView.cache;
            if (delegatingCache != null) {
                delegatingCache.owner.release();
            }
            androidComposeView.cache = null;
        }
        // Runs on every call, including repeats after disposed is set, so the wrapped
        // composition's dispose can be reached more than once.
        originalComposition.dispose();
    }
}
