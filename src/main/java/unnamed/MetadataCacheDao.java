/*
 * Room DAO for the metadata_cache table in which every operation is a suspending call: each method
 * builds a query or write lambda and hands it, with the database, to wb7.U. Lookups return
 * whatever that call returns, while deletes and inserts turn a finished result into Unit. A byte
 * passed to MetadataKeyQuery picks which statement it runs, and each method here uses its own
 * value.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

import tv.own.owntv.core.database.OwnTVDatabase_Impl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Lookups pass (true, false) to wb7.U (Room's performSuspending) and writes pass (false, true); nothing
 * here runs outside that call.
 */
public final class MetadataCacheDao implements TextFormatter {
    public final RoomDatabase __db;
    public final DatabaseEntityInserter __insertionAdapterOfMetadataCacheEntity;
    public final DatabaseEntityInserter __deletionAdapterOfMetadataCacheEntity;

    /**
     * The database is null-checked before it is stored; the two adapters are built with their own
     * byte kinds, 10 and 11.
     */
    public MetadataCacheDao(OwnTVDatabase_Impl database) {
        database.getClass();
        this.__db = database;
        this.__insertionAdapterOfMetadataCacheEntity = new DatabaseEntityInserter((byte) 10);
        this.__deletionAdapterOfMetadataCacheEntity = new DatabaseEntityInserter((byte) 11);
    }

    /**
     * Write methods pass the suspension marker back unchanged so the caller suspends; any other
     * result is replaced by Unit and discarded.
     */
    public final Object deleteByKey(String str, Continuation continuation) {
        MetadataKeyQuery stateMachineLambda = new MetadataKeyQuery(str, (byte) 6);
        Object result = wb7.U(continuation, this.__db, false, true, stateMachineLambda);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteByPrefix(String str, Continuation continuation) {
        MetadataKeyQuery stateMachineLambda = new MetadataKeyQuery(str, (byte) 5);
        Object result = wb7.U(continuation, this.__db, false, true, stateMachineLambda);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the suspension marker or the lookup result exactly as wb7.U produced it, with no
     * conversion.
     */
    public final Object findByKey(final String str, Continuation continuation) {
        MetadataKeyQuery stateMachineLambda = new MetadataKeyQuery(str, (byte) 7);
        return wb7.U(continuation, this.__db, true, false, stateMachineLambda);
    }

    public final Object findAllByKeys(final List list, Continuation continuation) {
        // ComposeText.placeholderQuery builds the IN list from list between the opening text and
        // the closing parenthesis, and the same list is handed to KeyListQueryLambda along with
        // the resulting SQL.
        String sql = ComposeText.placeholderQuery(list, MiscUtils.newBuilder("SELECT * FROM metadata_cache WHERE key IN ("), ")");
        KeyListQueryLambda keyListQueryLambda = new KeyListQueryLambda(sql, list, (byte) 5);
        return wb7.U(continuation, this.__db, true, false, keyListQueryLambda);
    }

    public final Object findByPrefix(final String str, Continuation continuation) {
        MetadataKeyQuery stateMachineLambda = new MetadataKeyQuery(str, (byte) 8);
        return wb7.U(continuation, this.__db, true, false, stateMachineLambda);
    }

    public final Object insertEntry(final MetadataMatchEntity metadataMatchEntity, Continuation continuation) {
        // Unlike the key-based writes, this lambda is given this DAO along with the entity.
        EntryWriteLambda entryWriteLambda = new EntryWriteLambda(this, metadataMatchEntity, (byte) 7);
        Object result = wb7.U(continuation, this.__db, false, true, entryWriteLambda);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
