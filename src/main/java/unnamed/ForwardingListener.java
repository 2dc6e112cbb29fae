package unnamed;

public final class ForwardingListener implements OnEventCallback {

    public final RequestHandler delegate;

    public ForwardingListener(RequestHandler requestHandler) {
        this.delegate = requestHandler;
    }

    /**
     * Every event and flag is passed unchanged to the delegate handler.
     */
    @Override
    public final void onEvent(EventPayload event, int flag) {
        delegate.handle(event, flag);
    }
}
