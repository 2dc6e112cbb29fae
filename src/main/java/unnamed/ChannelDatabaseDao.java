/*
 * Channel and trending data access over one Room database. loadHistory reads through a
 * RetryRequest, and replaceChannels writes a trending snapshot with its channel list through a
 * TrendingReplaceBlock. Both are handed to wb7.U together with the database and the coroutine
 * continuation.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

import tv.own.owntv.core.database.OwnTVDatabase_Impl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChannelDatabaseDao implements TrendingSyncKt {
    public final TypeTag converter;
    public final RoomDatabase database;
    /** The same database; the trending DAO's Kotlin side names it db. */
    public final RoomDatabase db;
    public final DatabaseEntityInserter insertAdapter;
    public final DatabaseEntityInserter deleteAdapter;
    public final DatabaseEntityUpdater updateAdapter;

    public ChannelDatabaseDao(OwnTVDatabase_Impl ownTVDatabase_Impl) {
        // A null database fails here with NullPointerException, before any field is set.
        ownTVDatabase_Impl.getClass();
        this.converter = new TypeTag((byte) 27);
        this.database = ownTVDatabase_Impl;
        this.db = ownTVDatabase_Impl;
        // The insert, delete and update adapters all receive this DAO; the byte argument picks
        // each adapter's variant.
        this.insertAdapter = new DatabaseEntityInserter(this, (byte) 28);
        this.deleteAdapter = new DatabaseEntityInserter(this, (byte) 29);
        this.updateAdapter = new DatabaseEntityUpdater(this, (byte) 0);
    }

    public final Object loadHistory(long id, Continuation suspendStateContinuation) {
        RetryRequest request = new RetryRequest(id, this, (byte) 20);
        return wb7.U(suspendStateContinuation, this.database, true, false, request);
    }

    public final Object replaceChannels(TrendingSnapshotEntity trendingSnapshotEntity, ArrayList arrayList, Continuation suspendStateContinuation) {
        // The write passes its two flags to wb7.U in the opposite order to loadHistory: false,
        // then true.
        Object result = wb7.U(suspendStateContinuation, this.database, false, true, new TrendingReplaceBlock(this, trendingSnapshotEntity, arrayList));
        // When result is IntrinsicsKt.getCOROUTINE_SUSPENDED() it is returned so the caller suspends; any other
        // result is replaced by Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
