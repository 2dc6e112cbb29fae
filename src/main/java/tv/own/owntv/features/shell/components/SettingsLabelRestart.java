package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsComponents9.showLabel: runs it again with the same arguments and flags. */
public final class SettingsLabelRestart implements Function2 {
    public final String text;
    public final long fontSize;
    public final long color;
    public final long letterSpacing;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SettingsLabelRestart(String text, long fontSize, long color, long letterSpacing, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.letterSpacing = letterSpacing;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SettingsComponents9.showLabel(text, fontSize, color, letterSpacing, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
