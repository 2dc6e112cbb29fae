package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WithDatabaseBlock extends SuspendLambda implements Function1<Object, Object> {
    public final ul4 database;
    public final String key;
    public final Function1 block;

    public WithDatabaseBlock(ul4 room, String str, Function1 function1, Continuation continuation) {
        super(1, continuation);
        this.database = room;
        this.key = str;
        this.block = function1;
    }

    /**
     * Each call builds a fresh instance bound to the given continuation and runs it at once.
     */
    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        String str = this.key;
        return new WithDatabaseBlock(this.database, str, this.block, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ke5 statement = this.database.b.k0(this.key);
        Function1 action = this.block;
        Object result;
        // The statement is always closed. On failure, closeFinally gets the thrown error, which is
        // then rethrown. On success it gets null, and the block's result is returned.
        try {
            result = action.b(statement);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                FlowUtils.closeFinally(statement, th);
            }
        }
        FlowUtils.closeFinally(statement, null);
        return result;
    }
}
