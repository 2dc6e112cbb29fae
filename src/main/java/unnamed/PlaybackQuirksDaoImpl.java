/*
 * Exposes operations on playback quirk records in a Room database as suspending calls. Each call
 * builds a small operation object and passes it, with the continuation and the database, to wb7.T
 * or wb7.U. Write calls return Unit once done, while the two lookups return the raw outcome so the
 * loaded value reaches the caller. observePlaybackQuirks() instead returns a Room Flow over the
 * playback_quirks table.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;

import tv.own.owntv.core.database.OwnTVDatabase_Impl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlaybackQuirksDaoImpl implements MenuBuilder, SessionWaiter {

    public final RoomDatabase database;
    /**
     * Created once per DAO and handed to every updateInTransaction call.
     */
    public final EntityInserter inserter;

    public PlaybackQuirksDaoImpl(OwnTVDatabase_Impl database) {
        this.database = database;
        this.inserter = new EntityInserter((byte) 2);
    }

    /**
     * saveInTransaction, replaceInTransaction and clearInTransaction differ only in the byte 0, 1
     * or 2 given to TransactionBody along with this DAO.
     */
    public final Object saveInTransaction(Continuation continuation) {
        Object outcome = wb7.T(continuation,
                new TransactionBody(
                        this,
                        null,
                        (byte) 0),
                this.database);
        // The COROUTINE_SUSPENDED marker is passed up unchanged so the caller suspends; any other
        // outcome is dropped and Unit is returned.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    public final Object replaceInTransaction(Continuation continuation) {
        Object outcome = wb7.T(continuation,
                new TransactionBody(
                        this,
                        null,
                        (byte) 1),
                this.database);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    public final Object clearInTransaction(Continuation continuation) {
        Object outcome = wb7.T(continuation,
                new TransactionBody(
                        this,
                        null,
                        (byte) 2),
                this.database);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    public final Object deleteByCategory(long categoryId, Continuation continuation) {
        QuirksBySourceDelete statement = new QuirksBySourceDelete(
                categoryId);
        // Writes pass false, true to wb7.U, while findByKey and observeAll pass true, false.
        Object outcome = wb7.U(continuation, this.database, false, true, statement);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    public final Object insertAll(ContinuationImpl continuation) {
        InsertAction action = new InsertAction((byte) 11);
        Object outcome = wb7.U(continuation, this.database, false, true, action);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    /**
     * Returns the outcome itself, either the suspended marker or the loaded value, rather than
     * Unit.
     */
    public final Object findByKey(String key, Continuation continuation) {
        QuirkLookup lookup = new QuirkLookup(key, (byte) 13);
        return wb7.U(continuation, this.database, true, false, lookup);
    }

    public final Object observeAll(Continuation continuation) {
        InsertAction action = new InsertAction((byte) 10);
        return wb7.U(continuation, this.database, true, false, action);
    }

    public final Object updateInTransaction(PlaybackQuirkEntity entity, ContinuationImpl continuation) {
        // Wraps the shared inserter and the entity in one block.
        EntryInsertBlock lambda = new EntryInsertBlock(this.inserter, entity);
        Object outcome = wb7.U(continuation, this.database, false, true, lambda);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    public final Object upsertRecord(long profileId,
                                     ContinuationImpl continuation,
                                     String quirkKey,
                                     String value) {
        // Argument order differs: profileId comes first here, but UpsertFields takes value,
        // profileId, quirkKey.
        UpsertFields fields = new UpsertFields(value, profileId, quirkKey, (byte) 0);
        Object outcome = wb7.U(continuation, this.database, false, true, fields);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    public final Flow observePlaybackQuirks() {
        String[] tables = new String[]{"playback_quirks"};
        InsertAction action = new InsertAction((byte) 15);
        // The table list tells Room which table's changes re-run the InsertAction; the false
        // argument asks for no transaction around each run.
        return FlowUtil.createFlow(this.database, false, tables, action);
    }

    /**
     * updateQuirk and updateQuirkUrl share UpdateBody and are told apart by byte 3 or 4 and by an
     * Integer or a String value.
     */
    public final Object updateQuirk(String streamKey, long profileId,
                                    String field, Integer value,
                                    ContinuationImpl continuation
    ) {
        Object outcome = wb7.T(continuation,
                new UpdateBody(this, streamKey, profileId, field, value,
                        null, (byte) 3), this.database);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    public final Object updateQuirkUrl(String streamKey, long profileId, String streamUrl, String value, ContinuationImpl continuation) {
        Object outcome = wb7.T(continuation, new UpdateBody(this, streamKey, profileId, streamUrl, value, null, (byte) 4), this.database);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }
}
