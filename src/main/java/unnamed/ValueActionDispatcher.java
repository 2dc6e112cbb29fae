/*
 * Composes one of three ValueDisplays for the stored long: ValueText for kind 0, ValueBadge for
 * kind 1 and ValueLabel for any other value. Each gets flags from vq2.j0(1).
 */
package unnamed;

public final class ValueActionDispatcher implements x42 {
    public final byte actionKind;
    public final long actionValue;

    /**
     * The int parameter is not kept, so only the kind and the value affect what l renders.
     */
    public ValueActionDispatcher(byte kind, int i, long value) {
        this.actionKind = kind;
        this.actionValue = value;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        byte kind = this.actionKind;
        id7 unit = id7.a;
        long value = this.actionValue;
        r52 composer = (r52) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                ValueDisplays.ValueText(value, composer, vq2.j0(1));
                break;
            case 1:
                ValueDisplays.ValueBadge(value, composer, vq2.j0(1));
                break;
            default:
                ValueDisplays.ValueLabel(value, composer, vq2.j0(1));
                break;
        }
        return unit;
    }
}
