package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

/**
 * An immutable pair of a MutatePriority and a Job, with no further behaviour.
 */
public final class ServicePair {
    public final MutatePriority first;
    public final Job second;

    public ServicePair(MutatePriority inputSource, Job second) {
        this.first = inputSource;
        this.second = second;
    }
}
