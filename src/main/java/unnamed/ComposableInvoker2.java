/*
 * Restartable composable call that renders ColorBox with the stored value and modifier, passing
 * the captured changed flags with bit 0 set.
 */
package unnamed;

public final class ComposableInvoker2 implements BiAction {

    public final long value;

    public final Modifier3 modifier;

    public final int changed;

    public ComposableInvoker2(int changed, long value, Modifier3 modifier) {

        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {

        UiComposer composer = (UiComposer) first;
        ((Integer) second).intValue();

        // changed | 1 sets the lowest bit on the flags captured at construction, and
        // updateChangedFlags adjusts them before render receives them.
        int flags = ContextChecks.updateChangedFlags(changed | 1);
        ColorBox.render(flags, value, composer, modifier);
        return UnitResult.INSTANCE;
    }
}
