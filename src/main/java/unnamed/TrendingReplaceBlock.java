package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ChannelDatabaseDao.replaceChannels' body, run in one write transaction: drops the source's
 * trending_items, writes the snapshot (INSERT OR REPLACE INTO trending_snapshots) and then its
 * items (INSERT OR REPLACE INTO trending_items), so readers see the old set or the new one.
 */
public final class TrendingReplaceBlock implements Function1 {
    public final ChannelDatabaseDao dao;
    public final TrendingSnapshotEntity snapshot;
    public final List items;

    public TrendingReplaceBlock(ChannelDatabaseDao dao, TrendingSnapshotEntity snapshot, List items) {
        this.dao = dao;
        this.snapshot = snapshot;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("DELETE FROM trending_items WHERE sourceId = ?");
        try {
            statement.bindLong(1, this.snapshot.getSourceId());
            statement.step();
        } finally {
            statement.close();
        }
        this.dao.insertAdapter.insert(connection, this.snapshot);
        if (!this.items.isEmpty()) {
            this.dao.deleteAdapter.insert(connection, this.items);
        }
        return Unit.INSTANCE;
    }
}
