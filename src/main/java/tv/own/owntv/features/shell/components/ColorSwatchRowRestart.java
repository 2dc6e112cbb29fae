package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponents5.ColorSwatchRow (the first commit's is the default branch of
 * unnamed.SettingsLambda, which does not compile): the same call again with the caller's flags.
 */
public final class ColorSwatchRowRestart implements Function2 {
    public final String color;
    public final int focusWidth;
    public final Function1 onColorChange;
    public final Function1 onWidthChange;
    public final Function0 onDismiss;
    public final int changed;

    public ColorSwatchRowRestart(String color, int focusWidth, Function1 onColorChange, Function1 onWidthChange, Function0 onDismiss, int changed) {
        this.color = color;
        this.focusWidth = focusWidth;
        this.onColorChange = onColorChange;
        this.onWidthChange = onWidthChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsComponents5.ColorSwatchRow(color, focusWidth, onColorChange, onWidthChange, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
