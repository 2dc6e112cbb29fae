package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * One restart lambda serving two composables, selected by mode. The Object fields hold different
 * types per mode, so the casts in invoke must match the constructor that set mode.
 */
public final class DualModeComposable implements Function2 {
    public final byte mode;
    public final Object label;
    public final Object items;
    public final Object options;
    public final Object extra;
    public final Object extraTwo;
    public final boolean enabled;
    public final Object extraThree;
    public final Function1 callback;
    public final Modifier modifier;
    public final short changed;
    public final short defaults;

    /**
     * Mode 0 forwards to the option selector.
     */
    public DualModeComposable(String string, List list, Map map, boolean z, Function1 action, Function0 valueSupplier2, Function1 action2, FocusTarget focusTarget, Modifier modifier, int changed, int defaults) {
        this.mode = 0;
        this.label = string;
        this.items = list;
        this.options = map;
        this.enabled = z;
        this.callback = action;
        this.extraTwo = valueSupplier2;
        this.extra = action2;
        this.extraThree = focusTarget;
        this.modifier = modifier;
        // Stored as short; only the low 16 bits of changed and defaults survive.
        this.changed = (short) changed;
        this.defaults = (short) defaults;
    }

    /**
     * Mode 1 forwards to the lazy row, reusing the same fields in a different order.
     */
    public DualModeComposable(Modifier modifier, Dispatcher dispatcher, OverscrollConfig overscrollConfig, HorizontalArrangement arrangement, Alignment2 alignment, FlingHandler flingHandler, boolean z, Overscroll overscroll, Function1 action, int changed, int defaults) {
        this.mode = 1;
        this.modifier = modifier;
        this.label = dispatcher;
        this.items = overscrollConfig;
        this.options = arrangement;
        this.extra = alignment;
        this.extraTwo = flingHandler;
        this.enabled = z;
        this.extraThree = overscroll;
        this.callback = action;
        this.changed = (short) changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte mode = this.mode;
        Object valueSupplier2 = this.extra;
        Object valueSupplier22 = this.extraTwo;
        Object fVar = this.extraThree;
        Object valueSupplier23 = this.options;
        Object valueSupplier24 = this.items;
        Object valueSupplier25 = this.label;
        boolean z = this.enabled;
        int defaults = (int) this.defaults;
        switch (mode) {
            case 0:
                // OR-ing 1 sets the force bit before refreshChanged, so the restarted call runs
                // its body.
                FlowUtils.optionSelector((String) valueSupplier25, (List) valueSupplier24, (Map) valueSupplier23, z, this.callback, (Function0) valueSupplier22, (Function1) valueSupplier2, (FocusTarget) fVar, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((int) this.changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                Objects2.lazyRow(this.modifier, (Dispatcher) valueSupplier25, (OverscrollConfig) valueSupplier24, (HorizontalArrangement) valueSupplier23, (Alignment2) valueSupplier2, (FlingHandler) valueSupplier22, z, (Overscroll) fVar, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags((int) this.changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
