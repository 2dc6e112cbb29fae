/*
 * Wraps an ActionTarget as a no-argument Kotlin function, so it can go where a Function0 is
 * expected; invoking it calls finish() on the target and yields Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    public final byte kind;
    public final ActionTarget target;

    /**
     * The constructor takes the target first and the kind second, which is the reverse of the
     * field order.
     */
    public CallbackAction(ActionTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte value = this.kind;
        Unit instance = Unit.INSTANCE;
        final ActionTarget target = this.target;
        // Every kind, including values other than 0, calls finish() and returns Unit.INSTANCE.
        switch (value) {
            case 0:
                target.finish();
                return instance;
            default:
                target.finish();
                return instance;
        }
    }
}
