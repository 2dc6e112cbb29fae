package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import tv.own.owntv.core.model.MediaType;

/**
 * Loads the playback_progress row of one profile, media type and item (the table's unique key),
 * or null when there is none. MediaDao.fetchByRange runs it with kind 2.
 */
public final class ProgressQuery implements Function1 {
    public final long profileId;
    public final MediaDao dao;
    public final MediaType mediaType;
    public final long itemId;
    public final byte kind;

    public ProgressQuery(long profileId, MediaDao dao, MediaType mediaType, long itemId, byte kind) {
        this.profileId = profileId;
        this.dao = dao;
        this.mediaType = mediaType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare(
                "SELECT * FROM playback_progress WHERE profileId = ? AND mediaType = ? AND itemId = ? LIMIT 1");
        try {
            statement.bindLong(1, this.profileId);
            statement.bindText(2, TypeTag.fromMediaType(this.mediaType));
            statement.bindLong(3, this.itemId);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int profileIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileId");
            int mediaTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
            int itemIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "itemId");
            int positionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "positionMs");
            int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationMs");
            int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
            if (!statement.step()) {
                return null;
            }
            return new PlaybackProgress(statement.getLong(idColumn), statement.getLong(profileIdColumn),
                    TypeTag.mediaTypeOf(statement.getText(mediaTypeColumn)), statement.getLong(itemIdColumn),
                    statement.getLong(positionColumn), statement.getLong(durationColumn),
                    statement.getLong(updatedAtColumn));
        } finally {
            statement.close();
        }
    }
}
