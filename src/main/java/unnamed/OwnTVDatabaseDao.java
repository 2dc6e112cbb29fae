package unnamed;

import tv.own.owntv.core.database.OwnTVDatabase_Impl;

public final class OwnTVDatabaseDao implements ChannelSearch {
    public final TypeTag tag;
    public final DatabaseBase database;
    public final EntityInserter inserter;

    public OwnTVDatabaseDao(OwnTVDatabase_Impl database) {
        // getClass() makes a null database fail here with NullPointerException, before any field
        // is set.
        database.getClass();
        this.tag = new TypeTag((byte) 27);
        this.database = database;
        inserter = new EntityInserter(this, (byte) 0);
    }

    /**
     * The query built from l runs through performSuspending on this database with the caller's
     * continuation.
     */
    public final Object deleteOldData(long l, SuspendContinuation continuation) {
        DbQueryFunction query = new DbQueryFunction(l, (byte) 1);
        return SharedUtils.performSuspending(continuation, this.database, true, false, query);
    }
}
