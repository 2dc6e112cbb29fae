package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The inside of ColorPaletteKt.SliderThumb (laid out left to right): the hue track with its bar,
 * moved by the D-pad (ColorPickerParts.hueSliderTrack).
 */
public final class SliderThumbContent implements Function2 {
    public final long borderColor;
    public final Function1 onChange;
    public final float hue;
    public final MutableState pressed;
    public final MutableState focused;

    public SliderThumbContent(long borderColor, Function1 onChange, float hue, MutableState pressed, MutableState focused) {
        this.borderColor = borderColor;
        this.onChange = onChange;
        this.hue = hue;
        this.pressed = pressed;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            ColorPickerPartsKt.hueSliderTrack(borderColor, onChange, hue, pressed, focused, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
