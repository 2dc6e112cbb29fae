package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both variants behave the same: each maps the current value of the Params passed to create
 * through Function1.map.
 */
public final class ReadAndMapCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object params;
    public final byte variant;
    public final Function1 this$0;

    public ReadAndMapCoroutine(Continuation continuation, Function1 action, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // The first argument must be a Params, else the cast throws; it becomes the new copy's
        // params.
        Params params = (Params) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                return ((ReadAndMapCoroutine) create(params, continuation)).invokeSuspend(unit);
            default:
                return ((ReadAndMapCoroutine) create(params, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte variant = this.variant;
        Function1 action = this.this$0;
        switch (variant) {
            case 0: {
                ReadAndMapCoroutine readAndMapCoroutine = new ReadAndMapCoroutine(continuation, action, (byte) 0);
                // params is set after construction because the constructor takes no params
                // argument.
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
        Function1 action = this.this$0;
        switch (variant) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                // The cast throws ClassCastException for any Params that is not a DefaultParams.
                Params params = (Params) this.params;
                return action.map(((DefaultParams) params).current());
            }
            default: {
                kotlin.ResultKt.throwOnFailure(obj);
                Params params = (Params) this.params;
                return action.map(((DefaultParams) params).current());
            }
        }
    }
}
