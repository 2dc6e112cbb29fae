/*
 * Room data access object for sources and profile sources. Each suspending operation wraps its
 * work in an action object and passes it, together with the database and two flags, to wb7.U with
 * the caller's continuation. Fetches and deletes pass the flags as true, false, while the insert
 * and the upsert pass false, true. observeSources instead returns a Flow built by dr7.t over the
 * "sources" and "profile_source" tables. The adapters and the converter tag are created once in
 * the constructor and then shared by the whole DAO.
 */
package unnamed;

import androidx.room.RoomDatabase;

import tv.own.owntv.core.database.OwnTVDatabase_Impl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

public final class ProviderDao_Impl implements CacheProvider {
    public final RoomDatabase database;
    public final DatabaseEntityInserter insertAdapter;
    public final DatabaseEntityInserter deleteAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final EntityUpdateAdapter cleanupAdapter;
    public final TypeTag converters;

    /**
     * Only insertAdapter and cleanupAdapter receive this DAO, while deleteAdapter and
     * updateAdapter are built from a byte tag alone.
     */
    public ProviderDao_Impl(OwnTVDatabase_Impl __db) {
        this.converters = new TypeTag((byte) 27);

        this.database = __db;
        this.insertAdapter = new DatabaseEntityInserter(this, (byte) 21);
        this.deleteAdapter = new DatabaseEntityInserter((byte) 22);
        this.updateAdapter = new EntityUpdateAdapter((byte) 8);
        this.cleanupAdapter = new EntityUpdateAdapter(this, (byte) 9);
    }

    public Object fetchSources(Continuation containerLabel) {
        final RowMapperDispatcher actionBody = new RowMapperDispatcher(this, (byte) 21);
        // The continuation goes first and the action second, the same argument order as every
        // other wb7.U call here.
        return wb7.U(containerLabel, this.database, true, false, actionBody);
    }

    public Object deleteById(long j, Continuation container) {
        final RetryRequest actionBody = new RetryRequest(j, this, (byte) 15);
        return wb7.U(container, this.database, true, false, actionBody);
    }

    public Object insertItem(ProfileSourceEntity owntvEvent, Continuation $completion) {
        Object result = wb7.U(
                $completion,
                this.database,
                false,
                true,
                new CacheLoadStep(this, owntvEvent, (byte) 8)
        );

        // COROUTINE_SUSPENDED is passed through so the caller resumes later. Any other result is
        // replaced by Unit.INSTANCE.
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }

    public Flow observeSources(long j) {
        // The flow is tied to both table names, so a change to either table can trigger it. The id
        // j is captured in the action for every query.
        return dr7.t(this.database, false, new String[]{"sources", "profile_source"}, new ChannelFavoritesFlow(j, this, (byte) 5));
    }

    public Object deleteSource(long j, Continuation container) {
        final RetryRequest actionBody = new RetryRequest(j, (byte) 14);
        // Unlike deleteById, this action is built without the DAO, from only the id and its tag.
        return wb7.U(container, this.database, true, false, actionBody);
    }

    public Object upsertProfile(SourceEntity providerEntity, Continuation container) {
        final CacheLoadStep actionBody = new CacheLoadStep(this, providerEntity, (byte) 1);
        Object result = wb7.U(
                container,
                this.database,
                false,
                true,
                actionBody
        );

        // Same pass-through rule as insertItem: only the suspension marker escapes, and any
        // finished result becomes Unit.INSTANCE.
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }
}
