package unnamed;

/**
 * Moves value by delta, caps it at limit, and passes the result to target. Kind 0 lowers and any
 * other kind raises.
 */
public final class RangeClampAction implements ValueSupplier2 {

    public final byte kind;
    public final Action target;

    public final int value;
    public final int delta;
    public final int limit;

    public RangeClampAction(Action target, int value, int delta, int limit, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.delta = delta;
        this.limit = limit;
    }

    @Override
    public final Object get3() {
        byte kind;
        int limit;
        int value;
        int delta;
        Action target;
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
                // For example, value 10, delta 4, limit 8 gives 6, which is below 8, so 8 is
                // passed.
                target.accept(lowered >= limit ? lowered : limit);
                return unit;
            }
            default: {
                // Raise by delta, but not above the limit.
                int raised = value + delta;
                target.accept(raised <= limit ? raised : limit);
                return unit;
            }
        }
    }
}
