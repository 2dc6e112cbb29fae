package unnamed;

/**
 * The base of the app's function references (a Kotlin `receiver::method` value), under the name its
 * callers cast to: kotlin.jvm.internal.FunctionReferenceImpl with the usual constructor.
 */
public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
