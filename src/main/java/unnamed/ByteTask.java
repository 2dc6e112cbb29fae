package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambda class: the kind picks the lambda. Kind 0 is the action ComposeUtilsKt2.emitAndAwait
 * hands to KeyedFetcher.fetch; that caller drops whatever the fetch yields, so the action does nothing
 * and returns unit. Kind 23 is WorkManager's WorkSpecDao.resetScheduledState block, run on a database
 * connection: every unfinished work spec is marked as not scheduled, and the number of changed rows is
 * returned.
 */
public final class ByteTask implements Function1 {
    public final byte kind;

    public ByteTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // States 2, 3 and 5 are SUCCEEDED, FAILED and CANCELLED.
                SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                SQLiteStatement changes = connection.prepare("SELECT changes()");
                try {
                    changes.step();
                    return (int) changes.getLong(0);
                } finally {
                    changes.close();
                }
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
