/*
 * Click handler that selects one setting. get3 writes the setting's id to valueState, passes
 * position and pendingState to setIntState, then stores the setting itself in selectionState and
 * returns the unit result.
 */
package unnamed;

public final class SettingsUpdater implements ValueSupplier2 {

    public final byte mode;

    public final SourceEntity setting;

    public final MutableValue pendingState;

    public final MutableValue selectionState;

    public final int position;

    public final MutableValue valueState;

    public SettingsUpdater(SourceEntity setting, int position, MutableValue valueState, MutableValue pendingState, MutableValue selectionState, byte mode) {

        this.mode = mode;
        this.setting = setting;
        this.position = position;
        this.valueState = valueState;
        this.pendingState = pendingState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object get3() {

        UnitResult result = UnitResult.INSTANCE;
        MutableValue selectionState = this.selectionState;
        int position = this.position;
        MutableValue pendingState = this.pendingState;
        SourceEntity setting = this.setting;
        MutableValue valueState = this.valueState;

        // The three writes run in this fixed order with no checks, so a null setting throws at
        // setting.id before any state changes.
        valueState.setValue(setting.id);
        tv.own.owntv.features.settings.SettingsScreensKt.setIntState(position, pendingState);
        selectionState.setValue(setting);
        return result;
    }
}
