package unnamed;

import tv.own.owntv.core.model.MediaType;
import tv.own.owntv.core.tv.TvProviderSurface;
import kotlin.jvm.functions.Function1;

/**
 * Loads at most one tv_provider_programs row matching profile, surface, media type and group.
 * Returns null when no row matches.
 */
public final class FindProgramQuery implements Function1 {
    public final long profileId;
    public final TvProviderSurface surface;
    public final MediaType mediaType;
    public final long groupId;

    public FindProgramQuery(long profileId, SurfaceRef surfaceRef, TvProviderSurface tvProviderSurface, MediaType mediaType, long groupId) {
        this.profileId = profileId;
        this.surface = tvProviderSurface;
        this.mediaType = mediaType;
        this.groupId = groupId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Database db = (Database) obj;
            db.getClass();
            SqliteStatement prepare = db.prepare("SELECT * FROM tv_provider_programs WHERE profileId = ? AND surface = ? AND mediaType = ? AND groupId = ? LIMIT 1");
            Object result;
            try {
                // bindLong takes the value before the index, while bindText takes the index first.
                // Indices are 1-based and follow the placeholder order.
                prepare.bindLong(this.profileId, 1);
                TvProviderSurface value = this.surface;
                value.getClass();
                // The surface is stored by enum constant name, so renaming a constant leaves older
                // rows unreadable.
                prepare.bindText(2, value.name());
                prepare.bindText(3, TypeTag.typeName(this.mediaType));
                prepare.bindLong(this.groupId, 4);
                // Columns are looked up by name, so the column order of SELECT * does not matter.
                // A missing column throws.
                int idColumn = CursorColumns.columnIndexOrThrow(prepare, "id");
                int profileIdColumn = CursorColumns.columnIndexOrThrow(prepare, "profileId");
                int surfaceColumn = CursorColumns.columnIndexOrThrow(prepare, "surface");
                int mediaTypeColumn = CursorColumns.columnIndexOrThrow(prepare, "mediaType");
                int groupIdColumn = CursorColumns.columnIndexOrThrow(prepare, "groupId");
                int targetItemIdColumn = CursorColumns.columnIndexOrThrow(prepare, "targetItemId");
                int providerProgramIdColumn = CursorColumns.columnIndexOrThrow(prepare, "providerProgramId");
                int lastPositionMsColumn = CursorColumns.columnIndexOrThrow(prepare, "lastPositionMs");
                int durationMsColumn = CursorColumns.columnIndexOrThrow(prepare, "durationMs");
                int lastEngagementAtColumn = CursorColumns.columnIndexOrThrow(prepare, "lastEngagementAt");
                int lastPublishedAtColumn = CursorColumns.columnIndexOrThrow(prepare, "lastPublishedAt");
                // Only the first row is read, matching LIMIT 1.
                if (prepare.step()) {
                    long id = prepare.getLong(idColumn);
                    long rowProfileId = prepare.getLong(profileIdColumn);
                    String surfaceName = prepare.getText(surfaceColumn);
                    surfaceName.getClass();
                    // valueOf throws for a stored name with no matching constant.
                    TvProviderSurface value2 = TvProviderSurface.valueOf(surfaceName);
                    MediaType mediaTypeOf = TypeTag.mediaTypeOf(prepare.getText(mediaTypeColumn));
                    long rowGroupId = prepare.getLong(groupIdColumn);
                    long targetItemId = prepare.getLong(targetItemIdColumn);
                    // providerProgramId is the only column read as nullable. SQL NULL becomes a
                    // null Long.
                    Long providerProgramId = prepare.isNull(providerProgramIdColumn) ? null : Long.valueOf(prepare.getLong(providerProgramIdColumn));
                    long lastPositionMs = prepare.getLong(lastPositionMsColumn);
                    long durationMs = prepare.getLong(durationMsColumn);
                    result = new TvProviderProgramEntity(id, rowProfileId, value2, mediaTypeOf, rowGroupId, targetItemId, providerProgramId, lastPositionMs, durationMs, prepare.getLong(lastEngagementAtColumn), prepare.getLong(lastPublishedAtColumn));
                } else {
                    result = null;
                }
            } finally {
                // The statement is closed in finally, even when binding or reading throws.
                prepare.close();
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from the statement pass through without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
