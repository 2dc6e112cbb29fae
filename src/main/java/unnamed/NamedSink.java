package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Supplies a key and takes SupportSQLiteProgram objects to attach.
 */
public interface NamedSink {
    public abstract String getKey();

    public abstract void attach(SupportSQLiteProgram releasable);
}
