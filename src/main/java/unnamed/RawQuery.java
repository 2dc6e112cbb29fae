package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs a one-column text query whose parameters are a source id and then the ids of an IN list
 * (RemoteIdLoader's "SELECT remoteId FROM movies|series WHERE sourceId = ? AND categoryId IN (...)"),
 * and returns the column's values in row order. The kind byte is the caller's tag (12 movies, 17
 * series); it does not change the query.
 */
public final class RawQuery implements Function1 {
    public final String sql;
    public final long sourceId;
    public final List ids;
    public final byte kind;

    public RawQuery(String sql, long sourceId, List ids, byte kind) {
        this.sql = sql;
        this.sourceId = sourceId;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        SQLiteStatement statement = connection.prepare(this.sql);
        try {
            statement.bindLong(1, this.sourceId);
            int index = 2;
            for (Iterator it = this.ids.iterator(); it.hasNext(); index++) {
                statement.bindLong(index, ((Number) it.next()).longValue());
            }
            ArrayList values = new ArrayList();
            while (statement.step()) {
                values.add(statement.getText(0));
            }
            return values;
        } finally {
            statement.close();
        }
    }
}
