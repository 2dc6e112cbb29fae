package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Outlined job factory: a new SupervisorJob with no parent, so one child's failure does not
 * cancel the others.
 */
public final class ExceptionHandlerFactory {
    private ExceptionHandlerFactory() {
    }

    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
