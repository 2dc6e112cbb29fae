/*
 * Holds a single WorkManager WorkDatabase reference, set once in the constructor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase database;
    public WorkDatabaseHolder(WorkDatabase db) {
        this.database = db;
    }
}
