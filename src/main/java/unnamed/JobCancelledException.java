package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown without a message. index keeps coroutineStatesCount, and job keeps the token passed in.
 */
public final class JobCancelledException extends CancellationException {

    public final int index;

    public final JobToken job;

    public JobCancelledException(int coroutineStatesCount, JobToken job) {
        this.index = coroutineStatesCount;
        this.job = job;
    }
}
