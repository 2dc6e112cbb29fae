package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ColorPaletteKt.SliderThumb: the same call again, with the caller's flags. */
public final class SliderThumbUpdate implements Function2 {
    public final float hue;
    public final Modifier modifier;
    public final Function1 onChange;
    public final int changed;

    public SliderThumbUpdate(float hue, Modifier modifier, Function1 onChange, int changed) {
        this.hue = hue;
        this.modifier = modifier;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ColorPaletteKt.SliderThumb(hue, modifier, onChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
