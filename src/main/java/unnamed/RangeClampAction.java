/*
 * Deferred step action. When invoked, it passes target a value moved by delta and clamped to
 * limit, then returns Unit. Kind 0 steps down with limit as the floor; any other kind steps up
 * with limit as the ceiling.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class RangeClampAction implements Function0 {

    public final byte kind;
    public final Function1 target;

    public final int value;
    public final int delta;
    public final int limit;

    public RangeClampAction(Function1 target, int value, int delta, int limit, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.delta = delta;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        byte kind;
        int limit;
        int value;
        int delta;
        Function1 target;
        kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        limit = this.limit;
        delta = this.delta;
        value = this.value;
        target = this.target;
        switch (kind) {
            case 0: {
                // Lower by delta, but not below the limit.
                int lowered = value - delta;
                // Example: value 5, delta 3 and limit 0 give 2, while value 1 gives -2, which is
                // clamped to 0.
                target.invoke(lowered >= limit ? lowered : limit);
                return unit;
            }
            default: {
                // Raise by delta, but not above the limit.
                int raised = value + delta;
                // Example: value 8, delta 3 and limit 10 give 11, which is clamped to 10.
                target.invoke(raised <= limit ? raised : limit);
                return unit;
            }
        }
    }
}
