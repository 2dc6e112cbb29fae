/*
 * Composable lambda that draws a toggle row from five captured values. invoke takes a composer and
 * an Integer flags argument. It casts flags only to check its type and passes the fixed changed
 * mask from Bits.changedFlags(24577) instead. Both branches of the kind switch make the same call.
 */
package unnamed;

public final class FunctionWrapper
    implements TwoArgFunction {

    public final byte kind;
    public final boolean flag;
    public final String name;
    public final UiModifier options;
    public final boolean enabled;
    public final ToggleHandler handler;

    /**
     * The changed argument is not stored. Only kind and the five row values are kept.
     */
    public FunctionWrapper(boolean flag, String name, UiModifier options, boolean enabled, ToggleHandler handler, int changed, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.name = name;
        this.options = options;
        this.enabled = enabled;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte k = kind;
        UnitValue unit = UnitValue.VALUE;
        switch (k) {
            case 0: {
                UiComposer buf = (UiComposer) composer;
                ((Integer) flags).getClass();
                int ch = Bits.changedFlags(24577);
                CommonWidgets.toggleRow(flag, name, options, enabled, handler, buf, ch);
                return unit;
            }
            default: {
                UiComposer buf = (UiComposer) composer;
                ((Integer) flags).getClass();
                int ch = Bits.changedFlags(24577);
                CommonWidgets.toggleRow(flag, name, options, enabled, handler, buf, ch);
                return unit;
            }
        }
    }
}
