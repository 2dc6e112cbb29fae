/*
 * Room-backed data access for playback progress. Each method packs its arguments into a task
 * object and hands it, together with the database and two boolean flags, to wb7.U. The constructor
 * builds the shared TypeTag and the insertion and deletion adapters, and each adapter is given
 * this DAO.
 */
package unnamed;

import androidx.room.RoomDatabase;
import tv.own.owntv.core.model.MediaType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaDao implements MediaRepository2 {
   public final RoomDatabase database;
   public final EntityInserter deletionAdapter;
   public final DatabaseEntityInserter insertionAdapter;
   public final TypeTag sharedSql;

   public MediaDao(RoomDatabase ownTVDatabase) {
      this.sharedSql = new TypeTag((byte)27);
      this.database = ownTVDatabase;
      this.insertionAdapter = new DatabaseEntityInserter(this, (byte)16);
      this.deletionAdapter = new EntityInserter(this, (byte)3);
   }

   /**
    * Runs a ProgressQuery for one media type: start is the profile id and end the item id, and the
    * result is that item's playback_progress row or null.
    */
   public final Object fetchByRange(long start, long end, Continuation continuation, MediaType mediaType) {
      return wb7.U(
         continuation, this.database, true, false, new ProgressQuery(start, this, mediaType, end, (byte)2)
      );
   }

   public final Object replaceAll(PlaybackProgress progress, ArityContinuation arityContinuation) {
      Object result = wb7.U(
         arityContinuation, this.database, false, true, new ReplaceAllTask(this, progress, (byte)0)
      );
      // A suspended call passes the COROUTINE_SUSPENDED marker back unchanged so that the caller
      // suspends; any other outcome is reported as Unit, and the task's own result is dropped.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
