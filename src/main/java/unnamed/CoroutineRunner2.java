package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Runs a suspending block in a database transaction (Room's withTransaction), for Java callers:
 * returns the block's result, or COROUTINE_SUSPENDED when it suspended.
 */
public final class CoroutineRunner2 {
    private CoroutineRunner2() {
    }

    public static Object execute(Continuation continuation, Function1 block, RoomDatabase database) {
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }
}
