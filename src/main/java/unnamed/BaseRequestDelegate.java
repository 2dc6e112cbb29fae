/*
 * Wraps a coroutine Job as a Coil RequestDelegate. Equality, hash code and string form all come
 * from the job, so two delegates compare equal exactly when their jobs are equal.
 */
package unnamed;

import coil3.request.RequestDelegate;
import kotlinx.coroutines.Job;

public final class BaseRequestDelegate implements RequestDelegate {
    public final Job job;

    public BaseRequestDelegate(Job job) {
        this.job = job;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof BaseRequestDelegate) && this.job.equals(((BaseRequestDelegate) obj).job);
    }

    public final int hashCode() {
        return this.job.hashCode();
    }

    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }
}
