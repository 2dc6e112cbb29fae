package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueActionDispatcher implements Function2 {
    public final byte actionKind;
    public final long actionValue;

    /**
     * The int parameter is dropped. Only kind and value are kept.
     */
    public ValueActionDispatcher(byte kind, int i, long value) {
        this.actionKind = kind;
        this.actionValue = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.actionKind;
        Unit unit = Unit.INSTANCE;
        long value = this.actionValue;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Kind 0 draws text and kind 1 draws a badge. Every other byte, not just 2, falls back to
        // the label.
        switch (kind) {
            case 0:
                ValueDisplays.ValueText(value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ValueDisplays.ValueBadge(value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ValueDisplays.ValueLabel(value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
