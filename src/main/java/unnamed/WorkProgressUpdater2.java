/*
 * Holds the collaborators for updating foreground work: a TaskExecutor, a ForegroundProcessor, and
 * the WorkSpecDao taken once from the database at construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;

public final class WorkProgressUpdater2 {
    /**
     * This field holds the TaskExecutor; the ForegroundProcessor is in the field named
     * taskExecutor.
     */
    public final TaskExecutor processor;
    public final ForegroundProcessor taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        androidx.work.Logger.tagWithPrefix("WMFgUpdater");
    }

    public WorkProgressUpdater2(WorkDatabase db, ForegroundProcessor taskExecutor, TaskExecutor processor) {
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        this.workSpecDao = db.workSpecDao();
    }
}
