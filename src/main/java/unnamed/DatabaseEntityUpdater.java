package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The update adapter of the trending DAO (ChannelDatabaseDao): writes a TrendingSnapshotEntity
 * over the trending_snapshots row of its source (the table's key is sourceId). The owner argument
 * is not kept; kind 0 is the only statement.
 */
public final class DatabaseEntityUpdater extends EntityDeleteOrUpdateAdapter {
    public final byte kind;

    public DatabaseEntityUpdater(Object owner, byte kind) {
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        return "UPDATE OR ABORT `trending_snapshots` SET `sourceId` = ?,`status` = ?,`metadataLanguage` = ?,`refreshedAt` = ?,`candidateFetchedAt` = ?,`generationId` = ?,`itemCount` = ?,`matchedItemCount` = ?,`lastAttemptAt` = ?,`lastAttemptStatus` = ?,`failureStage` = ? WHERE `sourceId` = ?";
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        TrendingSnapshotEntity snapshot = (TrendingSnapshotEntity) entity;
        statement.bindLong(1, snapshot.getSourceId());
        statement.bindText(2, snapshot.getStatus().name());
        statement.bindText(3, snapshot.getMetadataLanguage());
        statement.bindLong(4, snapshot.getRefreshedAt());
        statement.bindLong(5, snapshot.getCandidateFetchedAt());
        statement.bindText(6, snapshot.getGenerationId());
        statement.bindLong(7, snapshot.getItemCount());
        statement.bindLong(8, snapshot.getMatchedItemCount());
        statement.bindLong(9, snapshot.getLastAttemptAt());
        statement.bindText(10, snapshot.getLastAttemptStatus().name());
        String failureStage = snapshot.getFailureStage();
        if (failureStage == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, failureStage);
        }
        statement.bindLong(12, snapshot.getSourceId());
    }
}
