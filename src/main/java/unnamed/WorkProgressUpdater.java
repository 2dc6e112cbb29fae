/*
 * Holds the WorkManager database and task executor used for work progress updates. The static
 * block builds a logger tag from the class name when the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkProgressUpdater
{
    static {
        androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
    }
    
    public final WorkDatabase database;
    public final TaskExecutor progressNotifier;
    
    public WorkProgressUpdater(final WorkDatabase database, final TaskExecutor progressNotifier) {
        this.database = database;
        this.progressNotifier = progressNotifier;
    }
}
