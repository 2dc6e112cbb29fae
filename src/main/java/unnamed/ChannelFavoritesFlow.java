package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import tv.own.owntv.core.model.SourceType;
import kotlin.jvm.functions.Function1;

/**
 * ProviderDao_Impl.observeSources' query: the sources linked to one profile through
 * profile_source, oldest first (the order of fetchSources), each read as a SourceEntity. The
 * kind byte is the caller's tag (5).
 */
public final class ChannelFavoritesFlow implements Function1 {
    public final long profileId;
    public final ProviderDao_Impl dao;
    public final byte kind;

    public ChannelFavoritesFlow(long profileId, ProviderDao_Impl dao, byte kind) {
        this.profileId = profileId;
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        SQLiteStatement st = connection.prepare("SELECT s.* FROM sources s INNER JOIN profile_source ps ON ps.sourceId = s.id WHERE ps.profileId = ? ORDER BY s.createdAt ASC");
        try {
            st.bindLong(1, this.profileId);
            ArrayList list = new ArrayList();
            while (st.step()) {
                list.add(new SourceEntity(st.getLong(index(st, "id")), st.getText(index(st, "name")),
                        SourceType.valueOf(st.getText(index(st, "type"))), st.getText(index(st, "url")),
                        text(st, "username"), text(st, "password"), text(st, "mac"), text(st, "stalkerSerialNumber"),
                        text(st, "stalkerDeviceId"), text(st, "stalkerDeviceId2"), text(st, "stalkerSignature"),
                        text(st, "userAgent"), text(st, "epgUrl"), flag(st, "syncLive"), flag(st, "syncMovies"),
                        flag(st, "syncSeries"), flag(st, "importPortalEpg"),
                        HlsSupportMapper.fromCode((int) st.getLong(index(st, "hlsSupported"))), flag(st, "preferHls"),
                        (int) st.getLong(index(st, "livePrerollSecs")), text(st, "liveEnginePreference"),
                        text(st, "liveLatencyMode"), (int) st.getLong(index(st, "liveLatencyCustomSecs")),
                        (int) st.getLong(index(st, "maxConnections")), st.getLong(index(st, "maxConnectionsProbedAt")),
                        st.getLong(index(st, "createdAt")),
                        st.isNull(index(st, "lastSyncAt")) ? null : Long.valueOf(st.getLong(index(st, "lastSyncAt"))),
                        text(st, "catchupTimezone"), integer(st, "catchupOffsetMin"), text(st, "vodEnginePreference"),
                        integer(st, "liveTuneTimeoutSecs"), text(st, "httpReferer")));
            }
            return list;
        } finally {
            st.close();
        }
    }

    private static int index(SQLiteStatement st, String column) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(st, column);
    }

    /** A nullable text column: SQL NULL reads as null. */
    private static String text(SQLiteStatement st, String column) {
        int i = index(st, column);
        return st.isNull(i) ? null : st.getText(i);
    }

    /** A nullable int column: SQL NULL reads as null. */
    private static Integer integer(SQLiteStatement st, String column) {
        int i = index(st, column);
        return st.isNull(i) ? null : Integer.valueOf((int) st.getLong(i));
    }

    /** A boolean column: any non-zero value is true. */
    private static boolean flag(SQLiteStatement st, String column) {
        return (int) st.getLong(index(st, column)) != 0;
    }
}
