package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import tv.own.owntv.core.model.MediaType;
import kotlin.jvm.functions.Function1;

/**
 * MediaTypeDao.observeByType's query: every content_order row of one profile and media type, by
 * context and then by position, read as ContentOrderEntity. The kind byte is the caller's tag (0).
 */
public final class ObserveCallable implements Function1 {
    public final long profileId;
    public final MediaTypeDao dao;
    public final MediaType mediaType;
    public final byte kind;

    public ObserveCallable(long profileId, MediaTypeDao dao, MediaType mediaType, byte kind) {
        this.profileId = profileId;
        this.dao = dao;
        this.mediaType = mediaType;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("SELECT id, profileId, mediaType, contextKey, itemId, position FROM content_order WHERE profileId = ? AND mediaType = ? ORDER BY contextKey, position");
        try {
            statement.bindLong(1, this.profileId);
            statement.bindText(2, TypeTag.fromMediaType(this.mediaType));
            ArrayList rows = new ArrayList();
            while (statement.step()) {
                rows.add(new ContentOrderEntity(statement.getLong(0), statement.getLong(1),
                        TypeTag.toMediaType(statement.getText(2)), statement.getText(3),
                        statement.getLong(4), (int) statement.getLong(5)));
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
