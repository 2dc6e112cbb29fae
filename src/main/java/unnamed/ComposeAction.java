package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import tv.own.owntv.core.settings.SettingsRepository$SortMode;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind picks the composable: 0 for ActionButton and 1 for iconTile read option as an OwnTVIcon,
 * and 2 for showSortModeItem reads it as a SortMode, so option must match the constructor used.
 */
public final class ComposeAction implements Function2 {
    public final byte kind;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Enum option;
    public final byte defaults;

    public ComposeAction(String label, OwnTVIcon icon, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.kind = (byte) 0;
        this.label = label;
        this.option = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        // defaults is narrowed to a byte, keeping only its low 8 bits.
        this.defaults = (byte) defaults;
    }

    public ComposeAction(OwnTVIcon icon, String label, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.kind = (byte) 1;
        this.option = icon;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.defaults = (byte) defaults;
    }

    public ComposeAction(SettingsRepository$SortMode mode, Function0 onClick, Modifier modifier, String label, int changed, int defaults) {
        this.kind = (byte) 2;
        this.option = mode;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        Enum value = this.option;
        switch (b) {
            case 0:
                ActionButtonsKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags(49), this.defaults, this.onClick, (Composer) arg1, this.modifier, this.label, (OwnTVIcon) value);
                break;
            case 1:
                ShellFlowCombiner.iconTile(RecomposeScopeImplKt.updateChangedFlags(7), this.defaults, this.onClick, (Composer) arg1, this.modifier, this.label, (OwnTVIcon) value);
                break;
            default:
                DelayUtils.showSortModeItem((SettingsRepository$SortMode) value, this.onClick, this.modifier, this.label, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
                break;
        }
        return unit;
    }
}
