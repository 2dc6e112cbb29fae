package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.PaletteSettings;

/**
 * Restart block of SettingsComponents5.FontSizeSettings: the same call again with the caller's
 * flags. Kind 0 is registered on the normal path, kind 1 on the early return; both run the same.
 */
public final class FontSettingsRestart implements Function2 {
    public final PaletteSettings settings;
    public final Function1 onApply;
    public final Function0 onDismiss;
    public final int changed;
    public final byte kind;

    public FontSettingsRestart(PaletteSettings settings, Function1 onApply, Function0 onDismiss, int changed, byte kind) {
        this.settings = settings;
        this.onApply = onApply;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsComponents5.FontSizeSettings(settings, onApply, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
