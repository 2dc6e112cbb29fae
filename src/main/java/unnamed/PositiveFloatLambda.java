/*
 * A two-argument suspend lambda that reports whether a number is strictly positive, returning a
 * boxed Boolean without ever suspending; zero and NaN give false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PositiveFloatLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public float value;

    public PositiveFloatLambda() {
        super(2, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance bound to the given continuation and stores the number
        // narrowed to float.
        PositiveFloatLambda positiveFloatLambda = new PositiveFloatLambda(2, continuation);
        positiveFloatLambda.value = ((Number) obj).floatValue();
        return positiveFloatLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        return ((PositiveFloatLambda) create(Float.valueOf(floatValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.value > 0.0f);
    }

    public PositiveFloatLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
