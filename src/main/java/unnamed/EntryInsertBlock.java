package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one entity with a DAO's insert adapter on the caller's connection (the body of a Room
 * {@code @Insert} method that returns nothing).
 */
public final class EntryInsertBlock implements Function1 {
    public final EntityInsertAdapter adapter;
    public final Object entity;

    public EntryInsertBlock(EntityInsertAdapter adapter, Object entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        this.adapter.insert(connection, this.entity);
        return Unit.INSTANCE;
    }
}
