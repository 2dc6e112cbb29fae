/*
 * Database access object bound to a Room database. It stores the database, a tag and an inserter
 * that holds a reference to this object. deleteOldData wraps its argument in a
 * BackfillPendingCount query and passes it to wb7.U together with the database.
 */
package unnamed;

import androidx.room.RoomDatabase;

import tv.own.owntv.core.database.OwnTVDatabase_Impl;
import kotlin.coroutines.Continuation;

public final class OwnTVDatabaseDao implements ChannelSearch {
    public final TypeTag tag;
    public final RoomDatabase database;
    public final EntityInserter inserter;

    public OwnTVDatabaseDao(OwnTVDatabase_Impl database) {
        // A null database fails here with NullPointerException before any field is assigned.
        database.getClass();
        this.tag = new TypeTag((byte) 27);
        this.database = database;
        inserter = new EntityInserter(this, (byte) 0);
    }

    public final Object deleteOldData(long l, Continuation continuation) {
        BackfillPendingCount query = new BackfillPendingCount(l);
        return wb7.U(continuation, this.database, true, false, query);
    }
}
