/*
 * Function reference that registers a DelayRequest as a clause of a select: a non-positive delay
 * completes the clause at once, otherwise a timeout is scheduled on the select's context.
 */
package unnamed;

public final class SelectRegisterReference extends FunctionRef implements ThreeArgFunction {
    public static final SelectRegisterReference registerReference = new SelectRegisterReference(3, DelayRequest.class,
            "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        DelayRequest delayRequest = (DelayRequest) p0;
        SelectState select = (SelectState) p1;
        long nanos = delayRequest.timeNanos;
        UnitValue unit = UnitValue.INSTANCE;
        // With a zero or negative delay the result is set directly and no timer is scheduled.
        if (nanos <= 0L) {
            select.internalResult = unit;
            return unit;
        }
        DeferredAction action = new DeferredAction(select, delayRequest, (byte) 24);
        CoroutineCtx context = select.context;
        select.disposableHandle = DelaySupport.delayOf(context).invokeOnTimeout(nanos, action, context);
        return unit;
    }

    public SelectRegisterReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
