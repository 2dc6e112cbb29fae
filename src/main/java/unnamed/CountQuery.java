package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs a COUNT query whose only parameters are the ids of an IN list, bound in list order, and
 * returns the count narrowed to int (0 when no row comes back). The kind byte is the caller's tag.
 */
public final class CountQuery implements Function1 {
    public final String sql;
    public final List ids;
    public final byte kind;

    public CountQuery(String sql, List ids, byte kind) {
        this.sql = sql;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        SQLiteStatement statement = connection.prepare(this.sql);
        try {
            int index = 1;
            for (Iterator it = this.ids.iterator(); it.hasNext(); index++) {
                statement.bindLong(index, ((Number) it.next()).longValue());
            }
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
