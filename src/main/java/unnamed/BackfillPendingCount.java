package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * The catalog backfill DAO's count of one source's categories still marked done = 0 (the query of
 * DbQueryFunction kind 1), narrowed to int; 0 when no row comes back.
 */
public final class BackfillPendingCount implements Function1 {
    public final long sourceId;

    public BackfillPendingCount(long sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM catalog_backfill WHERE sourceId = ? AND done = 0");
        try {
            statement.bindLong(1, this.sourceId);
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
