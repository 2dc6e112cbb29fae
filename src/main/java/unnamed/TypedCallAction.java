/*
 * Function object bound to a receiver. When called through get3, it calls
 * StatusTracker.setInterrupted on that receiver and returns Unit, and every mode value takes that
 * same path.
 */
package unnamed;

public final class TypedCallAction extends FunctionBase implements ValueSupplier2 {
    public final byte mode;

    public TypedCallAction(int arity, Object receiver, Class owner, String name, String descriptor, int flags, byte mode) {
        super(arity, receiver, owner, name, descriptor, flags);
        this.mode = mode;
    }

    @Override
    public final Object get3() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        // The receiver is cast to StatusTracker, so binding any other type fails with
        // ClassCastException when the function is called.
        Object obj = this.receiver;
        switch (b) {
            case 0:
                StatusTracker.setInterrupted((StatusTracker) obj);
                return unit;
            default:
                StatusTracker.setInterrupted((StatusTracker) obj);
                return unit;
        }
    }
}
