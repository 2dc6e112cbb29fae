package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ColorPaletteKt.ColorSlider: the same call again, with the caller's flags. */
public final class ColorSliderUpdate implements Function2 {
    public final float hue;
    public final float saturation;
    public final float value;
    public final Modifier modifier;
    public final Function2 onChange;
    public final int changed;

    public ColorSliderUpdate(float hue, float saturation, float value, Modifier modifier, Function2 onChange, int changed) {
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
        this.modifier = modifier;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ColorPaletteKt.ColorSlider(hue, saturation, value, modifier, onChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
