package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.features.shell.components.SettingsComponents6;

/**
 * Recomposes SettingsComponents6.FontFamilyPreview with the arguments it was called with (the first
 * commit's SettingsSyncComposable kind 12, a merged class kept out of the build).
 */
public final class FontFamilyPreviewRestart implements Function2 {
    public final String appName;
    public final AppFontFamily family;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changed;

    public FontFamilyPreviewRestart(String appName, AppFontFamily family, Function1 onSelect, Function0 onDismiss, int changed) {
        this.appName = appName;
        this.family = family;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsComponents6.FontFamilyPreview(appName, family, onSelect, onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
