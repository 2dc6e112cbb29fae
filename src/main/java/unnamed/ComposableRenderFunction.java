package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ShellFlowCombiner.render with the captured EpgData and changed flags.
 */
public final class ComposableRenderFunction implements Function2 {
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
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        EpgData epgData = this.lhs;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // Bit 0 is forced on before Bits.updateChangedFlags; both variants do the same
                // thing.
                ShellFlowCombiner.render(epgData, composer, Bits.updateChangedFlags(changed | 1));
                return unit;
            default:
                ShellFlowCombiner.render(epgData, composer, Bits.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
