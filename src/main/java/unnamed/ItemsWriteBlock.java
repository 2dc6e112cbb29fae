package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The second half of MediaRepository.replaceItems: writes the content_order rows with the
 * content-order DAO's insert adapter (INSERT OR REPLACE INTO content_order), on the connection of
 * the caller's transaction. The kind byte is the caller's tag (13); it does not change the write.
 */
public final class ItemsWriteBlock implements Function1 {
    public final MediaTypeDao dao;
    public final List items;
    public final byte kind;

    public ItemsWriteBlock(MediaTypeDao dao, List items, byte kind) {
        this.dao = dao;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        this.dao.insertionAdapter.insert(connection, this.items);
        return Unit.INSTANCE;
    }
}
