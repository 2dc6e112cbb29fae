package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Static coroutine helpers that the code calls under one holder, each handing on to the library.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** Kotlin: throws the failure a coroutine body was resumed with (Result.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Room: runs block on a connection of db, suspending (continuation first in this form). */
    @SuppressWarnings("unchecked")
    public static Object performSuspending(Continuation continuation, RoomDatabase db, boolean isReadOnly,
            boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }
}
