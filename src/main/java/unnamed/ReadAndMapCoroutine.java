/*
 * Wraps Action.map as a two-argument suspend body. invoke casts its arguments to Params and an0,
 * then create makes a new instance holding those params. That instance runs invokeSuspend with
 * id7.a as the resumed value. invokeSuspend checks that value with Failure3.throwOnFailure and
 * returns action.map applied to the params' current value. Both variants run identical code.
 */
package unnamed;

public final class ReadAndMapCoroutine extends ArityContinuation implements x42 {
    /**
     * Set only by create; invokeSuspend casts it to DefaultParams, so any other Params type fails
     * with ClassCastException.
     */
    public Object params;
    public final byte variant;
    public final Action this$0;

    public ReadAndMapCoroutine(an0 continuation, Action action, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        id7 unit = id7.a;
        Params params = (Params) obj;
        an0 continuation = (an0) obj2;
        switch (variant) {
            case 0:
                return ((ReadAndMapCoroutine) create(continuation, params)).invokeSuspend(unit);
            default:
                return ((ReadAndMapCoroutine) create(continuation, params)).invokeSuspend(unit);
        }
    }

    @Override
    public final an0 create(an0 continuation, Object obj) {
        byte variant = this.variant;
        Action action = this.this$0;
        switch (variant) {
            case 0: {
                ReadAndMapCoroutine readAndMapCoroutine = new ReadAndMapCoroutine(continuation, action, (byte) 0);
                readAndMapCoroutine.params = obj;
                return readAndMapCoroutine;
            }
            default: {
                ReadAndMapCoroutine readAndMapCoroutine = new ReadAndMapCoroutine(continuation, action, (byte) 1);
                readAndMapCoroutine.params = obj;
                return readAndMapCoroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte variant = this.variant;
        Action action = this.this$0;
        switch (variant) {
            case 0: {
                Failure3.throwOnFailure(obj);
                Params params = (Params) this.params;
                return action.map(((DefaultParams) params).current());
            }
            default: {
                Failure3.throwOnFailure(obj);
                Params params = (Params) this.params;
                return action.map(((DefaultParams) params).current());
            }
        }
    }
}
