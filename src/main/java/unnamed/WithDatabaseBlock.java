/*
 * Suspend lambda that gets a ke5 from database.b.k0(key), passes it to block and returns block's
 * result, closing the ke5 through FlowUtils.closeFinally whether block returns or throws. b
 * creates a fresh instance bound to the given continuation and runs it at once.
 */
package unnamed;

public final class WithDatabaseBlock extends qr6 implements j42 {
    public final ul4 database;
    public final String key;
    public final j42 block;

    public WithDatabaseBlock(ul4 room, String str, j42 function1, an0 continuation) {
        super(1, continuation);
        this.database = room;
        this.key = str;
        this.block = function1;
    }

    @Override
    public final Object b(Object obj) {
        an0 continuation = (an0) obj;
        String str = this.key;
        // A new instance per call gives each invocation its own continuation.
        return new WithDatabaseBlock(this.database, str, this.block, continuation).z(id7.a);
    }

    @Override
    public final Object z(Object obj) {
        wb7.a0(obj);
        ke5 statement = this.database.b.k0(this.key);
        j42 action = this.block;
        Object result;
        // If block throws, the finally closes the ke5 with that Throwable before it propagates. On
        // success it is closed with null and then the result is returned.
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
