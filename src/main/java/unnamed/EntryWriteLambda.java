package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MetadataCacheDao.insertEntry's body: writes a MetadataMatchEntity with the DAO's metadata_match
 * insert adapter (INSERT OR REPLACE INTO metadata_match, DatabaseEntityInserter kind 10). The kind
 * byte is the caller's tag (7).
 */
public final class EntryWriteLambda implements Function1 {
    public final MetadataCacheDao dao;
    public final Object entity;
    public final byte kind;

    public EntryWriteLambda(MetadataCacheDao dao, Object entity, byte kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        this.dao.__insertionAdapterOfMetadataCacheEntity.insert(connection, this.entity);
        return Unit.INSTANCE;
    }
}
