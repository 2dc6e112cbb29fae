package unnamed;

public final class NoOpSink extends DisplayNode implements PlaybackCallback {
    @Override // unnamed.PlaybackCallback
    public final void setListener(Dispatcher2 dispatcher2) {
    }
}
