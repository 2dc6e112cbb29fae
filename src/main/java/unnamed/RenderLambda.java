package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes FlowUtils.SidebarItemLabel with the captured arguments.
 */
public final class RenderLambda implements Function2 {

    public final int iconId;
    public final Function0 onSelect;
    public final Function0 onSecondary;
    public final String label;
    public final byte variant;
    public final int changed;
    public final byte defaults;

    public RenderLambda(int iconId, String label, int variant, Function0 onSelect, Function0 onSecondary, int changed, int defaults) {
        this.iconId = iconId;
        this.label = label;
        this.variant = (byte) variant;
        this.onSelect = onSelect;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is always set before it goes to vq2.j0.
        FlowUtils.SidebarItemLabel(this.iconId, this.label, this.variant, this.onSelect, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
