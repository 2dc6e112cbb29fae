/*
 * Builds EPG programme queries and write tasks for a Room database. Each method wraps its SQL text
 * and bound ids, or a write block, in a task object and passes it to wb7.U with the database, two
 * boolean flags and the caller's continuation. The count and window reads pass true, false; the
 * cleanup and both batch writes pass false, true.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

import tv.own.owntv.core.database.OwnTVDatabase_Impl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ServiceHolder implements AnalyticsLogger {
   public final RoomDatabase database;
   public final DatabaseEntityInserter primaryInserter;
   public final DatabaseEntityInserter secondaryInserter;

   public ServiceHolder(OwnTVDatabase_Impl db) {
      super();
      this.database = db;
      this.primaryInserter = new DatabaseEntityInserter((byte) 6);
      this.secondaryInserter = new DatabaseEntityInserter((byte) 7);
   }

   /**
    * The result of the EpgOverlapCleanup task is returned unchanged, unlike the batch writes,
    * which map it to Unit.
    */
   public final Object runWriteTask(Continuation continuation) {
      EpgOverlapCleanup extractor = new EpgOverlapCleanup();
      return wb7.U(continuation, this.database, false, true, extractor);
   }

   public final Object countProgrammes(List sourceIds, Continuation continuation) {
      StringBuilder builder = TextBuilders.create("SELECT COUNT(*) FROM epg_programmes WHERE sourceId IN (");
      // joinPlaceholders adds one placeholder per source id and closes the IN list with ')'.
      String sql = StringBuilders.joinPlaceholders(sourceIds, builder, ")");
      CountQuery query = new CountQuery(sql, sourceIds, (byte) 3);
      return wb7.U(continuation, this.database, true, false, query);
   }

   public final Object countChannels(List sourceIds, Continuation continuation) {
      // Counts distinct channel ids rather than rows, so several programmes on one channel count
      // once.
      StringBuilder builder = TextBuilders.create("SELECT COUNT(DISTINCT epgChannelId) FROM epg_programmes WHERE sourceId IN (");
      String sql = StringBuilders.joinPlaceholders(sourceIds, builder, ")");
      DistinctCountQuery query = new DistinctCountQuery(sql, sourceIds, (byte) 1);
      return wb7.U(continuation, this.database, true, false, query);
   }

   public final Object getProgrammesInWindow(List channelIds, long windowStart, long windowEnd, Continuation continuation) {
      StringBuilder builder = TextBuilders.create("SELECT id, sourceId, epgChannelId, startMs, stopMs, title, NULL AS description, 0 AS contentHash FROM epg_programmes WHERE epgChannelId IN (");
      // Three scalar placeholders follow the id list: a start bound shifted back by 86,400,000
      // (one day in milliseconds), a stop bound and an upper start bound; placeholderCount goes to
      // EpgEntryQuery together with both window ends.
      int placeholderCount = StringBuilders.appendPlaceholders(channelIds, builder, ") AND startMs > ", "?", " - 86400000 AND stopMs > ");
      // The finished SQL returns NULL as description and 0 as contentHash, ordered by channel and
      // then by start time.
      String sql = ComposeText.appendFour(builder, "?", " AND startMs < ", "?", " ORDER BY epgChannelId ASC, startMs ASC").toString();
      EpgEntryQuery query = new EpgEntryQuery(sql, channelIds, placeholderCount, windowStart, windowEnd);
      return wb7.U(continuation, this.database, true, false, query);
   }

   public final Object writeBatch(List sourceIds, Continuation continuation) {
      ProgrammeBlock block = new ProgrammeBlock(this, sourceIds, (byte) 0);
      Object outcome = wb7.U(continuation, this.database, false, true, block);
      // COROUTINE_SUSPENDED is passed up so the caller suspends; any other outcome becomes Unit.
      // writeBatchForSync differs only in the byte tag given to ProgrammeBlock.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }

   public final Object writeBatchForSync(List sourceIds, Continuation continuation) {
      ProgrammeBlock block = new ProgrammeBlock(this, sourceIds, (byte) 1);
      Object outcome = wb7.U(continuation, this.database, false, true, block);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
