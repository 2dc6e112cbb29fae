package unnamed;

public final class PositiveFloatLambda extends ArityContinuation implements Function2 {
    public float value;

    public PositiveFloatLambda() {
        super(2, null);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call gets a fresh instance holding its own argument, so instances never share the
        // value field.
        PositiveFloatLambda positiveFloatLambda = new PositiveFloatLambda(2, continuation);
        positiveFloatLambda.value = ((Number) obj).floatValue();
        return positiveFloatLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        return ((PositiveFloatLambda) create((Continuation) obj2, Float.valueOf(floatValue))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wb7.a0(obj);
        // True only for strictly positive values. Zero, -0.0 and NaN all give false.
        return Boolean.valueOf(this.value > 0.0f);
    }

    public PositiveFloatLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
