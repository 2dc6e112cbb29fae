/*
 * Database action for one download entity, run with an SQLite connection. Kind 0 deletes the
 * entity through the updater's delete adapter and returns Unit; every other kind inserts it and
 * returns what insertAndReturnId gives.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchAction4 implements Function1 {
    public final byte kind;

    public final DownloadStatusUpdater updater;

    public final DownloadEntity entity;

    public DispatchAction4(DownloadStatusUpdater updater, DownloadEntity entity, byte kind) {
        this.kind = kind;
        this.updater = updater;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        DownloadEntity entity = this.entity;
        DownloadStatusUpdater updater = this.updater;
        SQLiteConnection db = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                // getClass() only forces a NullPointerException when the connection is null.
                db.getClass();
                updater.deleteAdapter.handle(db, entity);
                return Unit.INSTANCE;
            default:
                db.getClass();
                return updater.insertAdapter.insertAndReturnId(db, entity);
        }
    }
}
