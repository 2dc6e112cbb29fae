package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drops every playback_quirks row of one source (the statement of BindIdStatement kind 14).
 */
public final class QuirksBySourceDelete implements Function1 {
    public final long sourceId;

    public QuirksBySourceDelete(long sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("DELETE FROM playback_quirks WHERE sourceId = ?");
        try {
            statement.bindLong(1, this.sourceId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
