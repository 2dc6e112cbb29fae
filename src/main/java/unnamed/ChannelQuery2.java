/*
 * Runs one of three fixed SQLite statements against the connection passed to invoke, chosen by the
 * kind byte. Kinds 0 and 1 fetch one page of channel rows by keyset pagination, filtered by
 * sourceId or by categoryId, ordered by sortOrder then id and capped at 50 rows, and map each row
 * into a ChannelEntity. Any other kind, including the 2 set by the three-argument constructor,
 * updates one sources row and returns Unit. The same four fields serve as bind values in every
 * branch, so what each holds depends on the kind. Each statement is closed in a finally block, and
 * any throwable is rethrown unchanged.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function1 so the object can be passed to code that calls invoke with a connection;
 * each instance carries every bind value it needs, so invoke has no other inputs.
 */
public final class ChannelQuery2 implements Function1 {

    /**
     * Selects the branch in invoke: 0 pages by sourceId, 1 pages by categoryId, and every other
     * value runs the sources update.
     */
    public final byte kind;
    /**
     * In the page queries, the sortOrder of the last row already returned; in the update, the
     * maxConnections value written.
     */
    public final int lastSortOrder;
    /**
     * In the page queries, the sourceId or categoryId filter value; in the update, the value
     * written to maxConnectionsProbedAt.
     */
    public final long parentId;
    /**
     * In the page queries, the id of the last row already returned, used to break sortOrder ties;
     * in the update, the id of the sources row to change.
     */
    public final long lastId;

    /**
     * Builds a page query; the kind byte is stored as given, so any value other than 0 or 1 makes
     * invoke run the update instead.
     */
    public ChannelQuery2(long parentId, int lastSortOrder, long lastId, byte kind) {
        this.kind = kind;
        this.parentId = parentId;
        this.lastSortOrder = lastSortOrder;
        this.lastId = lastId;
    }

    /**
     * Builds the update form with kind fixed at 2 and packs the arguments into the shared fields:
     * probedAt goes to parentId, maxConnections to lastSortOrder and sourceId to lastId, which is
     * the order in which the update branch reads them back.
     */
    public ChannelQuery2(long probedAt, int maxConnections, long sourceId) {
        this.kind = 2;
        this.lastSortOrder = maxConnections;
        this.parentId = probedAt;
        this.lastId = sourceId;
    }

    /**
     * Returns an ArrayList of ChannelEntity for kinds 0 and 1, empty when no row lies past the
     * cursor, or Unit after the update. The argument must be a SQLiteConnection; any other type
     * fails the cast.
     */
    @Override
    public final Object invoke(Object db) {
        // Checked exceptions from the statement are rethrown unchanged.
        try {
            SQLiteConnection m;
            switch (this.kind) {
                case 0: {
                    m = (SQLiteConnection) db;
                    // Dereferences the connection so that a null argument fails here with
                    // NullPointerException before any statement is prepared.
                    m.getClass();
                    // The cursor resumes just after the row identified by (lastSortOrder, lastId):
                    // with lastSortOrder 7 and lastId 120, every row with sortOrder 8 or more
                    // qualifies, and a row with sortOrder 7 qualifies only if its id is above 120.
                    // Ordering by the same two columns keeps consecutive pages contiguous, with no
                    // row repeated or skipped when sortOrder values tie.
                    String sql = "SELECT * FROM channels WHERE sourceId = ? AND (sortOrder > ? OR (sortOrder = ? AND id > ?)) ORDER BY sortOrder ASC, id ASC LIMIT ?";
                    SQLiteStatement s = m.prepare(sql);
                    try {
                        long id = this.parentId;
                        // bindLong takes the one-based parameter index first and the value second.
                        s.bindLong(1, id);
                        // The same sort value fills placeholders 2 and 3 because the condition
                        // compares sortOrder against it twice, once strictly and once for
                        // equality.
                        long sort = (long) this.lastSortOrder;
                        s.bindLong(2, sort);
                        s.bindLong(3, sort);
                        s.bindLong(4, this.lastId);
                        // The page size is fixed at 50 rows; a returned list shorter than 50 means
                        // no more rows matched the cursor condition when the query ran.
                        s.bindLong(5, 50L);
                        // Column positions are resolved by name once, before stepping, so the
                        // column order of SELECT * does not matter; a missing column throws here
                        // before any row is read.
                        int aId = SQLiteStatementUtil.getColumnIndexOrThrow(s, "id");
                        int aSourceId = SQLiteStatementUtil.getColumnIndexOrThrow(s, "sourceId");
                        int aCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(s, "categoryId");
                        int aName = SQLiteStatementUtil.getColumnIndexOrThrow(s, "name");
                        int aLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(s, "logoUrl");
                        int aStreamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(s, "streamUrl");
                        int aEpgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(s, "epgChannelId");
                        int aNumber = SQLiteStatementUtil.getColumnIndexOrThrow(s, "number");
                        int aRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(s, "remoteId");
                        int aSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(s, "sortOrder");
                        int aCatchup = SQLiteStatementUtil.getColumnIndexOrThrow(s, "catchup");
                        int aCatchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(s, "catchupDays");
                        int aCatchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(s, "catchupSource");
                        int aCatchupType = SQLiteStatementUtil.getColumnIndexOrThrow(s, "catchupType");
                        int aHttpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(s, "httpHeaders");
                        int aDrmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(s, "drmConfig");
                        int aManifestType = SQLiteStatementUtil.getColumnIndexOrThrow(s, "manifestType");
                        int aDirectSource = SQLiteStatementUtil.getColumnIndexOrThrow(s, "directSource");
                        int aContentHash = SQLiteStatementUtil.getColumnIndexOrThrow(s, "contentHash");
                        // Filled in query order; the list goes to the caller on return.
                        ArrayList result = new ArrayList();
                        // step returns false once the rows run out, so zero matches yields an
                        // empty list rather than null.
                        while (s.step()) {
                            long cId = s.getLong(aId);
                            long cSourceId = s.getLong(aSourceId);
                            Long cCategoryId;
                            // Nullable columns are tested with isNull first, so SQL NULL becomes a
                            // Java null instead of a default numeric or text value.
                            if (s.isNull(aCategoryId)) {
                                cCategoryId = null;
                            } else {
                                cCategoryId = Long.valueOf(s.getLong(aCategoryId));
                            }
                            // name and streamUrl are read without a null check, so this mapping
                            // expects those columns to hold text in every row.
                            String cName = s.getText(aName);
                            String cLogoUrl;
                            if (s.isNull(aLogoUrl)) {
                                cLogoUrl = null;
                            } else {
                                cLogoUrl = s.getText(aLogoUrl);
                            }
                            String cStreamUrl = s.getText(aStreamUrl);
                            String cEpgChannelId;
                            if (s.isNull(aEpgChannelId)) {
                                cEpgChannelId = null;
                            } else {
                                cEpgChannelId = s.getText(aEpgChannelId);
                            }
                            Integer cNumber;
                            if (s.isNull(aNumber)) {
                                cNumber = null;
                            } else {
                                // number, sortOrder, catchupDays and contentHash are read as long
                                // and narrowed to int, which keeps only the low 32 bits.
                                cNumber = (int) s.getLong(aNumber);
                            }
                            String cRemoteId;
                            if (s.isNull(aRemoteId)) {
                                cRemoteId = null;
                            } else {
                                cRemoteId = s.getText(aRemoteId);
                            }
                            int cSortOrder = (int) s.getLong(aSortOrder);
                            // catchup is stored as an integer and maps to true when its narrowed
                            // value is non-zero, so 1 gives true and 0 gives false.
                            boolean cCatchup = (int) s.getLong(aCatchup) != 0;
                            int cCatchupDays = (int) s.getLong(aCatchupDays);
                            String cCatchupSource;
                            if (s.isNull(aCatchupSource)) {
                                cCatchupSource = null;
                            } else {
                                cCatchupSource = s.getText(aCatchupSource);
                            }
                            String cCatchupType;
                            if (s.isNull(aCatchupType)) {
                                cCatchupType = null;
                            } else {
                                cCatchupType = s.getText(aCatchupType);
                            }
                            String cHttpHeaders;
                            if (s.isNull(aHttpHeaders)) {
                                cHttpHeaders = null;
                            } else {
                                cHttpHeaders = s.getText(aHttpHeaders);
                            }
                            String cDrmConfig;
                            if (s.isNull(aDrmConfig)) {
                                cDrmConfig = null;
                            } else {
                                cDrmConfig = s.getText(aDrmConfig);
                            }
                            String cManifestType;
                            if (s.isNull(aManifestType)) {
                                cManifestType = null;
                            } else {
                                cManifestType = s.getText(aManifestType);
                            }
                            String cDirectSource;
                            if (s.isNull(aDirectSource)) {
                                cDirectSource = null;
                            } else {
                                cDirectSource = s.getText(aDirectSource);
                            }
                            int cContentHash = (int) s.getLong(aContentHash);
                            // The arguments are positional; swapping two of the same type, such as
                            // two of the nullable strings, would still compile but would fill the
                            // wrong fields.
                            ChannelEntity entity = new ChannelEntity(
                                    cId, cSourceId, cCategoryId, cName, cLogoUrl, cStreamUrl, cEpgChannelId,
                                    cNumber, cRemoteId, cSortOrder, cCatchup, cCatchupDays, cCatchupSource,
                                    cCatchupType, cHttpHeaders, cDrmConfig, cManifestType, cDirectSource, cContentHash);
                            result.add(entity);
                        }
                        // Returning inside the try still runs the finally block, so the statement
                        // is closed after the list is built.
                        return result;
                    } finally {
                        // Releases the prepared statement on normal return and also when binding,
                        // column lookup, stepping or mapping throws.
                        s.close();
                    }
                }
                case 1: {
                    m = (SQLiteConnection) db;
                    m.getClass();
                    // Same binding and mapping as the sourceId branch; only the filter column
                    // differs, so a change to the column mapping has to be made in both branches.
                    String sql = "SELECT * FROM channels WHERE categoryId = ? AND (sortOrder > ? OR (sortOrder = ? AND id > ?)) ORDER BY sortOrder ASC, id ASC LIMIT ?";
                    SQLiteStatement s = m.prepare(sql);
                    try {
                        long id = this.parentId;
                        s.bindLong(1, id);
                        long sort = (long) this.lastSortOrder;
                        s.bindLong(2, sort);
                        s.bindLong(3, sort);
                        s.bindLong(4, this.lastId);
                        s.bindLong(5, 50L);
                        int aId = SQLiteStatementUtil.getColumnIndexOrThrow(s, "id");
                        int aSourceId = SQLiteStatementUtil.getColumnIndexOrThrow(s, "sourceId");
                        int aCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(s, "categoryId");
                        int aName = SQLiteStatementUtil.getColumnIndexOrThrow(s, "name");
                        int aLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(s, "logoUrl");
                        int aStreamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(s, "streamUrl");
                        int aEpgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(s, "epgChannelId");
                        int aNumber = SQLiteStatementUtil.getColumnIndexOrThrow(s, "number");
                        int aRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(s, "remoteId");
                        int aSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(s, "sortOrder");
                        int aCatchup = SQLiteStatementUtil.getColumnIndexOrThrow(s, "catchup");
                        int aCatchupDays = SQLiteStatementUtil.getColumnIndexOrThrow(s, "catchupDays");
                        int aCatchupSource = SQLiteStatementUtil.getColumnIndexOrThrow(s, "catchupSource");
                        int aCatchupType = SQLiteStatementUtil.getColumnIndexOrThrow(s, "catchupType");
                        int aHttpHeaders = SQLiteStatementUtil.getColumnIndexOrThrow(s, "httpHeaders");
                        int aDrmConfig = SQLiteStatementUtil.getColumnIndexOrThrow(s, "drmConfig");
                        int aManifestType = SQLiteStatementUtil.getColumnIndexOrThrow(s, "manifestType");
                        int aDirectSource = SQLiteStatementUtil.getColumnIndexOrThrow(s, "directSource");
                        int aContentHash = SQLiteStatementUtil.getColumnIndexOrThrow(s, "contentHash");
                        ArrayList result = new ArrayList();
                        while (s.step()) {
                            long cId = s.getLong(aId);
                            long cSourceId = s.getLong(aSourceId);
                            Long cCategoryId;
                            if (s.isNull(aCategoryId)) {
                                cCategoryId = null;
                            } else {
                                cCategoryId = Long.valueOf(s.getLong(aCategoryId));
                            }
                            String cName = s.getText(aName);
                            String cLogoUrl;
                            if (s.isNull(aLogoUrl)) {
                                cLogoUrl = null;
                            } else {
                                cLogoUrl = s.getText(aLogoUrl);
                            }
                            String cStreamUrl = s.getText(aStreamUrl);
                            String cEpgChannelId;
                            if (s.isNull(aEpgChannelId)) {
                                cEpgChannelId = null;
                            } else {
                                cEpgChannelId = s.getText(aEpgChannelId);
                            }
                            Integer cNumber;
                            if (s.isNull(aNumber)) {
                                cNumber = null;
                            } else {
                                cNumber = (int) s.getLong(aNumber);
                            }
                            String cRemoteId;
                            if (s.isNull(aRemoteId)) {
                                cRemoteId = null;
                            } else {
                                cRemoteId = s.getText(aRemoteId);
                            }
                            int cSortOrder = (int) s.getLong(aSortOrder);
                            boolean cCatchup = (int) s.getLong(aCatchup) != 0;
                            int cCatchupDays = (int) s.getLong(aCatchupDays);
                            String cCatchupSource;
                            if (s.isNull(aCatchupSource)) {
                                cCatchupSource = null;
                            } else {
                                cCatchupSource = s.getText(aCatchupSource);
                            }
                            String cCatchupType;
                            if (s.isNull(aCatchupType)) {
                                cCatchupType = null;
                            } else {
                                cCatchupType = s.getText(aCatchupType);
                            }
                            String cHttpHeaders;
                            if (s.isNull(aHttpHeaders)) {
                                cHttpHeaders = null;
                            } else {
                                cHttpHeaders = s.getText(aHttpHeaders);
                            }
                            String cDrmConfig;
                            if (s.isNull(aDrmConfig)) {
                                cDrmConfig = null;
                            } else {
                                cDrmConfig = s.getText(aDrmConfig);
                            }
                            String cManifestType;
                            if (s.isNull(aManifestType)) {
                                cManifestType = null;
                            } else {
                                cManifestType = s.getText(aManifestType);
                            }
                            String cDirectSource;
                            if (s.isNull(aDirectSource)) {
                                cDirectSource = null;
                            } else {
                                cDirectSource = s.getText(aDirectSource);
                            }
                            int cContentHash = (int) s.getLong(aContentHash);
                            ChannelEntity entity = new ChannelEntity(
                                    cId, cSourceId, cCategoryId, cName, cLogoUrl, cStreamUrl, cEpgChannelId,
                                    cNumber, cRemoteId, cSortOrder, cCatchup, cCatchupDays, cCatchupSource,
                                    cCatchupType, cHttpHeaders, cDrmConfig, cManifestType, cDirectSource, cContentHash);
                            result.add(entity);
                        }
                        return result;
                    } finally {
                        s.close();
                    }
                }
                // Reached for kind 2 and for any other kind that is neither 0 nor 1.
                default: {
                    SQLiteConnection conn = (SQLiteConnection) db;
                    conn.getClass();
                    // The placeholders are maxConnections, maxConnectionsProbedAt and id, in that
                    // order, matching the three bindLong calls below.
                    String sql = "UPDATE sources SET maxConnections = ?, maxConnectionsProbedAt = ? WHERE id = ?";
                    SQLiteStatement s = conn.prepare(sql);
                    try {
                        long conns = (long) this.lastSortOrder;
                        s.bindLong(1, conns);
                        long id = this.parentId;
                        // Here parentId carries the probe time, as packed by the three-argument
                        // constructor.
                        s.bindLong(2, id);
                        long lastId = this.lastId;
                        s.bindLong(3, lastId);
                        // A single step executes the UPDATE and its return value is not used; an
                        // id with no matching row leaves the table unchanged and invoke still
                        // returns Unit.
                        s.step();
                    } finally {
                        s.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from preparing, binding, stepping or mapping passes through here and
            // leaves invoke as the same object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws its argument while the compiler treats the call as throwing an unchecked type: T is
     * inferred as RuntimeException at the call site and the cast to T is erased, so the original
     * throwable propagates. The RuntimeException return type lets the caller write throw in front
     * of the call; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
