/*
 * Loads one page of channel rows by keyset pagination and maps each row to a ChannelEntity. The
 * caller passes a SQLiteConnection to invoke, and queryKind picks the filter column: sourceId for
 * 0 and categoryId for any other value, matched against filterId. The pair (cursorSortOrder,
 * cursorId) marks the last row already seen, and the query returns up to pageLimit rows that come
 * strictly after it in descending (sortOrder, id) order. Both branches bind the same five
 * parameters in the same order and read columns the same way. The prepared statement is closed
 * whether the page loads or an exception escapes.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ChannelQuery3 implements Function1 {
    /**
     * 0 filters on sourceId; every other value, not only 1, takes the categoryId branch.
     */
    public final byte queryKind;
    /**
     * Bound to the first placeholder; it is a source id or a category id depending on queryKind.
     */
    public final long filterId;
    /**
     * Sort order of the last row of the previous page; bound twice so that ties can be broken by
     * id.
     */
    public final int cursorSortOrder;
    /**
     * Id of the last row of the previous page; when sortOrder ties, only rows with a lower id
     * qualify.
     */
    public final long cursorId;
    /**
     * Bound to LIMIT: 0 gives an empty list, and in SQLite a negative limit means no upper bound.
     */
    public final int pageLimit;

    /**
     * queryKind comes last here though it is the first field, so call sites must pass it in that
     * position.
     */
    public ChannelQuery3(long filterId, int cursorSortOrder, long cursorId, int pageLimit, byte queryKind) {
        this.queryKind = queryKind;
        this.filterId = filterId;
        this.cursorSortOrder = cursorSortOrder;
        this.cursorId = cursorId;
        this.pageLimit = pageLimit;
    }

    /**
     * The argument must be a SQLiteConnection, or the cast fails. Returns a new list, which is empty when
     * no row follows the cursor.
     */
    @Override
    public final Object invoke(Object database) {
        byte kind = this.queryKind;
        int limit = this.pageLimit;
        long lastId = this.cursorId;
        int lastSortOrder = this.cursorSortOrder;
        long filter = this.filterId;
        switch (kind) {
            case 0: {
                SQLiteConnection db = (SQLiteConnection) database;
                // getClass() dereferences the connection, so a null argument fails with
                // NullPointerException before any SQL is prepared.
                db.getClass();
                // With a cursor of sortOrder 5 and id 20, a row at sortOrder 4 qualifies whatever
                // its id, a row at sortOrder 5 qualifies only with an id below 20, and a row at
                // sortOrder 6 is skipped. The ORDER BY uses the same two keys in the same
                // direction as the WHERE clause, so each page resumes right after the previous
                // one. Rows that share a sortOrder are split across pages by id, not repeated or
                // lost.
                SQLiteStatement statement = db.prepare("SELECT * FROM channels WHERE sourceId = ? AND (sortOrder < ? OR (sortOrder = ? AND id < ?)) ORDER BY sortOrder DESC, id DESC LIMIT ?");
                try {
                    statement.bindLong(1, filter);
                    // The cursor sortOrder fills two placeholders because positional parameters
                    // can't be reused. The first argument is the 1-based index, so these indices
                    // must follow the order of the ? marks in the SQL.
                    long boundSortOrder = (long) lastSortOrder;
                    statement.bindLong(2, boundSortOrder);
                    statement.bindLong(3, boundSortOrder);
                    statement.bindLong(4, lastId);
                    // bindLong takes a long, so the int limit widens without loss.
                    statement.bindLong(5, (long) limit);
                    // Column indices are resolved by name once, before stepping, and the call
                    // fails at once if a column is missing from the SELECT * result; the loop then
                    // reads by index only.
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
                    ArrayList arrayList = new ArrayList();
                    // step() moves to the next row and returns false after the last one, so when
                    // no row matches the list stays empty.
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long sourceId = statement.getLong(sourceIdColumn);
                        // Nullable columns are checked with isNull before reading, so a NULL
                        // becomes Java null instead of a default number or text.
                        Long categoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                        // name and streamUrl are read without an isNull check, so the mapping
                        // expects them to hold text in every row.
                        String name = statement.getText(nameColumn);
                        String logoUrl = statement.isNull(logoUrlColumn) ? null : statement.getText(logoUrlColumn);
                        String streamUrl = statement.getText(streamUrlColumn);
                        String epgChannelId = statement.isNull(epgChannelIdColumn) ? null : statement.getText(epgChannelIdColumn);
                        // The stored integer is narrowed from long to int, keeping only its low 32
                        // bits.
                        Integer number = statement.isNull(numberColumn) ? null : Integer.valueOf((int) statement.getLong(numberColumn));
                        String remoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                        int rowSortOrder = (int) statement.getLong(sortOrderColumn);
                        // catchup is stored as an integer: any value that is nonzero after
                        // narrowing to int maps to true, and 0 maps to false.
                        boolean catchup = true;
                        if (((int) statement.getLong(catchupColumn)) == 0) {
                            catchup = false;
                        }
                        // Arguments follow the ChannelEntity constructor order exactly.
                        // catchupDays and contentHash are narrowed to int, and each trailing text
                        // column becomes null when its cell is NULL.
                        arrayList.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, rowSortOrder, catchup, (int) statement.getLong(catchupDaysColumn), statement.isNull(catchupSourceColumn) ? null : statement.getText(catchupSourceColumn), statement.isNull(catchupTypeColumn) ? null : statement.getText(catchupTypeColumn), statement.isNull(httpHeadersColumn) ? null : statement.getText(httpHeadersColumn), statement.isNull(drmConfigColumn) ? null : statement.getText(drmConfigColumn), statement.isNull(manifestTypeColumn) ? null : statement.getText(manifestTypeColumn), statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn), (int) statement.getLong(contentHashColumn)));
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the caller gets the list.
                    return arrayList;
                } finally {
                    // Closing here also covers failures in binding, column lookup or row reading.
                    statement.close();
                }
            }
            // Runs for every queryKind other than 0: the same keyset query filtered on categoryId,
            // with identical binding and row mapping.
            default: {
                SQLiteConnection db = (SQLiteConnection) database;
                db.getClass();
                // Only the filter column differs from the sourceId query; the cursor condition and
                // ordering are unchanged.
                SQLiteStatement statement = db.prepare("SELECT * FROM channels WHERE categoryId = ? AND (sortOrder < ? OR (sortOrder = ? AND id < ?)) ORDER BY sortOrder DESC, id DESC LIMIT ?");
                try {
                    // Placeholder 1 holds the category id here; placeholders 2 to 5 are bound as
                    // in the first branch.
                    statement.bindLong(1, filter);
                    long boundSortOrder = (long) lastSortOrder;
                    statement.bindLong(2, boundSortOrder);
                    statement.bindLong(3, boundSortOrder);
                    statement.bindLong(4, lastId);
                    statement.bindLong(5, (long) limit);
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
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long sourceId = statement.getLong(sourceIdColumn);
                        Long categoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                        String name = statement.getText(nameColumn);
                        String logoUrl = statement.isNull(logoUrlColumn) ? null : statement.getText(logoUrlColumn);
                        String streamUrl = statement.getText(streamUrlColumn);
                        String epgChannelId = statement.isNull(epgChannelIdColumn) ? null : statement.getText(epgChannelIdColumn);
                        Integer number = statement.isNull(numberColumn) ? null : Integer.valueOf((int) statement.getLong(numberColumn));
                        String remoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                        int rowSortOrder = (int) statement.getLong(sortOrderColumn);
                        boolean catchup = true;
                        if (((int) statement.getLong(catchupColumn)) == 0) {
                            catchup = false;
                        }
                        arrayList.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, rowSortOrder, catchup, (int) statement.getLong(catchupDaysColumn), statement.isNull(catchupSourceColumn) ? null : statement.getText(catchupSourceColumn), statement.isNull(catchupTypeColumn) ? null : statement.getText(catchupTypeColumn), statement.isNull(httpHeadersColumn) ? null : statement.getText(httpHeadersColumn), statement.isNull(drmConfigColumn) ? null : statement.getText(drmConfigColumn), statement.isNull(manifestTypeColumn) ? null : statement.getText(manifestTypeColumn), statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn), (int) statement.getLong(contentHashColumn)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
