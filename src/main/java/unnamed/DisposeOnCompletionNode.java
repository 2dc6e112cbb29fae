package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class DisposeOnCompletionNode extends LinkedNodeRef {

    public final DisposableHandle handle;

    public DisposeOnCompletionNode(DisposableHandle handle) {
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
