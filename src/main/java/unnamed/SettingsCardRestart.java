package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.features.shell.components.SettingsComponents6;

/** Recomposes SettingsComponents6.SettingsCard with the arguments it was called with. */
public final class SettingsCardRestart implements Function2 {
    public final String title;
    public final String icon;
    public final boolean isOfficial;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public SettingsCardRestart(String title, String icon, boolean isOfficial, Modifier modifier, Function0 onClick, int changed) {
        this.title = title;
        this.icon = icon;
        this.isOfficial = isOfficial;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsComponents6.SettingsCard(title, icon, isOfficial, modifier, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
