/*
 * Looks up at most one tv_provider_programs row for a profile, surface, media type and group, and
 * maps it to a TvProviderProgramEntity or to null when nothing matches. The four keys are captured
 * at construction and bound as parameters when invoke runs against the SQLiteConnection it is
 * given. The prepared statement is closed on both the success and the failure path. Surface and
 * media type are stored as text, so the binding side and the reading side must use matching
 * conversions.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import tv.own.owntv.core.model.MediaType;
import tv.own.owntv.core.tv.TvProviderSurface;
import kotlin.jvm.functions.Function1;

public final class FindProgramQuery implements Function1 {
    public final long profileId;
    public final TvProviderSurface surface;
    public final MediaType mediaType;
    public final long groupId;

    public FindProgramQuery(long profileId, TvProviderProgramDao surfaceRef, TvProviderSurface tvProviderSurface, MediaType mediaType, long groupId) {
        this.profileId = profileId;
        this.surface = tvProviderSurface;
        this.mediaType = mediaType;
        this.groupId = groupId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection db = (SQLiteConnection) obj;
            db.getClass();
            // LIMIT 1 keeps only the first match, so if several rows share all four keys, which
            // one comes back depends on SQLite's scan order.
            SQLiteStatement prepare = db.prepare("SELECT * FROM tv_provider_programs WHERE profileId = ? AND surface = ? AND mediaType = ? AND groupId = ? LIMIT 1");
            Object result;
            try {
                prepare.bindLong(1, this.profileId);
                TvProviderSurface value = this.surface;
                // A null surface throws NullPointerException before binding. The enum is stored by
                // name(), so renaming a constant stops existing rows from matching.
                value.getClass();
                prepare.bindText(2, value.name());
                // TypeTag.fromMediaType must produce the same text that TypeTag.mediaTypeOf parses
                // back when the row is read.
                prepare.bindText(3, TypeTag.fromMediaType(this.mediaType));
                prepare.bindLong(4, this.groupId);
                // Columns are resolved by name, so the mapping survives column reordering but
                // throws if the table lacks any listed column.
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                int profileIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "profileId");
                int surfaceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "surface");
                int mediaTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "mediaType");
                int groupIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "groupId");
                int targetItemIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "targetItemId");
                int providerProgramIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "providerProgramId");
                int lastPositionMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "lastPositionMs");
                int durationMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "durationMs");
                int lastEngagementAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "lastEngagementAt");
                int lastPublishedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "lastPublishedAt");
                if (prepare.step()) {
                    long id = prepare.getLong(idColumn);
                    long rowProfileId = prepare.getLong(profileIdColumn);
                    String surfaceName = prepare.getText(surfaceColumn);
                    surfaceName.getClass();
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // current TvProviderSurface constant.
                    TvProviderSurface value2 = TvProviderSurface.valueOf(surfaceName);
                    MediaType mediaTypeOf = TypeTag.mediaTypeOf(prepare.getText(mediaTypeColumn));
                    long rowGroupId = prepare.getLong(groupIdColumn);
                    long targetItemId = prepare.getLong(targetItemIdColumn);
                    // providerProgramId is the only column checked for SQL NULL, which becomes a
                    // null Long rather than 0.
                    Long providerProgramId = prepare.isNull(providerProgramIdColumn) ? null : Long.valueOf(prepare.getLong(providerProgramIdColumn));
                    long lastPositionMs = prepare.getLong(lastPositionMsColumn);
                    long durationMs = prepare.getLong(durationMsColumn);
                    result = new TvProviderProgramEntity(id, rowProfileId, value2, mediaTypeOf, rowGroupId, targetItemId, providerProgramId, lastPositionMs, durationMs, prepare.getLong(lastEngagementAtColumn), prepare.getLong(lastPublishedAtColumn));
                } else {
                    result = null;
                }
            } finally {
                // Closing in finally releases the statement even when binding or reading throws.
                prepare.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast lets each call site infer an unchecked T, so checked throwables leave invoke
        // without a throws clause; no value is ever actually returned.
        throw (T) thrown;
    }
}
