/*
 * A Function1 that runs one prepared SQL query on the SQLiteConnection it is invoked with and
 * returns the rows as an ArrayList of CustomCategoryCount. The constructor captures the SQL, an
 * item id, a MediaType and two lists whose sizes must equal count and extra. invoke binds them in
 * a fixed positional layout, reads every result row and closes the statement on every path. Any
 * Throwable, checked ones included, is rethrown unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.model.MediaType;
import kotlin.jvm.functions.Function1;

public final class MediaBatchInsert implements Function1 {
    public final String sql;
    public final long itemId;
    public final MediaType mediaType;
    public final ArrayList names;
    public final int count;
    public final List ids;
    public final int extra;

    public MediaBatchInsert(String sql, long itemId, BackupDao dao, MediaType mediaType, ArrayList names, int count, List ids, int extra) {
        this.sql = sql;
        this.itemId = itemId;
        this.mediaType = mediaType;
        this.names = names;
        this.count = count;
        this.ids = ids;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            long itemId = this.itemId;
            MediaType mediaType = this.mediaType;
            ArrayList names = this.names;
            int count = this.count;
            List ids = this.ids;
            int extra = this.extra;
            SQLiteConnection database = (SQLiteConnection) o;
            // getClass on the connection makes a null argument fail with NullPointerException
            // before prepare is reached.
            database.getClass();
            SQLiteStatement statement = database.prepare(sql);
            ArrayList list;
            try {
                statement.bindLong(1, itemId);
                // Position 2 takes the text from TypeTag.fromMediaType, while the later three
                // mediaType slots take the enum's name().
                statement.bindText(2, TypeTag.fromMediaType(mediaType));
                Iterator iterator = names.iterator();
                // Parameters are 1-based: itemId, the type name, count names, then three rounds of
                // mediaType.name() each followed by the extra ids. With count 2 and extra 3 that
                // gives 1 itemId, 2 type, 3-4 names, 5 name, 6-8 ids, 9 name, 10-12 ids, 13 name,
                // 14-16 ids. names must hold exactly count items and ids exactly extra, or
                // positions collide. bindLong and bindText take the index first.
                int i = 3;
                while (iterator.hasNext()) {
                    statement.bindText(i, (String) iterator.next());
                    i++;
                }
                statement.bindText(count + 3, mediaType.name());
                int base = count + 4;
                Iterator iterator0 = ids.iterator();
                int i2 = base;
                while (iterator0.hasNext()) {
                    statement.bindLong(i2, ((Number) iterator0.next()).longValue());
                    i2++;
                }
                statement.bindText(base + extra, mediaType.name());
                int base1 = count + 5 + extra;
                Iterator iterator1 = ids.iterator();
                int i3 = base1;
                while (iterator1.hasNext()) {
                    statement.bindLong(i3, ((Number) iterator1.next()).longValue());
                    i3++;
                }
                statement.bindText(base1 + extra, mediaType.name());
                Iterator iterator2 = ids.iterator();
                int i4 = count + 6 + extra + extra;
                while (iterator2.hasNext()) {
                    statement.bindLong(i4, ((Number) iterator2.next()).longValue());
                    i4++;
                }
                list = new ArrayList();
                // Each step yields one row: column 0 is read as text and column 1 as a long cast
                // to int, so values above Integer.MAX_VALUE wrap. A query with no rows returns an
                // empty list, never null.
                while (statement.step()) {
                    list.add(new CustomCategoryCount(statement.getText(0), (int) statement.getLong(1)));
                }
            } finally {
                // Closing in finally releases the statement whether binding, stepping or reading
                // throws; the list is returned only after that close.
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets invoke rethrow any Throwable, checked ones included, without
     * wrapping or declaring it. The RuntimeException return type only lets callers write throw
     * rethrow(...), since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
