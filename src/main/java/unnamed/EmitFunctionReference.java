package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One shared reference to FlowCollector.emit with arity 3: receiver, value and continuation.
 */
public final class EmitFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final EmitFunctionReference emitReference = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object continuation) {
        // A receiver that is not a FlowCollector throws ClassCastException.
        return ((FlowCollector) receiver).emit(value, (Continuation) continuation);
    }
}
