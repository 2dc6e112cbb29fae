package unnamed;

import java.util.ArrayList;

/**
 * Fetches one page of channels using keyset pagination, ordered by sortOrder and then id, both
 * descending. Kind 0 filters on sourceId and every other kind filters on categoryId. The cursor is
 * the sortOrder and id of the last row already shown.
 */
public final class ChannelQuery3 implements Action {
    public final byte queryKind;
    public final long filterId;
    public final int cursorSortOrder;
    public final long cursorId;
    public final int pageLimit;

    public ChannelQuery3(long filterId, int cursorSortOrder, long cursorId, int pageLimit, byte queryKind) {
        this.queryKind = queryKind;
        this.filterId = filterId;
        this.cursorSortOrder = cursorSortOrder;
        this.cursorId = cursorId;
        this.pageLimit = pageLimit;
    }

    /**
     * The argument must be a Database, or the cast fails. Returns a new list, which is empty when
     * no row follows the cursor.
     */
    @Override
    public final Object apply(Object database) {
        byte kind = this.queryKind;
        int limit = this.pageLimit;
        long lastId = this.cursorId;
        int lastSortOrder = this.cursorSortOrder;
        long filter = this.filterId;
        switch (kind) {
            case 0: {
                Database db = (Database) database;
                db.getClass();
                // Selects only rows strictly after the cursor: a lower sortOrder, or the same
                // sortOrder with a lower id. The id tie-break stops rows that share a sortOrder
                // from being skipped or repeated across pages. For cursor (5, 40), the page starts
                // with sortOrder 5 rows whose id is below 40, then moves to sortOrder 4 and lower.
                // For the first page, the cursor must sort after every stored row.
                SqlStatement statement = db.prepare("SELECT * FROM channels WHERE sourceId = ? AND (sortOrder < ? OR (sortOrder = ? AND id < ?)) ORDER BY sortOrder DESC, id DESC LIMIT ?");
                try {
                    statement.bindLong(filter, 1);
                    // The cursor sortOrder fills two placeholders because positional parameters
                    // can't be reused. The second argument is the 1-based index, so these indices
                    // must follow the order of the ? marks in the SQL.
                    long boundSortOrder = (long) lastSortOrder;
                    statement.bindLong(boundSortOrder, 2);
                    statement.bindLong(boundSortOrder, 3);
                    statement.bindLong(lastId, 4);
                    statement.bindLong((long) limit, 5);
                    // Column indices are resolved once before the loop rather than for each row.
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int sourceIdColumn = CursorColumns.columnIndex(statement, "sourceId");
                    int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
                    int nameColumn = CursorColumns.columnIndex(statement, "name");
                    int logoUrlColumn = CursorColumns.columnIndex(statement, "logoUrl");
                    int streamUrlColumn = CursorColumns.columnIndex(statement, "streamUrl");
                    int epgChannelIdColumn = CursorColumns.columnIndex(statement, "epgChannelId");
                    int numberColumn = CursorColumns.columnIndex(statement, "number");
                    int remoteIdColumn = CursorColumns.columnIndex(statement, "remoteId");
                    int sortOrderColumn = CursorColumns.columnIndex(statement, "sortOrder");
                    int catchupColumn = CursorColumns.columnIndex(statement, "catchup");
                    int catchupDaysColumn = CursorColumns.columnIndex(statement, "catchupDays");
                    int catchupSourceColumn = CursorColumns.columnIndex(statement, "catchupSource");
                    int catchupTypeColumn = CursorColumns.columnIndex(statement, "catchupType");
                    int httpHeadersColumn = CursorColumns.columnIndex(statement, "httpHeaders");
                    int drmConfigColumn = CursorColumns.columnIndex(statement, "drmConfig");
                    int manifestTypeColumn = CursorColumns.columnIndex(statement, "manifestType");
                    int directSourceColumn = CursorColumns.columnIndex(statement, "directSource");
                    int contentHashColumn = CursorColumns.columnIndex(statement, "contentHash");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long sourceId = statement.getLong(sourceIdColumn);
                        // Nullable columns are checked with isNull so that SQL NULL becomes Java
                        // null. The id, sourceId, name, streamUrl, sortOrder, catchup, catchupDays
                        // and contentHash columns are read without that check.
                        Long categoryId = statement.isNull(categoryIdColumn) ? null : Long.valueOf(statement.getLong(categoryIdColumn));
                        String name = statement.getText(nameColumn);
                        String logoUrl = statement.isNull(logoUrlColumn) ? null : statement.getText(logoUrlColumn);
                        String streamUrl = statement.getText(streamUrlColumn);
                        String epgChannelId = statement.isNull(epgChannelIdColumn) ? null : statement.getText(epgChannelIdColumn);
                        // Integer columns are narrowed with an int cast, which keeps only the low
                        // 32 bits of larger stored values.
                        Integer number = statement.isNull(numberColumn) ? null : Integer.valueOf((int) statement.getLong(numberColumn));
                        String remoteId = statement.isNull(remoteIdColumn) ? null : statement.getText(remoteIdColumn);
                        int rowSortOrder = (int) statement.getLong(sortOrderColumn);
                        // Any nonzero stored catchup value counts as true.
                        boolean catchup = true;
                        if (((int) statement.getLong(catchupColumn)) == 0) {
                            catchup = false;
                        }
                        arrayList.add(new ChannelEntity(id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, rowSortOrder, catchup, (int) statement.getLong(catchupDaysColumn), statement.isNull(catchupSourceColumn) ? null : statement.getText(catchupSourceColumn), statement.isNull(catchupTypeColumn) ? null : statement.getText(catchupTypeColumn), statement.isNull(httpHeadersColumn) ? null : statement.getText(httpHeadersColumn), statement.isNull(drmConfigColumn) ? null : statement.getText(drmConfigColumn), statement.isNull(manifestTypeColumn) ? null : statement.getText(manifestTypeColumn), statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn), (int) statement.getLong(contentHashColumn)));
                    }
                    return arrayList;
                } finally {
                    // Runs on return and on any exception while reading, so the statement is
                    // always closed.
                    statement.close();
                }
            }
            default: {
                Database db = (Database) database;
                db.getClass();
                // Uses the same row mapping as kind 0, and only the filter column differs. A
                // change to the mapping must be made in both branches.
                SqlStatement statement = db.prepare("SELECT * FROM channels WHERE categoryId = ? AND (sortOrder < ? OR (sortOrder = ? AND id < ?)) ORDER BY sortOrder DESC, id DESC LIMIT ?");
                try {
                    statement.bindLong(filter, 1);
                    long boundSortOrder = (long) lastSortOrder;
                    statement.bindLong(boundSortOrder, 2);
                    statement.bindLong(boundSortOrder, 3);
                    statement.bindLong(lastId, 4);
                    statement.bindLong((long) limit, 5);
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int sourceIdColumn = CursorColumns.columnIndex(statement, "sourceId");
                    int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
                    int nameColumn = CursorColumns.columnIndex(statement, "name");
                    int logoUrlColumn = CursorColumns.columnIndex(statement, "logoUrl");
                    int streamUrlColumn = CursorColumns.columnIndex(statement, "streamUrl");
                    int epgChannelIdColumn = CursorColumns.columnIndex(statement, "epgChannelId");
                    int numberColumn = CursorColumns.columnIndex(statement, "number");
                    int remoteIdColumn = CursorColumns.columnIndex(statement, "remoteId");
                    int sortOrderColumn = CursorColumns.columnIndex(statement, "sortOrder");
                    int catchupColumn = CursorColumns.columnIndex(statement, "catchup");
                    int catchupDaysColumn = CursorColumns.columnIndex(statement, "catchupDays");
                    int catchupSourceColumn = CursorColumns.columnIndex(statement, "catchupSource");
                    int catchupTypeColumn = CursorColumns.columnIndex(statement, "catchupType");
                    int httpHeadersColumn = CursorColumns.columnIndex(statement, "httpHeaders");
                    int drmConfigColumn = CursorColumns.columnIndex(statement, "drmConfig");
                    int manifestTypeColumn = CursorColumns.columnIndex(statement, "manifestType");
                    int directSourceColumn = CursorColumns.columnIndex(statement, "directSource");
                    int contentHashColumn = CursorColumns.columnIndex(statement, "contentHash");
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
