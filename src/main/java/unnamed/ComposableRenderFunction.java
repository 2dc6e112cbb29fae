/*
 * Composable lambda body that renders the stored EpgData through ShellFlowCombiner.render, using
 * the composer it is given.
 */
package unnamed;

public final class ComposableRenderFunction implements BinaryFunction {
    public final byte variant;
    public final EpgData lhs;
    public final int changed;

    public ComposableRenderFunction(EpgData epgData, int changed, byte variant) {
        this.variant = variant;
        this.lhs = epgData;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        id7 unit = id7.a;
        int changed = this.changed;
        EpgData epgData = this.lhs;
        r52 composer = (r52) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // Both variants make the same call. changed | 1 sets the low bit before
                // Bits.updateChangedFlags, so changed 6 is passed on as 7.
                ShellFlowCombiner.render(epgData, composer, Bits.updateChangedFlags(changed | 1));
                return unit;
            default:
                ShellFlowCombiner.render(epgData, composer, Bits.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
