/*
 * A job that turns down child cancellations: childCancelled returns false, so a failing child does
 * not cancel this parent.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class IgnoringExceptionHandler extends kotlinx.coroutines.JobImpl {
    @Override
    public final boolean childCancelled(Throwable throwable) {
        return false;
    }

    public IgnoringExceptionHandler(Job job) {
        super(job);
    }
}
