package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.guidetv.app.direct.R;

public abstract class ComposeViewHelper {
    /**
     * Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, applied to the source view added
     * below.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedCompositionObserver setContent(ComposeContainer container, ArchiveHostStore host, Composable content) {
        // compareAndSet lets only the caller that moves the flag from false to true run the setup,
        // even when calls race.
        boolean compareAndSet = RunFlags.initialized.compareAndSet(false, true);
        if (compareAndSet) {
            // One-time start: a consumer coroutine drains the channel, and a registered observer feeds it
            SignalChannel channel = ChannelFactory.create(1, 6, null);
            ScopeLauncher.launch(ScopeFactory.create((DispatchContext) UiDispatchers.main.getValue()), null, null, new ChannelConsumerBlock(channel, null), 3);
            CallbackDispatcher dispatcher = new CallbackDispatcher(channel, (byte) 9);
            // The observers list is replaced while holding the registry lock, and applyChanges
            // runs only after the lock is released.
            synchronized (Registry.lock) {
                Registry.observers = ListUtils.plus(Registry.observers, dispatcher);
            }
            Registry.applyChanges();
        }
        AndroidViewSource viewSource;
        // When the first child is not an AndroidViewSource, a new source is created and appended;
        // with no children, a new one is created too.
        if (container.getChildCount() > 0) {
            View childAt = container.getChildAt(0);
            viewSource = childAt instanceof AndroidViewSource ? (AndroidViewSource) childAt : null;
            if (viewSource != null) {
                viewSource.setComposeViewContext(host);
            }
        } else {
            container.removeAllViews();
            viewSource = null;
        }
        if (viewSource == null) {
            viewSource = new AndroidViewSource(container.getContext(), host);
            container.addView(viewSource.getView(), WRAP_CONTENT_PARAMS);
        }
        viewSource.setComposeViewContext(host);
        // If the container already holds a view context, host.prepare runs and the source records
        // that this happened during init.
        if (container.getComposeViewContext$ui() != null) {
            host.prepare();
            viewSource.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The observer is cached in the view's tag, so later calls reuse the same CompositionImpl
        // instead of building another.
        Object tag = viewSource.getTag(R.id.wrapped_composition_tag);
        WrappedCompositionObserver wrappedCompositionObserver = tag instanceof WrappedCompositionObserver ? (WrappedCompositionObserver) tag : null;
        if (wrappedCompositionObserver == null) {
            ViewState root = viewSource.getRoot();
            RootHost rootHost = new RootHost(root);
            wrappedCompositionObserver = new WrappedCompositionObserver(viewSource, new CompositionImpl(rootHost, host.effectContext()));
            viewSource.setTag(R.id.wrapped_composition_tag, wrappedCompositionObserver);
        }
        wrappedCompositionObserver.setContentWhenReady(content);
        viewSource.setFrameEndScheduler$ui(new FrameEndScheduler(host.effectContext()));
        return wrappedCompositionObserver;
    }
}
