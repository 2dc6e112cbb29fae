package unnamed;

/**
 * Continuation whose resume step returns the received result.
 */
public final class UnitContinuation extends rb5 {
    public UnitContinuation(an0 continuation) {
        super(continuation);
    }

    @Override
    public final Object z(Object obj) {
        wb7.a0(obj);
        return obj;
    }
}
