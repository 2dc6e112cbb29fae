package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CacheCleanupJob's first step for each cache row (kind 9, the only one the tree calls): removes
 * profile [profileId]'s links of media type [mediaType] to cache row [cacheId], run on a Room
 * connection. The first commit calls it without a body.
 */
public final class SeriesSyncStep implements Function1 {
    public final long profileId;
    public final long cacheId;
    public final String mediaType;
    public final byte kind;

    public SeriesSyncStep(long profileId, long cacheId, String mediaType, byte kind) {
        this.profileId = profileId;
        this.cacheId = cacheId;
        this.mediaType = mediaType;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement st = ((SQLiteConnection) connection).prepare("DELETE FROM subtitle_link WHERE profileId = ? AND cacheId = ? AND mediaType = ?");
        try {
            st.bindLong(1, profileId);
            st.bindLong(2, cacheId);
            st.bindText(3, mediaType);
            st.step();
        } finally {
            st.close();
        }
        return Unit.INSTANCE;
    }
}
