/*
 * Job completion handler that disposes the stored handle when it is invoked, whatever the cause;
 * it reports that it does not run on cancelling.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class DisposeOnCompletionNode extends kotlinx.coroutines.JobNode {

    public final DisposableHandle handle;

    public DisposeOnCompletionNode(DisposableHandle handle) {
        this.handle = handle;
    }

    public final boolean invokesOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.handle.dispose();
    }
}
