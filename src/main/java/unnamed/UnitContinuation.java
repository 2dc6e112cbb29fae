/*
 * Continuation frame whose resume passes the result to wb7.a0 and then returns that result
 * unchanged.
 */
package unnamed;

public final class UnitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UnitContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wb7.a0(obj);
        return obj;
    }
}
