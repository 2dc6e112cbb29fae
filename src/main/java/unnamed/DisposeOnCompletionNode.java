package unnamed;

public final class DisposeOnCompletionNode extends LinkedNodeRef {

    public final Disposable handle;

    public DisposeOnCompletionNode(Disposable handle) {
        this.handle = handle;
    }

    @Override
    public final boolean invokesOnCancelling() {
        // Disposes the handle on completion only, not when cancelling starts.
        return false;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        this.handle.dispose();
    }
}
