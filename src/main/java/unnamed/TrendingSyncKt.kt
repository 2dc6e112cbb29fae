/*
 * Writes trending snapshots and their items through ChannelDatabaseDao, which each method casts
 * this to. syncTrending and checkBelowThreshold check their input with require, which throws
 * IllegalArgumentException before any database work. They then run RetryRequest and a
 * SnapshotStatementLambda in mode 1 inside one transaction. recordAttempt runs an update first and
 * falls back to writing the whole snapshot in mode 0 only when no row was updated, using two
 * separate transactions.
 */
package unnamed

import androidx.room.util.performSuspending
import tv.own.owntv.core.database.entity.TrendingAttemptStatus
import tv.own.owntv.core.database.entity.TrendingSnapshotStatus
import tv.own.owntv.core.model.MediaType

/**
 * The trending DAO's transactions (tables trending_snapshots, trending_items); TrendingSyncKt, the
 * DAO type the registry hands out, extends it, and ChannelDatabaseDao is the class behind it.
 */
public interface TrendingDao {

    /**
     * The items must number exactly snapshot.itemCount and at most 10. They must share the
     * snapshot's generationId and sourceId, be MOVIE or SERIES, and have positions matching their
     * list indices. For example, positions 0, 1, 2, 4, 3 fail. An ELIGIBLE snapshot needs at least
     * 4 items, and any other status needs none.
     */
    public suspend fun syncTrending(
        snapshot: TrendingSnapshotEntity,
        items: ArrayList<TrendingItemEntity>,
    ) {
        require(snapshot.itemCount == items.size)
        require(snapshot.lastAttemptStatus == TrendingAttemptStatus.SUCCESS)
        require(items.size <= 10)
        require(items.map { trendingItemEntity: TrendingItemEntity -> trendingItemEntity.position } == items.indices.toList())
        for (trendingItemEntity: TrendingItemEntity in items) {
            require(
                trendingItemEntity.generationId == snapshot.generationId &&
                    trendingItemEntity.sourceId == snapshot.sourceId
            )
        }
        for (trendingItemEntity2: TrendingItemEntity in items) {
            val mediaType2: MediaType = trendingItemEntity2.mediaType
            require(mediaType2 == MediaType.MOVIE || mediaType2 == MediaType.SERIES)
        }
        require(items.count { it.mediaType == MediaType.MOVIE } <= 10)
        require(items.count { it.mediaType == MediaType.SERIES } <= 10)
        if (snapshot.status == TrendingSnapshotStatus.ELIGIBLE) {
            require(items.size >= 4)
        } else {
            require(items.isEmpty())
        }
        val sourceId: Long = snapshot.sourceId
        val dao = this as ChannelDatabaseDao
        // All steps run in one write transaction on the Room database.
        performSuspending(dao.db, false, true) {
            RetryRequest(sourceId, 19).invoke(it)
            // Because the steps share one transaction, a failure here rolls back the previous step's write.
            SnapshotStatementLambda(dao, snapshot, 1).invoke(it)
            // The insert is skipped for an empty list, which is always the case for a snapshot
            // that is not ELIGIBLE.
            if (items.isNotEmpty()) {
                dao.deleteAdapter.insert(it, items)
            }
        }
    }

    public suspend fun recordAttempt(
        snapshot: TrendingSnapshotEntity,
        status: String,
    ) {
        // Only sourceId, lastAttemptAt and status feed the update; the full snapshot is used only
        // by the fallback write.
        val sourceId: Long = snapshot.sourceId
        val attemptAt: Long = snapshot.lastAttemptAt
        val dao = this as ChannelDatabaseDao
        val updated = performSuspending(dao.db, false, true, UpdateStatementLambda(attemptAt, status, sourceId, 10))
        // No existing row was updated, so the snapshot is written instead.
        if ((updated as Number).toInt() == 0) {
            performSuspending(dao.db, false, true, SnapshotStatementLambda(dao, snapshot, 0))
        }
    }

    /**
     * Accepts only a snapshot with no items whose status and last attempt status are both
     * BELOW_THRESHOLD. It then runs the same two transactional steps as syncTrending, with no
     * items to insert.
     */
    public suspend fun checkBelowThreshold(snapshot: TrendingSnapshotEntity) {
        require(snapshot.status == TrendingSnapshotStatus.BELOW_THRESHOLD)
        require(snapshot.itemCount == 0)
        require(snapshot.lastAttemptStatus == TrendingAttemptStatus.BELOW_THRESHOLD)
        val sourceId: Long = snapshot.sourceId
        val dao = this as ChannelDatabaseDao
        performSuspending(dao.db, false, true) {
            RetryRequest(sourceId, 19).invoke(it)
            SnapshotStatementLambda(dao, snapshot, 1).invoke(it)
        }
    }
}
