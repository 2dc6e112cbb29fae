/*
 * Runs one SQL query on a given SQLiteConnection and maps each result row to an
 * EpgProgrammeEntity, returning them in row order. Text arguments are bound first, then the time
 * window. The statement is closed in every case, even when binding or stepping throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class EpgEntryQuery implements Function1 {
    public final String sql;
    public final List args;
    public final int argCount;
    public final long fromMs;
    public final long toMs;

    /**
     * argCount must equal the size of args, because the time parameters are bound at positions
     * computed from it.
     */
    public EpgEntryQuery(String sql, List args, int argCount, long fromMs, long toMs) {
        this.sql = sql;
        this.args = args;
        this.argCount = argCount;
        this.fromMs = fromMs;
        this.toMs = toMs;
    }

    @Override
    public final Object invoke(Object connection) {
        try {
            SQLiteConnection database = (SQLiteConnection) connection;
            SQLiteStatement statement = database.prepare(this.sql);
            ArrayList list;
            try {
                Iterator iterator = this.args.iterator();
                int index = 1;
                while (iterator.hasNext()) {
                    statement.bindText(index, (String) iterator.next());
                    index++;
                }
                // Time bounds follow the list arguments
                statement.bindLong(this.argCount + 1, this.fromMs);
                // fromMs is bound twice, at argCount+1 and argCount+2, and toMs at argCount+3.
                // With two args that gives positions 1–2 text, 3–4 fromMs and 5 toMs.
                statement.bindLong(this.argCount + 2, this.fromMs);
                statement.bindLong(this.argCount + 3, this.toMs);
                list = new ArrayList<>();
                while (statement.step()) {
                    long id = statement.getLong(0);
                    long channelRowId = statement.getLong(1);
                    String channelId = statement.getText(2);
                    long start = statement.getLong(3);
                    long stop = statement.getLong(4);
                    String title = statement.getText(5);
                    // Column 6 may be null, which gives a null description. Column 7 is read as a
                    // long and narrowed to int.
                    String description = statement.isNull(6) ? null : statement.getText(6);
                    int flags = (int) statement.getLong(7);
                    list.add(new EpgProgrammeEntity(id, channelRowId, channelId, start, stop, title, description, flags));
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            // Rethrows any failure as it is, checked exceptions included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
