/*
 * A database action that writes one recording's status, failure, size, file path, start, end and
 * update time to its row in the recordings table, keyed by id. It is invoked with a
 * SQLiteConnection: it prepares the UPDATE, binds the captured values, runs it once and closes the
 * statement.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import tv.own.owntv.core.model.RecordingFailure;
import tv.own.owntv.core.model.RecordingStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecordingUpdate2 implements Function1 {
    public final RecordingStatus status;
    public final RecordingFailure failure;
    public final long bytes;
    public final String filePath;
    public final Long startedAt;
    public final Long endedAt;
    public final long updatedAt;
    public final long id;

    public RecordingUpdate2(RecordingDao recordingDao, RecordingStatus status, RecordingFailure failure, long bytes, String filePath, Long startedAt, Long endedAt, long updatedAt, long id) {
        this.status = status;
        this.failure = failure;
        this.bytes = bytes;
        this.filePath = filePath;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override // unnamed.Action
    public final Object invoke(Object connection) {
        try {
            RecordingStatus status = this.status;
            RecordingFailure failure = this.failure;
            SQLiteConnection database = (SQLiteConnection) connection;
            database.getClass();
            // The placeholder order fixes the bind indexes, from 1 for status through 8 for id, so
            // any change to the SQL must renumber the binds below.
            final String sql = "UPDATE recordings SET status = ?, failure = ?, bytes = ?, filePath = ?, startedAt = ?, endedAt = ?, updatedAt = ? WHERE id = ?";
            SQLiteStatement statement = database.prepare(sql);
            try {
                // Enums are stored by name(), so renaming a constant changes what is written. A
                // null status or failure throws before the update runs.
                status.getClass();
                statement.bindText(1, status.name());
                failure.getClass();
                statement.bindText(2, failure.name());
                // bindLong takes the index first and the value second, as bindText and
                // bindNull do.
                statement.bindLong(3, this.bytes);
                String filePath = this.filePath;
                // The nullable columns get an explicit NULL bind when their value is absent, so no
                // placeholder is left unbound.
                if (filePath == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, filePath);
                }
                Long startedAt = this.startedAt;
                if (startedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, startedAt);
                }
                Long endedAt = this.endedAt;
                if (endedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, endedAt);
                }
                statement.bindLong(7, this.updatedAt);
                statement.bindLong(8, this.id);
                // Runs the single UPDATE without reading a row count, so an id with no matching
                // row updates nothing and raises no error.
                statement.step();
            } catch (Throwable e) {
                // On failure the statement is closed before rethrowing, and the success path
                // closes it after the try.
                statement.close();
                throw e;
            }
            statement.close();
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Any throwable, checked ones included, is rethrown as is, without wrapping.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave invoke, which declares none.
        throw (T) thrown;
    }
}
