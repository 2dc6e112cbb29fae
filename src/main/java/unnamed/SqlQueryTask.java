/*
 * Runs one prepared SQL statement on the SQLiteConnection given to invoke, and the kind byte picks
 * how it binds and reads. Every kind binds leadingIds as longs to parameters 1, 2 and so on, then
 * binds trailingArgs from parameter argOffset + 1 onward. Kind 1 binds those trailing values as
 * text and kinds 0 and 2 upward bind them as longs. Kind 1 maps every result row to a
 * ChannelEntity list, while the other kinds return the first column of the first row as an int, or
 * 0 when there is no row. Each path closes its statement, and any throwable leaves invoke
 * unchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class SqlQueryTask implements Function1 {
    public final byte kind;
    /**
     * The slot just before the first trailing parameter. It must be at least leadingIds.size(), or
     * trailing values rebind slots that leading ids already filled.
     */
    public final int argOffset;
    public final String sql;
    /**
     * Every element must be a Number, because each one is bound through longValue().
     */
    public final List leadingIds;
    /**
     * Elements must be Numbers for kind 0 and the default kind, and Strings for kind 1. Another
     * type fails its cast while binding.
     */
    public final List trailingArgs;

    public SqlQueryTask(String str, List list, int i, List list2, byte kind) {
        this.kind = kind;
        this.sql = str;
        this.leadingIds = list;
        this.argOffset = i;
        this.trailingArgs = list2;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            String str;
            switch (this.kind) {
                case 0:
                    SQLiteConnection db = (SQLiteConnection) it;
                    // SQLite parameter indexes start at 1, which is why the counter below begins
                    // there.
                    SQLiteStatement _stmt = db.prepare(this.sql);
                    try {
                        Iterator it2 = this.leadingIds.iterator();
                        int i = 1;
                        while (it2.hasNext()) {
                            _stmt.bindLong(i, ((Number) it2.next()).longValue());
                            i++;
                        }
                        // Example: leadingIds [10, 20] fill slots 1 and 2. With argOffset 2 and
                        // trailingArgs [7], the 7 goes to slot 3.
                        int i2 = this.argOffset;
                        Iterator it3 = this.trailingArgs.iterator();
                        int i3 = i2 + 1;
                        while (it3.hasNext()) {
                            _stmt.bindLong(i3, ((Number) it3.next()).longValue());
                            i3++;
                        }
                        // Only the first row is read, and its long is cut down to an int. An empty
                        // result returns 0, and the int is boxed as the returned Object.
                        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
                    } finally {
                        // Runs even when binding or stepping throws, so the statement is closed on
                        // every path.
                        _stmt.close();
                    }
                case 1:
                    SQLiteConnection db2 = (SQLiteConnection) it;
                    SQLiteStatement _stmt2 = db2.prepare(this.sql);
                    try {
                        Iterator i4 = this.leadingIds.iterator();
                        int i5 = 1;
                        while (i4.hasNext()) {
                            _stmt2.bindLong(i5, ((Number) i4.next()).longValue());
                            i5++;
                        }
                        int i6 = this.argOffset;
                        Iterator i7 = this.trailingArgs.iterator();
                        int i8 = i6 + 1;
                        while (i7.hasNext()) {
                            _stmt2.bindText(i8, (String) i7.next());
                            i8++;
                        }
                        // Each column index is looked up by name once, before any row is read. A
                        // column missing from the result throws right here.
                        int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sourceId");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "categoryId");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "name");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "logoUrl");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "streamUrl");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "epgChannelId");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "number");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "remoteId");
                        int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sortOrder");
                        int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "catchup");
                        int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "catchupDays");
                        int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "catchupSource");
                        int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "catchupType");
                        int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "httpHeaders");
                        int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "drmConfig");
                        int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "manifestType");
                        int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "directSource");
                        int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "contentHash");
                        ArrayList arrayList = new ArrayList();
                        while (_stmt2.step()) {
                            long j = _stmt2.getLong(columnIndex);
                            long j2 = _stmt2.getLong(columnIndex2);
                            // Nullable columns are checked with isNull first, so a SQL NULL
                            // becomes a Java null rather than 0 or an empty string.
                            Long valueOf = _stmt2.isNull(columnIndex3) ? null : Long.valueOf(_stmt2.getLong(columnIndex3));
                            String name = _stmt2.getText(columnIndex4);
                            String logoUrl = _stmt2.isNull(columnIndex5) ? null : _stmt2.getText(columnIndex5);
                            String streamUrl = _stmt2.getText(columnIndex6);
                            String epgChannelId = _stmt2.isNull(columnIndex7) ? null : _stmt2.getText(columnIndex7);
                            Integer valueOf2 = _stmt2.isNull(columnIndex8) ? null : Integer.valueOf((int) _stmt2.getLong(columnIndex8));
                            String remoteId = _stmt2.isNull(columnIndex9) ? null : _stmt2.getText(columnIndex9);
                            // sortOrder, catchupDays and contentHash are read as longs and
                            // narrowed to int.
                            int sortOrder = (int) _stmt2.getLong(columnIndex10);
                            // catchup is held as an integer, and any nonzero value, for example 2,
                            // reads as true.
                            boolean z = ((int) _stmt2.getLong(columnIndex11)) != 0;
                            int catchupDays = (int) _stmt2.getLong(columnIndex12);
                            String catchupSource = _stmt2.isNull(columnIndex13) ? null : _stmt2.getText(columnIndex13);
                            String catchupType = _stmt2.isNull(columnIndex14) ? null : _stmt2.getText(columnIndex14);
                            String httpHeaders = _stmt2.isNull(columnIndex15) ? null : _stmt2.getText(columnIndex15);
                            String drmConfig = _stmt2.isNull(columnIndex16) ? null : _stmt2.getText(columnIndex16);
                            String manifestType = _stmt2.isNull(columnIndex17) ? null : _stmt2.getText(columnIndex17);
                            if (_stmt2.isNull(columnIndex18)) {
                                str = null;
                            } else {
                                str = _stmt2.getText(columnIndex18);
                            }
                            int contentHash = (int) _stmt2.getLong(columnIndex19);
                            // Rows are appended in the order step returns them, so the list keeps
                            // the query's ordering.
                            arrayList.add(new ChannelEntity(j, j2, valueOf, name, logoUrl, streamUrl, epgChannelId, valueOf2, remoteId, sortOrder, z, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, str, contentHash));
                        }
                        return arrayList;
                    } finally {
                        _stmt2.close();
                    }
                // Behaves the same as kind 0: trailing values are bound as longs and a single int
                // count comes back.
                default:
                    SQLiteConnection db3 = (SQLiteConnection) it;
                    SQLiteStatement _stmt3 = db3.prepare(this.sql);
                    try {
                        Iterator i9 = this.leadingIds.iterator();
                        int i10 = 1;
                        while (i9.hasNext()) {
                            _stmt3.bindLong(i10, ((Number) i9.next()).longValue());
                            i10++;
                        }
                        int i11 = this.argOffset;
                        Iterator i12 = this.trailingArgs.iterator();
                        int i13 = i11 + 1;
                        while (i12.hasNext()) {
                            _stmt3.bindLong(i13, ((Number) i12.next()).longValue());
                            i13++;
                        }
                        return _stmt3.step() ? (int) _stmt3.getLong(0) : 0;
                    } finally {
                        _stmt3.close();
                    }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached. It only marks that the path
            // ends here and lets checked exceptions pass through invoke.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
