package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FunctionWrapper
    implements Function2 {

    public final byte kind;
    public final boolean flag;
    public final String name;
    public final Modifier options;
    public final boolean enabled;
    public final ToggleHandler handler;

    /**
     * changed is not stored. invoke always uses the fixed mask from Bits.changedFlags(24577).
     */
    public FunctionWrapper(boolean flag, String name, Modifier options, boolean enabled, ToggleHandler handler, int changed, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.name = name;
        this.options = options;
        this.enabled = enabled;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Both branches draw the same toggle row, so kind does not change the output.
        byte k = kind;
        Unit unit = Unit.INSTANCE;
        switch (k) {
            case 0: {
                Composer buf = (Composer) composer;
                ((Integer) flags).getClass();
                int ch = Bits.changedFlags(24577);
                CommonWidgets.toggleRow(flag, name, options, enabled, handler, buf, ch);
                return unit;
            }
            default: {
                Composer buf = (Composer) composer;
                ((Integer) flags).getClass();
                int ch = Bits.changedFlags(24577);
                CommonWidgets.toggleRow(flag, name, options, enabled, handler, buf, ch);
                return unit;
            }
        }
    }
}
