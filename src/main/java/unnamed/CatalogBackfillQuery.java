/*
 * Runs one of two statements on the catalog_backfill table for a single sourceId and mediaType,
 * chosen by mode. Mode 0 deletes the matching rows and returns Unit. Any other mode counts the
 * matching rows that still have done = 0 and returns the count as an Integer. Each statement is
 * prepared, bound, stepped and closed within one invoke call.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import tv.own.owntv.core.model.MediaType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CatalogBackfillQuery implements Function1 {

    public final long sourceId;
    public final MediaType mediaType;
    public final byte mode;

    /**
     * The byte b becomes the mode. 0 selects the delete, and every other value selects the count.
     */
    public CatalogBackfillQuery(long j, OwnTVDatabaseDao ownTVDatabaseDao, MediaType mediaType, byte b) {
        this.mode = b;
        this.sourceId = j;
        this.mediaType = mediaType;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    SQLiteConnection database = (SQLiteConnection) obj;
                    // Fails with NullPointerException before any SQL runs if no connection was
                    // passed.
                    database.getClass();
                    SQLiteStatement statement = database.prepare("DELETE FROM catalog_backfill WHERE sourceId = ? AND mediaType = ?");
                    try {
                        // The index comes first and the value second here, as for
                        // bindText.
                        statement.bindLong(1, this.sourceId);
                        // The media type is bound as the text that TypeTag.fromMediaType produces
                        // for it.
                        statement.bindText(2, TypeTag.fromMediaType(this.mediaType));
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        // The finally block closes the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                default:
                    SQLiteConnection database2 = (SQLiteConnection) obj;
                    database2.getClass();
                    SQLiteStatement countStatement = database2.prepare("SELECT COUNT(*) FROM catalog_backfill WHERE sourceId = ? AND mediaType = ? AND done = 0");
                    try {
                        countStatement.bindLong(1, this.sourceId);
                        countStatement.bindText(2, TypeTag.fromMediaType(this.mediaType));
                        // If step() yields no row, the result falls back to 0. Otherwise column 0
                        // is narrowed from long to int.
                        int i = countStatement.step() ? (int) countStatement.getLong(0) : 0;
                        return Integer.valueOf(i);
                    } finally {
                        countStatement.close();
                    }
            }
        } catch (Throwable th) {
            // Every failure, checked or not, leaves invoke as the same throwable without being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
