/*
 * Room data access for media type entries. observeByType returns a Flow that reruns its query when
 * the content_order table changes. insertAllInTransaction runs a bulk insert inside a database
 * transaction as a suspend call.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.coroutines.FlowUtil;

import java.util.ArrayList;

import tv.own.owntv.core.database.OwnTVDatabase_Impl;
import tv.own.owntv.core.model.MediaType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class MediaTypeDao implements MediaRepository {
    public final TypeTag roomHelper;
    public final RoomDatabase database;
    public final DatabaseEntityInserter insertionAdapter;

    public MediaTypeDao(OwnTVDatabase_Impl database) {
        database.getClass();
        this.roomHelper = new TypeTag((byte) 27);
        this.database = database;
        this.insertionAdapter = new DatabaseEntityInserter(this, (byte) 2);
    }

    public final Flow observeByType(long parentId, MediaType type) {
        // A null type fails here, before any query is built.
        type.getClass();
        final String[] strings = {"content_order"};
        ObserveCallable callable = new ObserveCallable(parentId, this, type, (byte) 0);
        // The false argument marks the query as not run inside a transaction.
        return FlowUtil.createFlow(this.database, false, strings, callable);
    }

    public final Object insertAllInTransaction(long parentId, MediaType type, String sourceId, ArrayList entries, Continuation continuation) {
        Object transactionResult = RoomDatabaseKt.withTransaction(this.database, new RequestDispatchCoroutine(this, parentId, type, sourceId, entries, null), continuation);
        // The suspended marker is passed through so the caller suspends; otherwise the transaction
        // has finished and Unit is returned.
        if (transactionResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return transactionResult;
        }
        return Unit.INSTANCE;
    }

}
