/*
 * A one-argument suspend action that resets an AnimatedValueState.
 */
package unnamed;

public final class ShutdownAction extends ArityContinuation implements Action {
    public final AnimatedValueState source;

    public ShutdownAction(AnimatedValueState source, an0 completion) {
        super(1, completion);
        this.source = source;
    }

    @Override
    public final Object invoke(Object completion) {
        // Each call builds a fresh instance bound to the given completion and runs it straight
        // away, so no run shares state with another.
        return new ShutdownAction(this.source, (an0) completion).invokeSuspend(id7.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // wb7.a0 is applied to the incoming result before the reset happens.
        wb7.a0(result);
        this.source.reset();
        return id7.a;
    }
}
