package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The subtitle_link / subtitle_selection steps of CacheCleanupJob (deleting a profile's downloaded
 * subtitles of one media type), run on a Room connection; kind picks the statement. The first
 * commit calls it without a body; each kind is what its caller's comments say it does.
 * 13: how many links and choices of any profile still name cache row [first] (an Integer);
 * 15: forgets profile [first]'s choice of cache row [second] (Unit);
 * 16: how many links of profile [second] still name cache row [first] (an Integer).
 */
public final class LinkQuery implements Function1 {
    public final byte kind;
    public final long first;
    public final long second;

    public LinkQuery(byte kind, long first, long second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection db = (SQLiteConnection) connection;
        switch (kind) {
            case 13:
                return count(db, "SELECT (SELECT COUNT(*) FROM subtitle_link WHERE cacheId = ?1) + (SELECT COUNT(*) FROM subtitle_selection WHERE cacheId = ?1)", first);
            case 15: {
                SQLiteStatement st = db.prepare("DELETE FROM subtitle_selection WHERE profileId = ? AND cacheId = ?");
                try {
                    st.bindLong(1, first);
                    st.bindLong(2, second);
                    st.step();
                } finally {
                    st.close();
                }
                return Unit.INSTANCE;
            }
            default:
                return count(db, "SELECT COUNT(*) FROM subtitle_link WHERE cacheId = ? AND profileId = ?", first, second);
        }
    }

    private static Integer count(SQLiteConnection db, String sql, long... args) {
        SQLiteStatement st = db.prepare(sql);
        try {
            for (int i = 0; i < args.length; i++) st.bindLong(i + 1, args[i]);
            return st.step() ? (int) st.getLong(0) : 0;
        } finally {
            st.close();
        }
    }
}
