/*
 * Runs one of five small actions chosen by kind. Kind 0 draws content and then a brush rectangle;
 * kinds 1 to 4 each run one SQL statement on the Database passed to invoke. Each constructor
 * stores two longs and two Object slots, and invoke casts the slots according to kind, so the kind
 * byte given to the general constructor must match the types handed to it. Every statement is
 * closed in a finally block, and any throwable raised inside invoke is passed on unchanged through
 * rethrow.
 */
package unnamed;

import tv.own.owntv.core.model.MediaType;
import tv.own.owntv.core.tv.TvProviderSurface;

public final class ProfileDataWriter implements Action {
    /**
     * Only the general constructor takes kind as an argument; the other two constructors fix it at
     * 0 and 4.
     */
    public final byte kind;
    public final long profileId;
    public final long deletedAt;
    public final Object second;
    public final Object first;

    /**
     * Used for kinds 1 to 3. Note that obj goes to second and obj2 goes to first, the reverse of
     * their argument order.
     */
    public ProfileDataWriter(long j, Object obj, Object obj2, long j2, byte b) {
        this.kind = b;
        this.profileId = j;
        this.second = obj;
        this.first = obj2;
        this.deletedAt = j2;
    }

    public ProfileDataWriter(FrameCallbackSource source, long j, long j2, CursorColumns cursorColumns) {
        this.kind = (byte) 0;
        this.second = source;
        this.profileId = j;
        this.deletedAt = j2;
        this.first = cursorColumns;
    }

    public ProfileDataWriter(long j, SurfaceRef ref, TvProviderSurface tvProviderSurface, MediaType mediaType, long j2) {
        this.kind = (byte) 4;
        this.profileId = j;
        this.second = tvProviderSurface;
        this.first = mediaType;
        this.deletedAt = j2;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        try {
            long j = this.deletedAt;
            long j2 = this.profileId;
            Unit unit = Unit.INSTANCE;
            byte b = this.kind;
            Object obj2 = this.first;
            Object obj3 = this.second;
            switch (b) {
                case 0: {
                    FrameCallback frameCallback = (FrameCallback) obj3;
                    CursorColumns cursorColumns = (CursorColumns) obj2;
                    DrawScope drawScope = (DrawScope) obj;
                    // Content is drawn first, so the rectangle is painted over it. The two long
                    // fields are passed to the draw call in field order.
                    drawScope.drawContent();
                    DrawScope3.drawBrushRect(drawScope, frameCallback, this.profileId, this.deletedAt, 0.0f, cursorColumns, 104);
                    return unit;
                }
                case 1: {
                    MediaTypeDao mediaTypeDao = (MediaTypeDao) obj3;
                    MediaType mediaType = (MediaType) obj2;
                    Database database = (Database) obj;
                    // Deletes the content_order row for one profile, media type and item, but only
                    // when that item no longer exists in the table for that media type. The media
                    // type name is bound four times: once as the column value and once for each of
                    // the three comparisons.
                    SqliteStatement deleteManyQuery = database.prepare("DELETE FROM content_order WHERE profileId = ? AND mediaType = ? AND itemId = ? AND ((? = 'LIVE'   AND itemId NOT IN (SELECT id FROM channels)) OR (? = 'MOVIE'  AND itemId NOT IN (SELECT id FROM movies))   OR (? = 'SERIES' AND itemId NOT IN (SELECT id FROM series)))");
                    try {
                        // Parameter 1 receives profileId, and parameter 3 receives the deletedAt
                        // field, which here fills the itemId position.
                        deleteManyQuery.bindLong(j2, 1);
                        TypeTag roomHelper = mediaTypeDao.roomHelper;
                        deleteManyQuery.bindText(2, mediaType.name());
                        deleteManyQuery.bindLong(j, 3);
                        deleteManyQuery.bindText(4, mediaType.name());
                        deleteManyQuery.bindText(5, mediaType.name());
                        deleteManyQuery.bindText(6, mediaType.name());
                        deleteManyQuery.step();
                    } finally {
                        deleteManyQuery.close();
                    }
                    return unit;
                }
                case 2: {
                    BackupDao backupDao = (BackupDao) obj3;
                    MediaType mediaType2 = (MediaType) obj2;
                    Database database2 = (Database) obj;
                    // Same pattern as kind 1, applied to custom_category_members.
                    SqliteStatement deleteManyQuery2 = database2.prepare("DELETE FROM custom_category_members WHERE profileId = ? AND mediaType = ? AND itemId = ? AND ((? = 'LIVE'   AND itemId NOT IN (SELECT id FROM channels)) OR (? = 'MOVIE'  AND itemId NOT IN (SELECT id FROM movies))   OR (? = 'SERIES' AND itemId NOT IN (SELECT id FROM series)))");
                    try {
                        deleteManyQuery2.bindLong(j2, 1);
                        TypeTag roomHelper = backupDao.roomHelper;
                        deleteManyQuery2.bindText(2, mediaType2.name());
                        deleteManyQuery2.bindLong(j, 3);
                        deleteManyQuery2.bindText(4, mediaType2.name());
                        deleteManyQuery2.bindText(5, mediaType2.name());
                        deleteManyQuery2.bindText(6, mediaType2.name());
                        deleteManyQuery2.step();
                    } finally {
                        deleteManyQuery2.close();
                    }
                    return unit;
                }
                case 3: {
                    String str = (String) obj3;
                    String str2 = (String) obj2;
                    Database database3 = (Database) obj;
                    // Upserts a tombstone: a new (profileId, kind, identity) row is inserted, and
                    // an existing row keeps the later of its stored deletedAt and the new value.
                    // For example, a stored 500 with a new 300 stays 500, while a new 800 sets it
                    // to 800.
                    SqliteStatement statement = database3.prepare("INSERT INTO user_data_tombstones (profileId, kind, identity, deletedAt) VALUES (?, ?, ?, ?) ON CONFLICT(profileId, kind, identity) DO UPDATE SET deletedAt = MAX(deletedAt, ?)");
                    try {
                        statement.bindLong(j2, 1);
                        statement.bindText(2, str);
                        statement.bindText(3, str2);
                        // The same value is bound to parameters 4 and 5, once for the insert and
                        // once for the update's MAX.
                        statement.bindLong(j, 4);
                        statement.bindLong(j, 5);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                default: {
                    TvProviderSurface tvProviderSurface = (TvProviderSurface) obj3;
                    MediaType mediaType3 = (MediaType) obj2;
                    Database database4 = (Database) obj;
                    // Deletes the programs of one profile, surface and media type within one
                    // group, with the deletedAt field bound as groupId.
                    SqliteStatement sqliteStatement = database4.prepare("DELETE FROM tv_provider_programs WHERE profileId = ? AND surface = ? AND mediaType = ? AND groupId = ?");
                    try {
                        sqliteStatement.bindLong(j2, 1);
                        sqliteStatement.bindText(2, tvProviderSurface.name());
                        // Here the media type is bound through TypeTag.typeName rather than
                        // name().
                        sqliteStatement.bindText(3, TypeTag.typeName(mediaType3));
                        sqliteStatement.bindLong(j, 4);
                        sqliteStatement.step();
                    } finally {
                        sqliteStatement.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
