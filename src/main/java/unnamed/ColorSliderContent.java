package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The inside of ColorPaletteKt.ColorSlider (laid out left to right): the saturation/value pad of
 * the hue colour, moved by the D-pad (ColorPickerParts.saturationValuePad).
 */
public final class ColorSliderContent implements Function2 {
    public final long borderColor;
    public final Function2 onChange;
    public final float saturation;
    public final float value;
    public final MutableState pressed;
    public final MutableState focused;
    public final long hueColor;

    public ColorSliderContent(long borderColor, Function2 onChange, float saturation, float value, MutableState pressed, MutableState focused, long hueColor) {
        this.borderColor = borderColor;
        this.onChange = onChange;
        this.saturation = saturation;
        this.value = value;
        this.pressed = pressed;
        this.focused = focused;
        this.hueColor = hueColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            ColorPickerPartsKt.saturationValuePad(borderColor, onChange, saturation, value, pressed, focused, hueColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
