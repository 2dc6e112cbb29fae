/*
 * Deferred call that acts on its target when get() is called. Mode 0 invokes the target as an
 * Action with the argument; any other mode passes the boxed argument to the HomeViewModel's
 * loadingCount update. Either way it returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DeferredAction implements ValueSupplier2 {
    public final byte mode;
    public final Object target;
    public final int argument;

    @Override
    public final Object get() {
        StateFlow2 token;
        Integer override;
        switch (mode) {
            case 0:
                ((Action) target).invoke(argument);
                break;
            default: {
                token = ((HomeViewModel) target).loadingCount;
                override = argument;
                token.update(null, override);
            }
        }

        return UnitValue.INSTANCE;
    }

    /**
     * The target's type must match the mode, or get() throws ClassCastException.
     */
    public DeferredAction(Object target, int argument, byte mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }
}
