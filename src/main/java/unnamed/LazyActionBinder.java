/*
 * Captures the arguments of a PlayerSettingsKt.SwitchRow call and replays them as a Function2 of
 * Composer and Integer; the Integer is cast but its value is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class LazyActionBinder implements Function2 {
    public final String title;
    public final boolean checked;
    public final Modifier modifier;
    public final Function0 onToggle;
    public final int changed;
    public final int defaultFlags;

    public LazyActionBinder(String title, boolean checked, Modifier modifier, Function0 onToggle, int changed, int defaultFlags) {
        this.title = title;
        this.checked = checked;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets bit 0 of changed before updateChangedFlags and passes defaultFlags unchanged; the
        // stored fields are never modified, so repeated calls pass the same values.
        PlayerSettingsKt.SwitchRow(this.title, this.checked, this.modifier, this.onToggle, (Composer) obj, unnamed.ContextChecks.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
