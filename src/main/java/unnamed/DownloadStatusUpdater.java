/*
 * Writes a download's new status, byte counts and update time to a Room database from a coroutine.
 * The constructor keeps the database and builds a type converter and two adapter objects tied to
 * it. updateDownloadStatus packs its arguments into an UpdateDownloadStatusBlock and hands it to
 * performSuspending. It returns the suspension marker while that work is suspended, and Unit once
 * it has finished.
 */
package unnamed;

import androidx.room.RoomDatabase;
import tv.own.owntv.core.model.DownloadStatus;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadStatusUpdater implements ModelMapper {
    public final TypeTag typeConverter;
    public final RoomDatabase db;
    public final DatabaseEntityInserter insertAdapter;
    public final EntityUpdateAdapter deleteAdapter;

    public DownloadStatusUpdater(RoomDatabase database) {
        this.typeConverter = new TypeTag((byte) 27);
        this.db = database;
        this.insertAdapter = new DatabaseEntityInserter(this, (byte) 5);
        this.deleteAdapter = new EntityUpdateAdapter((byte) 2);
    }

    // Runs the status update inside a write transaction on the database.
    public final Object updateDownloadStatus(long id, DownloadStatus status,
            long downloadedBytes, long totalBytes, long updatedAt,
            ContinuationImpl continuation) {
        UpdateDownloadStatusBlock block = new UpdateDownloadStatusBlock(this, status, downloadedBytes, totalBytes, updatedAt, id);
        Object result = CoroutineHelpers.performSuspending(continuation, db, false, true, block);
        // Passing COROUTINE_SUSPENDED back up lets the caller suspend as well; the result later
        // arrives through the continuation, not through this return value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
