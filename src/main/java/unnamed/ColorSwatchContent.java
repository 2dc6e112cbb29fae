package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The inside of ColorPaletteKt.ColorSwatch's glass button: the swatch disc of the given size in
 * the colour, ringed when selected (ColorPickerParts.colorSwatchDisc).
 */
public final class ColorSwatchContent implements Function3 {
    public final int size;
    public final long color;
    public final boolean selected;
    public final fd4 colors;

    public ColorSwatchContent(int size, long color, boolean selected, fd4 colors) {
        this.size = size;
        this.color = color;
        this.selected = selected;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ColorPickerPartsKt.colorSwatchDisc(size, color, selected, colors, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
