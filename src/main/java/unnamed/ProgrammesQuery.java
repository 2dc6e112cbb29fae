/*
 * Runs one EPG lookup on a given SQLite connection and maps every row into an EpgProgrammeEntity.
 * Given a channel id, a time in milliseconds and a row limit, it returns that channel's programmes
 * that end after the time, earliest start first and at most limit of them. The result is a new
 * ArrayList that is empty when nothing matches.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ProgrammesQuery implements Function1 {

    public final long afterMs;
    public final String channelId;
    public final int limit;

    public ProgrammesQuery(long afterMs, int limit, String channelId) {
        this.channelId = channelId;
        this.afterMs = afterMs;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object input) {
        String channelId = this.channelId;
        long afterMs = this.afterMs;
        int limit = this.limit;
        SQLiteConnection connection = (SQLiteConnection) input;

        // stopMs > afterMs keeps programmes still running at that moment as well as later ones:
        // with afterMs 1000, a show from 900 to 1100 is included and one ending at 1000 is not.
        // SQLite treats a negative LIMIT as no limit.
        String sql = "SELECT * FROM epg_programmes WHERE epgChannelId = ? AND stopMs > ? ORDER BY startMs ASC LIMIT ?";
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, channelId);
            statement.bindLong(2, afterMs);
            statement.bindLong(3, limit);
            // Column positions are looked up by name, so SELECT * works whatever the table's
            // column order; a missing column throws.
            int column0 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int column1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int column2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgChannelId");
            int column3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startMs");
            int column4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stopMs");
            int column5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int column6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int column7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");

            ArrayList list = new ArrayList();
            while (statement.step()) {
                String s = null;
                long id = statement.getLong(column0);
                long sourceId = statement.getLong(column1);
                String id2 = statement.getText(column2);
                long start = statement.getLong(column3);
                long stop = statement.getLong(column4);
                String title = statement.getText(column5);
                // description is the only column read with a null check, and it stays null for
                // NULL values.
                if (!statement.isNull(column6)) {
                    s = statement.getText(column6);
                }
                // The stored 64-bit value is narrowed to int, keeping only its low 32 bits.
                int contentHash = (int) statement.getLong(column7);
                list.add(new EpgProgrammeEntity(id, sourceId, id2, start, stop, title, s, contentHash));
            }
            return list;
        } finally {
            statement.close();
        }
    }
}
