package unnamed;

/**
 * One shared reference to Continuation2.emit with arity 3: receiver, value and continuation.
 */
public final class EmitFunctionReference extends FunctionRef implements Function3 {
    public static final EmitFunctionReference emitReference = new EmitFunctionReference(3, Continuation2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object continuation) {
        // A receiver that is not a Continuation2 throws ClassCastException.
        return ((Continuation2) receiver).emit(value, (Continuation) continuation);
    }
}
