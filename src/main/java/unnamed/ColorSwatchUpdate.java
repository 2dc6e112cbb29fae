package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ColorPaletteKt.ColorSwatch: the same call again, with the caller's flags. */
public final class ColorSwatchUpdate implements Function2 {
    public final long color;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int size;
    public final int changed;
    public final int defaults;

    public ColorSwatchUpdate(long color, boolean selected, Function0 onClick, Modifier modifier, int size, int changed, int defaults) {
        this.color = color;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ColorPaletteKt.ColorSwatch(color, selected, onClick, modifier, size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
