package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The batch writes of the EPG DAO (ServiceHolder), in the caller's write transaction: kind 0
 * writes epg_channels rows with the primary inserter (INSERT OR REPLACE INTO epg_channels), any
 * other kind epg_programmes rows with the secondary one (INSERT OR REPLACE INTO epg_programmes).
 */
public final class ProgrammeBlock implements Function1 {
    public final ServiceHolder dao;
    public final List rows;
    public final byte kind;

    public ProgrammeBlock(ServiceHolder dao, List rows, byte kind) {
        this.dao = dao;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        if (this.kind == 0) {
            this.dao.primaryInserter.insert(connection, this.rows);
        } else {
            this.dao.secondaryInserter.insert(connection, this.rows);
        }
        return Unit.INSTANCE;
    }
}
