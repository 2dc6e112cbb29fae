package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation whose resume step returns the received result.
 */
public final class UnitContinuation extends rb5 {
    public UnitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object z(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return obj;
    }
}
