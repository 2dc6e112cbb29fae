package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kind picks one of three predicates: 0 over jj6, 1 over l65, anything else over h76.
 */
public final class StateFilterFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final byte kind;

    public StateFilterFunction(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                jj6 outcome = (jj6) value;
                // Each call builds a fresh copy through x holding the value, then runs it with
                // unit.
                return ((StateFilterFunction) this.create(outcome, (Continuation) completion)).invokeSuspend(unit);
            }
            case 1: {
                l65 serviceState = (l65) value;
                return ((StateFilterFunction) this.create(serviceState, (Continuation) completion)).invokeSuspend(unit);
            }
            default: {
                h76 lifecycleState = (h76) value;
                return ((StateFilterFunction) this.create(lifecycleState, (Continuation) completion)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        // The copy keeps kind, so z later casts state to the same type that l received.
        switch (kind) {
            case 0: {
                StateFilterFunction sff = new StateFilterFunction(2, completion, (byte) 0);
                sff.state = state;
                return sff;
            }
            case 1: {
                StateFilterFunction sff2 = new StateFilterFunction(2, completion, (byte) 1);
                sff2.state = state;
                return sff2;
            }
            default: {
                StateFilterFunction sff3 = new StateFilterFunction(2, completion, (byte) 2);
                sff3.state = state;
                return sff3;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        boolean matches = false;
        switch (kind) {
            case 0:
                // kotlin.ResultKt.throwOnFailure(result) runs before state is read in every branch.
                kotlin.ResultKt.throwOnFailure(result);
                // True for every outcome that is not a uu1.
                return !((jj6) this.state instanceof uu1);
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                // True only for l65.ShutDown.
                return (l65) this.state == l65.ShutDown ? true : matches;
            default: {
                h76 lifecycleState = (h76) this.state;
                kotlin.ResultKt.throwOnFailure(result);
                // True for every h76 other than START.
                return lifecycleState != h76.START ? true : matches;
            }
        }
    }
}
