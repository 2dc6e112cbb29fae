/*
 * Adapts a ScheduledFuture to a coroutine DisposableHandle, so disposing the handle cancels the
 * scheduled task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DisposableHandle;

public final class ScheduledFutureHandle implements DisposableHandle {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(final ScheduledFuture future) {
        super();
        this.future = future;
    }

    @Override
    public final void dispose() {
        // Passing false leaves a run that has already started uninterrupted; only runs not yet
        // begun are prevented.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DisposableFutureHandle[");
        sb.append(this.future);
        sb.append(']');
        return sb.toString();
    }
}
