/*
 * Adapts OnEventCallback to a coroutine continuation: each onEvent passes its segment and flag
 * unchanged to invokeOnCancellation.
 */
package unnamed;

public final class ForwardingListener implements OnEventCallback {

    public final kotlinx.coroutines.CancellableContinuationImpl delegate;

    public ForwardingListener(kotlinx.coroutines.CancellableContinuationImpl requestHandler) {
        this.delegate = requestHandler;
    }

    @Override
    public final void onEvent(kotlinx.coroutines.internal.Segment event, int flag) {
        delegate.invokeOnCancellation(event, flag);
    }
}
