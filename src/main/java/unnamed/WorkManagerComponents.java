/*
 * Holds the pieces of a WorkManager setup together: the application context, configuration, task
 * executor, processor, database, a WorkSpec and the scheduler list.
 */
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;

public final class WorkManagerComponents {
    public final Context appContext;

    public final Configuration configuration;

    public final TaskExecutor taskExecutor;

    public final WorkProcessor foregroundProcessor;

    public final WorkDatabase workDatabase;

    public final WorkSpec workerDao;

    public final ArrayList schedulers;

    public WorkManagerComponents(final Context context, final Configuration configuration, final TaskExecutor taskExecutor, final WorkProcessor foregroundProcessor, final WorkDatabase workDatabase, final WorkSpec workerDao, final ArrayList schedulers) {
        // Only context and foregroundProcessor are null-checked; the other arguments are stored as
        // given.
        context.getClass();
        foregroundProcessor.getClass();
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        this.workDatabase = workDatabase;
        this.workerDao = workerDao;
        this.schedulers = schedulers;
        // Keeps the application context rather than the context passed in, so that context itself
        // is not retained. A null application context throws NullPointerException.
        final Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.appContext = applicationContext;
    }
}
