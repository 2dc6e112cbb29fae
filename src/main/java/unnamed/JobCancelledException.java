/*
 * Cancellation exception that carries an int index and a Job, both set once in the constructor.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class JobCancelledException extends CancellationException {

    public final int index;

    public final Job job;

    public JobCancelledException(int coroutineStatesCount, Job job) {
        this.index = coroutineStatesCount;
        this.job = job;
    }
}
