/*
 * Three small suspend lambdas share this class, and the state byte picks one. State 0 decrements
 * an ActiveJobTracker's activeJobs, state 1 returns its first argument unchanged, and other states
 * only check for failure. invoke builds a fresh instance for each call, bound to the caller's
 * continuation. For state 0 and the default branch, it then runs invokeSuspend with Unit at once.
 */
package unnamed;

public final class CoroutineLambdaState extends ArityContinuation implements Function3 {
    public final byte state;
    public Object result;

    public CoroutineLambdaState(int arity, Continuation continuation) {
        super(arity, continuation);
        // The arity constructor always selects state 1, the pass-through case.
        this.state = 1;
    }

    public CoroutineLambdaState(byte b, Continuation continuation, Object obj) {
        super(3, continuation);
        this.state = b;
        this.result = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.state;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Continuation2 continuation2 = (Continuation2) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                // The flow and throwable arguments are ignored, and each call decrements the
                // tracker exactly once.
                new CoroutineLambdaState((byte) 0, continuation, (ActiveJobTracker) this.result).invokeSuspend(unit);
                return unit;
            case 1:
                ProfileSources profileSources = (ProfileSources) obj;
                EmittedValue emittedValue = (EmittedValue) obj2;
                Continuation continuation3 = (Continuation) obj3;
                CoroutineLambdaState coroutineLambdaState = new CoroutineLambdaState(3, continuation3);
                coroutineLambdaState.result = profileSources;
                ResultKt.throwOnFailure(unit);
                // The emitted value is ignored, and the sources object is returned directly
                // without running the new instance.
                return profileSources;
            default:
                Continuation2 continuation22 = (Continuation2) obj;
                Throwable th2 = (Throwable) obj2;
                Continuation continuation4 = (Continuation) obj3;
                new CoroutineLambdaState((byte) 2, continuation4, (ScopedTaskController) this.result).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.state;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // This runs before the decrement, so a failed result rethrows and leaves
                // activeJobs unchanged.
                ResultKt.throwOnFailure(obj);
                ((ActiveJobTracker) this.result).activeJobs.decrementAndGet();
                return unit;
            case 1:
                ProfileSources profileSources = (ProfileSources) this.result;
                ResultKt.throwOnFailure(obj);
                return profileSources;
            default:
                ResultKt.throwOnFailure(obj);
                return unit;
        }
    }
}
