package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Holds only the database and executor; no behaviour is defined here.
 */
public final class WorkProgressUpdater
{
    static {
        // Runs once at class load, and the returned tag is not kept.
        StateEqualityPolicy.toWorkTag("WorkProgressUpdater");
    }
    
    public final WorkDatabase database;
    public final TaskExecutor progressNotifier;
    
    public WorkProgressUpdater(final WorkDatabase database, final TaskExecutor progressNotifier) {
        this.database = database;
        this.progressNotifier = progressNotifier;
    }
}
