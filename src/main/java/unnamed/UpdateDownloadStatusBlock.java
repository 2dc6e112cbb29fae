package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tv.own.owntv.core.model.DownloadStatus;

/**
 * The body DownloadStatusUpdater.updateDownloadStatus runs on a write connection: sets one
 * download row's status, byte counts and update time. The status is stored by its name, as the
 * rest of the downloads table stores it.
 */
public final class UpdateDownloadStatusBlock implements Function1 {
    public final DownloadStatusUpdater dao;
    public final DownloadStatus status;
    public final long downloadedBytes;
    public final long totalBytes;
    public final long updatedAt;
    public final long id;

    public UpdateDownloadStatusBlock(DownloadStatusUpdater dao, DownloadStatus status, long downloadedBytes,
            long totalBytes, long updatedAt, long id) {
        this.dao = dao;
        this.status = status;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare(
                "UPDATE downloads SET status = ?, downloadedBytes = ?, totalBytes = ?, updatedAt = ? WHERE id = ?");
        try {
            statement.bindText(1, this.status.name());
            statement.bindLong(2, this.downloadedBytes);
            statement.bindLong(3, this.totalBytes);
            statement.bindLong(4, this.updatedAt);
            statement.bindLong(5, this.id);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
