/*
 * Writes a fixed value into one MutableState, chosen by the type code. Codes 0 to 3 store a
 * HistoryScope and every other code stores SettingsTab.ROOT, so one class both picks a History
 * filter and returns to the settings root; the caller picks the code to fit what target holds.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTabAction implements Function0 {
    /**
     * Holds either a HistoryScope or a SettingsTab, depending on the code this instance was built
     * with.
     */
    public final MutableState target;
    /**
     * Type code: 0 LIVE, 1 MOVIES, 2 SERIES, 3 ALL; 4 and above, and negative values, all store
     * ROOT.
     */
    public final byte $type;

    public SetTabAction(final MutableState state, final byte b) {
        this.$type = b;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        switch (this.$type) {
            // Codes 0 to 3 follow HistoryScope's declaration order, so code n stores the scope
            // with ordinal n.
            case 0: {
                this.target.setValue(HistoryScope.LIVE);
                return unit;
            }
            case 1: {
                this.target.setValue(HistoryScope.MOVIES);
                return unit;
            }
            case 2: {
                this.target.setValue(HistoryScope.SERIES);
                return unit;
            }
            case 3: {
                // ALL is the one scope whose getType is null.
                this.target.setValue(HistoryScope.ALL);
                return unit;
            }
            // Cases 4 through 21 and the default all store ROOT; for example code 12 or code -1
            // resets the target to the root tab.
            case 4: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 5: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 6: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 7: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 8: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 9: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 10: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 11: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 12: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 13: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 14: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 15: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 16: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 17: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 18: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 19: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 20: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            case 21: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
            // Any code above 21 or below 0 also ends here, storing ROOT.
            default: {
                this.target.setValue(SettingsTab.ROOT);
                return unit;
            }
        }
    }
}
