/*
 * One restartable lambda class that re-invokes either of two composables, chosen by mode. Mode 0
 * calls optionSelector and mode 1 calls lazyRow. The fields are shared slots whose real types
 * depend on the constructor that filled them. invoke casts them back according to mode, so a slot
 * read with the wrong mode would throw ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DualModeComposable implements TwoArgFunction {
    /**
     * The first constructor sets mode to 0 and the second sets it to 1.
     */
    public final byte mode;
    /**
     * label holds a String in mode 0 and a Dispatcher in mode 1. items, options, extra, extraTwo
     * and extraThree hold different types in each mode in the same way.
     */
    public final Object label;
    public final Object items;
    public final Object options;
    public final Object extra;
    public final Object extraTwo;
    public final boolean enabled;
    public final Object extraThree;
    public final Action callback;
    public final UiModifier modifier;
    public final int changed;
    public final short defaults;

    public DualModeComposable(String string, List list, Map map, boolean z, Action action, ValueSupplier2 valueSupplier2, Action action2, FocusTarget focusTarget, UiModifier modifier, int changed, int defaults) {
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
        // changed stays an int: nine arguments use its bits up to 27. defaults fits in a short.
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    public DualModeComposable(UiModifier modifier, Dispatcher dispatcher, OverscrollConfig overscrollConfig, HorizontalArrangement arrangement, Alignment2 alignment, FlingHandler flingHandler, boolean z, Overscroll overscroll, Action action, int changed, int defaults) {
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
        this.changed = changed;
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
        // Any mode other than 0 takes the lazyRow branch.
        switch (mode) {
            case 0:
                // The saved changed flags get bit 1 ORed in before they go through refreshChanged.
                // defaults is passed back unchanged.
                FlowUtils.optionSelector((String) valueSupplier25, (List) valueSupplier24, (Map) valueSupplier23, z, this.callback, (ValueSupplier2) valueSupplier22, (Action) valueSupplier2, (FocusTarget) fVar, this.modifier, (ComposeContext) composer, ContextChecks.refreshChanged((int) this.changed | 1), defaults);
                return UnitValue.INSTANCE;
            default:
                Objects2.lazyRow(this.modifier, (Dispatcher) valueSupplier25, (OverscrollConfig) valueSupplier24, (HorizontalArrangement) valueSupplier23, (Alignment2) valueSupplier2, (FlingHandler) valueSupplier22, z, (Overscroll) fVar, this.callback, (ComposeContext) composer, ContextChecks.refreshChanged((int) this.changed | 1), defaults);
                return UnitValue.INSTANCE;
        }
    }
}
