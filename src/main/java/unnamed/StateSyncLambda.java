/*
 * StateSyncLambda is a two-argument suspend lambda over a PlayerSession, with the kind fixed when
 * it is built. invoke builds a fresh instance through create, with the int argument stored in
 * label, and runs it. Kind 0 records the int as targetIndex. Any other kind records it as
 * currentIndex and applies it only while the session is not seeking.
 */
package unnamed;

public final class StateSyncLambda extends ArityContinuation implements Function2 {
    /**
     * Holds the int argument passed to invoke, not a resume point.
     */
    public int label;
    public final byte kind;
    public final PlayerSession owner;

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The first argument must be a Number; only its int value is used.
        int intValue = ((Number) obj).intValue();
        int i = this.kind;
        Continuation continuation = (Continuation) completion;
        switch (i) {
            case 0:
                // Both branches build a fresh instance of the same kind and run it at once with
                // Unit as the result.
                return ((StateSyncLambda) create(continuation, Integer.valueOf(intValue))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateSyncLambda) create(continuation, Integer.valueOf(intValue))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                StateSyncLambda stateSyncLambda = new StateSyncLambda(this.owner, continuation, (byte) 0);
                stateSyncLambda.label = ((Number) obj).intValue();
                return stateSyncLambda;
            default:
                StateSyncLambda otherLambda = new StateSyncLambda(this.owner, continuation, (byte) 1);
                otherLambda.label = ((Number) obj).intValue();
                return otherLambda;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                int index = this.label;
                // Rethrows if the incoming result is a failure, before any session state changes.
                ResultKt.throwOnFailure(obj);
                this.owner.targetIndex = index;
                return Unit.INSTANCE;
            default:
                int newIndex = this.label;
                ResultKt.throwOnFailure(obj);
                PlayerSession playerSession = this.owner;
                playerSession.currentIndex = newIndex;
                // While isSeeking is true, only currentIndex is updated, and applyIndex is
                // skipped.
                if (!((Boolean) playerSession.isSeeking.getValue()).booleanValue()) {
                    playerSession.applyIndex(newIndex);
                }
                return Unit.INSTANCE;
        }
    }

    public StateSyncLambda(PlayerSession playerSession, Continuation continuation, byte b) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.kind = b;
        this.owner = playerSession;
    }
}
