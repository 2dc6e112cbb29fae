/*
 * Combines two Boolean values into one as a three-argument suspend function, with the operation
 * chosen by a variant byte. invoke copies the two inputs into a new instance bound to the
 * continuation passed as the third argument. It then runs invokeSuspend at once with Unit, so the
 * result comes back without suspending. Variant 0 yields first || second; every other variant
 * yields !first && second.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BooleanCombineFunction
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;
    public final byte variant;

    public BooleanCombineFunction(int n, Continuation continuation, byte by) {
        super(n, continuation);
        this.variant = by;
    }

    /**
     * The no-argument form has arity 3 and variant 0, so it combines with OR.
     */
    public BooleanCombineFunction() {
        super(3, null);
        this.variant = 0;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        byte by = this.variant;
        Unit unit = Unit.INSTANCE;
        Boolean bl = (Boolean) object;
        switch (by) {
            case 0: {
                boolean firstValue = bl;
                boolean secondValue = (Boolean) object2;
                // A fresh instance per call leaves this one unchanged; the inputs live only in the
                // copy.
                BooleanCombineFunction booleanCombineFunction = new BooleanCombineFunction(3, (Continuation) object3, (byte) 0);
                booleanCombineFunction.first = firstValue;
                booleanCombineFunction.second = secondValue;
                return booleanCombineFunction.invokeSuspend(unit);
            }
            default: {
                boolean firstValue = bl;
                boolean secondValue = (Boolean) object2;
                BooleanCombineFunction booleanCombineFunction2 = new BooleanCombineFunction(3, (Continuation) object3, (byte) 1);
                booleanCombineFunction2.first = firstValue;
                booleanCombineFunction2.second = secondValue;
                return booleanCombineFunction2.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte by = this.variant;
        switch (by) {
            case 0: {
                boolean bl = this.first;
                boolean bl2 = this.second;
                kotlin.ResultKt.throwOnFailure(object);
                return Boolean.valueOf(bl || bl2);
            }
            default: {
                boolean bl = this.first;
                boolean bl2 = this.second;
                kotlin.ResultKt.throwOnFailure(object);
                // For example, first false and second true give true, while true,true or
                // false,false give false.
                return Boolean.valueOf(!bl && bl2);
            }
        }
    }
}
