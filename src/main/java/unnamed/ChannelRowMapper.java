/*
 * Runs one prepared SQLite query that selects channels by a list of numeric ids plus a row limit,
 * and turns each row into a ChannelEntity. invoke binds the ids, then the limit, resolves every
 * column index by name, steps through the rows and closes the statement on every path. The query,
 * ids, placeholder count and limit are fixed at construction and never changed, so the same
 * instance can be invoked again on another connection.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Reads channel rows matching the query from the given database connection.
 */
public final class ChannelRowMapper implements Function1 {
    /**
     * Must contain one placeholder per id followed by one for the limit, and select every column
     * read in invoke.
     */
    public final String query;
    public final List ids;
    /**
     * Sets where the limit is bound: position argCount + 1.
     */
    public final int argCount;
    public final int limit;

    public ChannelRowMapper(String query, List ids, int argCount, int limit) {
        this.query = query;
        this.ids = ids;
        this.argCount = argCount;
        this.limit = limit;
    }

    /**
     * The connection argument must be a SQLiteConnection. The returned list holds one
     * ChannelEntity per row in the query's order, and it is empty when nothing matches.
     */
    @Override
    public final Object invoke(Object connection) {
        try {
            List ids = this.ids;
            int argCount = this.argCount;
            int limit = this.limit;
            SQLiteConnection database = (SQLiteConnection)connection;
            // Throws NullPointerException right away for a null connection.
            database.getClass();
            SQLiteStatement statement = database.prepare(this.query);
            ArrayList rows;
            try {
                Iterator iterator = ids.iterator();
                // SQLite parameter positions start at 1, so the ids fill positions 1 to
                // ids.size().
                int index = 1;
                while(iterator.hasNext()) {
                    // Every id must be a Number. The position comes first and the value second.
                    statement.bindLong(index, ((Number)iterator.next()).longValue());
                    ++index;
                }

                // With ids [7, 9] and argCount 2, 7 goes to position 1, 9 to position 2 and the
                // limit to position 3. With no ids and argCount 0, only the limit is bound, at
                // position 1.
                statement.bindLong(argCount + 1, limit);
                // Each lookup throws if the result lacks that column, so a query missing any of
                // these nineteen columns fails before any row is read.
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int sourceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceId");
                int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int logoUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoUrl");
                int streamUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                int epgChannelIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgChannelId");
                int numberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
                int remoteIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                int catchupColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchup");
                int catchupDaysColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupDays");
                int catchupSourceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupSource");
                int catchupTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catchupType");
                int httpHeadersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "httpHeaders");
                int drmConfigColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmConfig");
                int manifestTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manifestType");
                int directSourceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "directSource");
                int contentHashColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentHash");
                rows = new ArrayList();
                while(statement.step()) {
                    // Columns read without an isNull check are treated as non-null. The others
                    // become null when SQL NULL.
                    long id = statement.getLong(idColumn);
                    long sourceId = statement.getLong(sourceIdColumn);
                    Long categoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                    String name = statement.getText(nameColumn);
                    String logoUrl = statement.isNull(logoUrlColumn) ? null : statement.getText(logoUrlColumn);
                    String streamUrl = statement.getText(streamUrlColumn);
                    String epgChannelId = statement.isNull(epgChannelIdColumn) ? null : statement.getText(epgChannelIdColumn);
                    Integer number;
                    if(statement.isNull(numberColumn)) {
                        number = null;
                    }
                    else {
                        // Narrowed from the stored 64-bit value to int, as are sortOrder,
                        // catchupDays and contentHash.
                        number = (int)statement.getLong(numberColumn);
                    }

                    String remoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                    int sortOrder = (int)statement.getLong(sortOrderColumn);
                    // catchup is stored as an integer, and any nonzero value means true.
                    boolean catchup = ((int)statement.getLong(catchupColumn)) != 0;
                    int catchupDays = (int)statement.getLong(catchupDaysColumn);
                    String catchupSource = statement.isNull(catchupSourceColumn) ? null : statement.getText(catchupSourceColumn);
                    String catchupType = statement.isNull(catchupTypeColumn) ? null : statement.getText(catchupTypeColumn);
                    String httpHeaders = statement.isNull(httpHeadersColumn) ? null : statement.getText(httpHeadersColumn);
                    String drmConfig = statement.isNull(drmConfigColumn) ? null : statement.getText(drmConfigColumn);
                    String manifestType = statement.isNull(manifestTypeColumn) ? null : statement.getText(manifestTypeColumn);
                    String directSource = statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn);
                    int contentHash = (int)statement.getLong(contentHashColumn);
                    rows.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash));
                }
            }
            finally {
                // The statement is closed whether binding, column lookup or stepping succeeds or
                // throws.
                statement.close();
            }

            return rows;
        }
        catch(Throwable thrown) {
            // Function1.invoke declares no checked exceptions, so failures are rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
