/*
 * Loads channel rows through a prepared statement. The long values from args are bound to
 * positions 1 onward, extraId is bound at position argCount + 1, and each result row becomes a
 * ChannelEntity. extraId follows the list values directly only when argCount equals the list size:
 * for example, three values with argCount 3 fill positions 1–3 and then 4. Column positions are
 * looked up once by name, then the statement is stepped until it reports no more rows.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs the query on the given SQLiteConnection and maps each row to a ChannelEntity. The statement is
 * closed in finally, even if binding or a column lookup throws.
 */
public final class ChannelListQuery implements Function1 {
    /**
     * SQL text that is prepared again on every invoke call.
     */
    public final String query;
    public final List args;
    public final int argCount;
    /**
     * The constructor narrows the int to short, so values outside the short range wrap; for
     * example, 40000 is stored as -25536.
     */
    public final short extraId;

    public ChannelListQuery(String str, List list, int i, int i2) {
        this.query = str;
        this.args = list;
        this.argCount = i;
        this.extraId = (short) i2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.query;
        List list = this.args;
        int i = this.argCount;
        short extra = this.extraId;
        // The argument must be a SQLiteConnection; getClass throws NullPointerException on null
        // before anything is prepared.
        SQLiteConnection database = (SQLiteConnection) obj;
        database.getClass();
        SQLiteStatement statement = database.prepare(str);
        try {
            int index = 1;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Every list element must be a Number and is bound by its long value; any other
                // element throws ClassCastException before rows are read, and finally still closes
                // the statement.
                statement.bindLong(index, ((Number) it.next()).longValue());
                index++;
            }
            statement.bindLong(i + 1, extra);
            // All nineteen columns must be present; a missing name throws here, before any row is
            // stepped.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sourceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int logoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoUrl");
            int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
            int epgChannelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgChannelId");
            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
            int remoteIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
            int catchupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchup");
            int catchupDaysIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupDays");
            int catchupSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupSource");
            int catchupTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupType");
            int httpHeadersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
            int drmConfigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
            int manifestTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
            int directSourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "directSource");
            int contentHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
            ArrayList arrayList = new ArrayList();
            // An empty result set gives an empty list, not null.
            while (statement.step()) {
                // Nullable columns are checked with isNull and become null; id, sourceId, name,
                // streamUrl, sortOrder, catchup, catchupDays and contentHash are read directly.
                // Any non-zero catchup value is true, e.g. 2. number, sortOrder, catchupDays and
                // contentHash are narrowed from long to int.
                arrayList.add(new ChannelEntity(statement.getLong(idIndex), statement.getLong(sourceIdIndex), statement.isNull(categoryIdIndex) ? null : Long.valueOf(statement.getLong(categoryIdIndex)), statement.getText(nameIndex), statement.isNull(logoUrlIndex) ? null : statement.getText(logoUrlIndex), statement.getText(streamUrlIndex), statement.isNull(epgChannelIdIndex) ? null : statement.getText(epgChannelIdIndex), statement.isNull(numberIndex) ? null : Integer.valueOf((int) statement.getLong(numberIndex)), statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex), (int) statement.getLong(sortOrderIndex), ((int) statement.getLong(catchupIndex)) != 0, (int) statement.getLong(catchupDaysIndex), statement.isNull(catchupSourceIndex) ? null : statement.getText(catchupSourceIndex), statement.isNull(catchupTypeIndex) ? null : statement.getText(catchupTypeIndex), statement.isNull(httpHeadersIndex) ? null : statement.getText(httpHeadersIndex), statement.isNull(drmConfigIndex) ? null : statement.getText(drmConfigIndex), statement.isNull(manifestTypeIndex) ? null : statement.getText(manifestTypeIndex), statement.isNull(directSourceIndex) ? null : statement.getText(directSourceIndex), (int) statement.getLong(contentHashIndex)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
