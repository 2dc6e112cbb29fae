package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * PlaybackQuirksDaoImpl.findByKey's query: the playback_quirks row of one content key as a
 * PlaybackQuirkEntity, or null. The kind byte is the caller's tag (13). {@link #read} reads the
 * current row for the other playback_quirks queries too.
 */
public final class QuirkLookup implements Function1 {
    public final String contentKey;
    public final byte kind;

    public QuirkLookup(String contentKey, byte kind) {
        this.contentKey = contentKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("SELECT * FROM playback_quirks WHERE contentKey = ?");
        try {
            statement.bindText(1, this.contentKey);
            return statement.step() ? read(statement) : null;
        } finally {
            statement.close();
        }
    }

    /** The current row of a SELECT * FROM playback_quirks statement; SQL NULL reads as null. */
    public static PlaybackQuirkEntity read(SQLiteStatement st) {
        int enginePin = SQLiteStatementUtil.getColumnIndexOrThrow(st, "enginePin");
        int audioOnly = SQLiteStatementUtil.getColumnIndexOrThrow(st, "audioOnly");
        int audioDelayMs = SQLiteStatementUtil.getColumnIndexOrThrow(st, "audioDelayMs");
        return new PlaybackQuirkEntity(st.getText(SQLiteStatementUtil.getColumnIndexOrThrow(st, "contentKey")),
                st.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(st, "sourceId")),
                st.getText(SQLiteStatementUtil.getColumnIndexOrThrow(st, "mediaType")),
                st.isNull(enginePin) ? null : st.getText(enginePin),
                st.isNull(audioOnly) ? null : Boolean.valueOf(st.getLong(audioOnly) != 0),
                st.isNull(audioDelayMs) ? null : Integer.valueOf((int) st.getLong(audioDelayMs)),
                st.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(st, "updatedAt")));
    }
}
