/*
 * Runs one of four SQL statements on the SQLiteConnection passed to invoke, chosen by kind. Kind 0
 * resets a catalog_backfill row to page 2, and kind 1 marks it done. Kind 2 deletes content_order
 * rows, and any other kind reads the highest custom_category_members position. Every statement
 * binds the same three values: sourceId, the media type's text tag and contextKey. Each statement
 * is closed before invoke returns or throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import tv.own.owntv.core.model.MediaType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackfillDbAction implements Function1 {
    /**
     * 0 resets a backfill row, 1 completes it, 2 deletes order rows, and any other value reads the
     * highest member position.
     */
    public final byte kind;
    /**
     * Bound as parameter 1 everywhere: kinds 0 and 1 match it against the sourceId column, the
     * other kinds against profileId.
     */
    public final long sourceId;
    public final MediaType mediaType;
    /**
     * Bound as parameter 3: kinds 0 and 1 match it against categoryRemoteId, the other kinds
     * against contextKey.
     */
    public final String contextKey;

    public BackfillDbAction(long sourceId, Object rawQuery, MediaType mediaType, String contextKey, byte kind) {
        this.kind = kind;
        this.sourceId = sourceId;
        this.mediaType = mediaType;
        this.contextKey = contextKey;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            switch (kind) {
                case 0:
                    final SQLiteConnection database = (SQLiteConnection) o;
                    // getClass() serves as a null check, so a null connection throws
                    // NullPointerException before any statement is prepared.
                    database.getClass();
                    // Sets done to 0 and nextPage to 2, so backfill starts again from page 2; if
                    // no row matches, nothing changes.
                    final SQLiteStatement statement = database.prepare("UPDATE catalog_backfill SET done = 0, nextPage = 2 WHERE sourceId = ? AND mediaType = ? AND categoryRemoteId = ?");
                    try {
                        statement.bindLong(1, this.sourceId);
                        // The media type is stored as the text from TypeTag.fromMediaType, so it
                        // is bound with bindText.
                        statement.bindText(2, TypeTag.fromMediaType(this.mediaType));
                        statement.bindText(3, this.contextKey);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                case 1:
                    final SQLiteConnection database2 = (SQLiteConnection) o;
                    database2.getClass();
                    // Marks the row done and puts nextPage one past lastPage; lastPage 7 gives
                    // nextPage 8.
                    final SQLiteStatement statement2 = database2.prepare("UPDATE catalog_backfill SET done = 1, nextPage = lastPage + 1 WHERE sourceId = ? AND mediaType = ? AND categoryRemoteId = ?");
                    try {
                        statement2.bindLong(1, this.sourceId);
                        statement2.bindText(2, TypeTag.fromMediaType(this.mediaType));
                        statement2.bindText(3, this.contextKey);
                        statement2.step();
                    } finally {
                        statement2.close();
                    }
                    return Unit.INSTANCE;
                case 2:
                    final SQLiteConnection database3 = (SQLiteConnection) o;
                    database3.getClass();
                    // Removes every content_order row for this profile, media type and context
                    // key.
                    final SQLiteStatement statement3 = database3.prepare("DELETE FROM content_order WHERE profileId = ? AND mediaType = ? AND contextKey = ?");
                    try {
                        statement3.bindLong(1, this.sourceId);
                        statement3.bindText(2, TypeTag.fromMediaType(this.mediaType));
                        statement3.bindText(3, this.contextKey);
                        statement3.step();
                    } finally {
                        statement3.close();
                    }
                    return Unit.INSTANCE;
                default:
                    final SQLiteConnection database4 = (SQLiteConnection) o;
                    database4.getClass();
                    // COALESCE turns an empty match into -1, so the caller can add one to get the
                    // next free slot: no members gives -1, members at positions 0 to 4 give 4.
                    final SQLiteStatement statement4 = database4.prepare("SELECT COALESCE(MAX(position), -1) FROM custom_category_members WHERE profileId = ? AND mediaType = ? AND contextKey = ?");
                    final int position;
                    try {
                        statement4.bindLong(1, this.sourceId);
                        statement4.bindText(2, TypeTag.fromMediaType(this.mediaType));
                        statement4.bindText(3, this.contextKey);
                        // The aggregate query yields one row, so the 0 branch is reached only if
                        // step() returns no row; the long is narrowed to int.
                        position = statement4.step() ? (int) statement4.getLong(0) : 0;
                    } finally {
                        statement4.close();
                    }
                    // Returned boxed as an Integer, whereas the other kinds return Unit.
                    return position;
            }
        } catch (Throwable thrown) {
            // Any failure, checked SQL exceptions included, passes to the caller unchanged,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
