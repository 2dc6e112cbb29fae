/*
 * Runs one SQL query on a given connection to list the channels a profile last watched live,
 * newest first, and maps each row into a ChannelEntity. The statement is prepared, bound, stepped
 * row by row and closed in every case. Any Throwable is passed on unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class LiveChannelHistoryQuery implements Function1 {
    public final long profileId;
    public final int limit;

    public LiveChannelHistoryQuery(long profileId, int limit) {
        this.profileId = profileId;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long profileId = this.profileId;
            int limit = this.limit;
            SQLiteConnection transactor = (SQLiteConnection) obj;
            transactor.getClass();
            // Only watch_history rows with mediaType LIVE take part in the join. A channel with
            // several such rows for the profile appears once per row, so LIMIT caps rows, not
            // distinct channels.
            SQLiteStatement prepareStatement = transactor.prepare("SELECT c.* FROM channels c INNER JOIN watch_history h ON h.itemId = c.id AND h.mediaType = 'LIVE' WHERE h.profileId = ? ORDER BY h.watchedAt DESC LIMIT ?");
            try {
                // The 1-based parameter index comes first and the value second; index 1 is the
                // profile and index 2 is LIMIT.
                prepareStatement.bindLong(1, profileId);
                prepareStatement.bindLong(2, limit);
                // Column positions are looked up by name once, before the loop, so each row is
                // read by index.
                int columnIndex = SQLiteStatementUtil.getColumnIndex(prepareStatement, "id");
                int columnIndex2 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "sourceId");
                int columnIndex3 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "categoryId");
                int columnIndex4 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "name");
                int columnIndex5 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "logoUrl");
                int columnIndex6 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "streamUrl");
                int columnIndex7 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "epgChannelId");
                int columnIndex8 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "number");
                int columnIndex9 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "remoteId");
                int columnIndex10 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "sortOrder");
                int columnIndex11 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "catchup");
                int columnIndex12 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "catchupDays");
                int columnIndex13 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "catchupSource");
                int columnIndex14 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "catchupType");
                int columnIndex15 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "httpHeaders");
                int columnIndex16 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "drmConfig");
                int columnIndex17 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "manifestType");
                int columnIndex18 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "directSource");
                int columnIndex19 = SQLiteStatementUtil.getColumnIndex(prepareStatement, "contentHash");
                ArrayList arrayList = new ArrayList();
                // Each step advances one row. When nothing matches, the loop never runs and an
                // empty list is returned.
                while (prepareStatement.step()) {
                    long id = prepareStatement.getLong(columnIndex);
                    long sourceId = prepareStatement.getLong(columnIndex2);
                    // Nullable columns are checked with isNull first and become null. id,
                    // sourceId, name, streamUrl, sortOrder, catchup, catchupDays and contentHash
                    // are read with no null check.
                    Long valueOf = prepareStatement.isNull(columnIndex3) ? null : Long.valueOf(prepareStatement.getLong(columnIndex3));
                    String text = prepareStatement.getText(columnIndex4);
                    String text2 = prepareStatement.isNull(columnIndex5) ? null : prepareStatement.getText(columnIndex5);
                    String text3 = prepareStatement.getText(columnIndex6);
                    String text4 = prepareStatement.isNull(columnIndex7) ? null : prepareStatement.getText(columnIndex7);
                    // number is read as a long and narrowed to int, so a value outside the int
                    // range wraps.
                    Integer valueOf2 = prepareStatement.isNull(columnIndex8) ? null : Integer.valueOf((int) prepareStatement.getLong(columnIndex8));
                    String text5 = prepareStatement.isNull(columnIndex9) ? null : prepareStatement.getText(columnIndex9);
                    int sortOrder = (int) prepareStatement.getLong(columnIndex10);
                    // catchup is stored as an integer, and any non-zero value becomes true: 2 maps
                    // to true and 0 to false.
                    int catchup = (int) prepareStatement.getLong(columnIndex11);
                    // catchupDays and contentHash are likewise read as longs and narrowed to int.
                    arrayList.add(new ChannelEntity(id, sourceId, valueOf, text, text2, text3, text4, valueOf2, text5, sortOrder, catchup != 0, (int) prepareStatement.getLong(columnIndex12), prepareStatement.isNull(columnIndex13) ? null : prepareStatement.getText(columnIndex13), prepareStatement.isNull(columnIndex14) ? null : prepareStatement.getText(columnIndex14), prepareStatement.isNull(columnIndex15) ? null : prepareStatement.getText(columnIndex15), prepareStatement.isNull(columnIndex16) ? null : prepareStatement.getText(columnIndex16), prepareStatement.isNull(columnIndex17) ? null : prepareStatement.getText(columnIndex17), prepareStatement.isNull(columnIndex18) ? null : prepareStatement.getText(columnIndex18), (int) prepareStatement.getLong(columnIndex19)));
                }
                return arrayList;
            } finally {
                // Closing in finally frees the statement both on a normal return and on an
                // exception.
                prepareStatement.close();
            }
        } catch (Throwable thrown) {
            // Whatever was thrown leaves unwrapped, checked or not, so callers see its original
            // type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
