/*
 * Runs one parameterized DELETE on a SQLite connection chosen by kind: 0 clears favorites, 1
 * clears watch_history, and any other value clears playback_progress. Each removes the rows of one
 * profile, media type and item whose timestamp is at or before cutoff, and returns the changed-row
 * count read from the connection. Every branch casts owner to its own DAO type, so owner must
 * match kind or the cast throws. Any throwable, checked or not, leaves b unchanged and undeclared.
 */
package unnamed;

import tv.own.owntv.core.model.MediaType;

public final class DeleteHistoryAction implements Action {
    public final byte kind;
    public final Object owner;
    public final long profileId;
    public final MediaType mediaType;
    public final long itemId;
    /**
     * Inclusive upper bound: a row stamped exactly at cutoff is deleted too, because the SQL uses
     * <=.
     */
    public final long cutoff;

    public DeleteHistoryAction(long profileID, Object owner, MediaType mediaType, long itemID, long cutoff, byte kind) {
        this.kind = kind;

        this.profileId = profileID;
        this.owner = owner;
        this.mediaType = mediaType;
        this.itemId = itemID;
        this.cutoff = cutoff;
    }

    @Override
    public final Object b(Object arg) {
        try {
            int changedRows;
            switch (this.kind) {
                case 0: {
                    // delete favorites of the item added at or before the cutoff
                    EpisodeDao dao = (EpisodeDao) this.owner;
                    SqliteConnection connection = (SqliteConnection) arg;
                    // getClass() serves only as a null check and throws NullPointerException when
                    // no connection is passed.
                    connection.getClass();
                    SqliteStatement statement = connection.k0("DELETE FROM favorites WHERE profileId = ? AND mediaType = ? AND itemId = ? AND addedAt <= ?");
                    try {
                        // d takes the value first and the 1-based parameter index second; indices
                        // 1 to 4 follow the order of the ? marks.
                        statement.d(this.profileId, 1);
                        TypeTag converters = dao.c;
                        // The media type is bound as text through TypeTag.r, using L rather than
                        // d.
                        statement.L(2, TypeTag.r(this.mediaType));
                        statement.d(this.itemId, 3);
                        statement.d(this.cutoff, 4);
                        statement.e0();
                        // The count is read from the connection right after e0 executes the
                        // statement, before it is closed.
                        changedRows = AppHelpersKt.N(connection);
                    } finally {
                        // Closing in finally releases the statement even when binding or execution
                        // throws.
                        statement.close();
                    }
                    break;
                }
                case 1: {
                    // delete watch history of the item watched at or before the cutoff
                    EpisodeApi dao = (EpisodeApi) this.owner;
                    SqliteConnection connection = (SqliteConnection) arg;
                    connection.getClass();
                    SqliteStatement statement = connection.k0("DELETE FROM watch_history WHERE profileId = ? AND mediaType = ? AND itemId = ? AND watchedAt <= ?");
                    try {
                        statement.d(this.profileId, 1);
                        TypeTag converters = dao.c;
                        statement.L(2, TypeTag.r(this.mediaType));
                        statement.d(this.itemId, 3);
                        statement.d(this.cutoff, 4);
                        statement.e0();
                        changedRows = AppHelpersKt.N(connection);
                    } finally {
                        statement.close();
                    }
                    break;
                }
                default: {
                    // delete by (profileId, mediaType, itemId, updatedAt)
                    MediaDao dao = (MediaDao) this.owner;
                    SqliteConnection connection = (SqliteConnection) arg;
                    connection.getClass();
                    SqliteStatement statement = connection.k0("DELETE FROM playback_progress WHERE profileId = ? AND mediaType = ? AND itemId = ? AND updatedAt <= ?");
                    try {
                        statement.d(this.profileId, 1);
                        TypeTag converters = dao.c;
                        statement.L(2, TypeTag.r(this.mediaType));
                        statement.d(this.itemId, 3);
                        statement.d(this.cutoff, 4);
                        statement.e0();
                        changedRows = AppHelpersKt.N(connection);
                    } finally {
                        statement.close();
                    }
                    break;
                }
            }
            // Boxed to Integer so it fits the Object return type of b.
            return changedRows;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as-is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
