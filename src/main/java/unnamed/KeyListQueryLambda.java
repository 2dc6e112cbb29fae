package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs a "SELECT * FROM metadata_cache WHERE key IN (...)" statement built for the keys, binding
 * them in list order, and reads every row as a MetadataCacheEntity. The kind byte is the caller's
 * tag (5). {@link #read} reads the current row for the other metadata_cache queries too.
 */
public final class KeyListQueryLambda implements Function1 {
    public final String sql;
    public final List keys;
    public final byte kind;

    public KeyListQueryLambda(String sql, List keys, byte kind) {
        this.sql = sql;
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        SQLiteStatement statement = connection.prepare(this.sql);
        try {
            int index = 1;
            for (Iterator it = this.keys.iterator(); it.hasNext(); index++) {
                statement.bindText(index, (String) it.next());
            }
            ArrayList rows = new ArrayList();
            while (statement.step()) {
                rows.add(read(statement));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /** The current row of a SELECT * FROM metadata_cache statement; SQL NULL reads as null. */
    public static MetadataCacheEntity read(SQLiteStatement st) {
        return new MetadataCacheEntity(st.getText(column(st, "key")), (int) st.getLong(column(st, "tmdbId")),
                text(st, "imdbId"), st.getText(column(st, "type")), st.getText(column(st, "title")),
                st.isNull(column(st, "year")) ? null : Integer.valueOf((int) st.getLong(column(st, "year"))),
                text(st, "overview"), text(st, "posterPath"), text(st, "backdropPath"),
                st.isNull(column(st, "rating")) ? null : Double.valueOf(st.getDouble(column(st, "rating"))),
                text(st, "genresJson"), text(st, "castJson"), text(st, "trailerKey"), text(st, "logoPath"),
                st.getLong(column(st, "updatedAt")), text(st, "airDate"), text(st, "originalLanguage"));
    }

    private static int column(SQLiteStatement st, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(st, name);
    }

    private static String text(SQLiteStatement st, String name) {
        int i = column(st, name);
        return st.isNull(i) ? null : st.getText(i);
    }
}
