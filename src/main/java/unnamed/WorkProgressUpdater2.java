package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Keeps a processor, a task executor and a DAO taken from the given database.
 */
public final class WorkProgressUpdater2 {
    public final fr7 processor;
    public final l05 taskExecutor;
    public final rr7 workSpecDao;

    static {
        y5.j("WMFgUpdater");
    }

    public WorkProgressUpdater2(WorkDatabase db, l05 taskExecutor, fr7 processor) {
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        // The DAO is read from the database once, at construction.
        this.workSpecDao = db.g();
    }
}
