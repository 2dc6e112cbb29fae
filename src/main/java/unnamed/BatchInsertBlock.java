package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * BatchTaskRunner.submitAll's body: writes the already mapped movie rows with the movie DAO's insert
 * adapter (INSERT OR IGNORE INTO movies), all on the one connection of the caller's transaction.
 * The kind byte is the caller's tag; kind 0 is the only one written here.
 */
public final class BatchInsertBlock implements Function1 {
    public final BatchTaskRunnerImpl dao;
    public final List rows;
    public final byte kind;

    public BatchInsertBlock(BatchTaskRunnerImpl dao, List rows, byte kind) {
        this.dao = dao;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        // An empty list prepares the statement and binds nothing.
        this.dao.insertAdapter.insert(connection, this.rows);
        return Unit.INSTANCE;
    }
}
