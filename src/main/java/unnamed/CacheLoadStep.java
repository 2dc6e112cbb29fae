package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The write bodies of ProviderDao_Impl, chosen by kind. Kind 1 upserts a SourceEntity: it updates
 * the row with the same id (UPDATE OR ABORT sources) and inserts it (INSERT OR REPLACE INTO sources)
 * when no row was updated. Kind 8 links a profile to a source (INSERT OR IGNORE INTO
 * profile_source, a ProfileSourceEntity). Any other kind deletes the source by id.
 */
public final class CacheLoadStep implements Function1 {
    public final ProviderDao_Impl dao;
    public final Object entity;
    public final byte kind;

    public CacheLoadStep(ProviderDao_Impl dao, Object entity, byte kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        switch (this.kind) {
            case 1:
                if (this.dao.cleanupAdapter.handle(connection, this.entity) == 0) {
                    this.dao.insertAdapter.insert(connection, this.entity);
                }
                return Unit.INSTANCE;
            case 8:
                this.dao.deleteAdapter.insert(connection, this.entity);
                return Unit.INSTANCE;
            default:
                this.dao.updateAdapter.handle(connection, this.entity);
                return Unit.INSTANCE;
        }
    }
}
