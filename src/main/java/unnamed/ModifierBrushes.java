package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * The browse screens' panel colours from the app's colour scheme (fd4, gd4.a): the scrim behind
 * the TV category rail, and the detail panel's background.
 */
public final class ModifierBrushes {
    private ModifierBrushes() {
    }

    /** The colour the TV rail's scrim is made from (the screen background; callers set its alpha). */
    public static long railScrimColor(Composer composer) {
        return ((fd4) composer.consume(gd4.a)).e;
    }

    /** The detail panel's colour: the secondary container of the scheme. */
    public static long panelColor(Composer composer) {
        return ((fd4) composer.consume(gd4.a)).z;
    }

    /**
     * The modifier with a panel background: color (packed; bit 1 of defaults or null gives
     * panelColor) in shape (bit 2 of defaults or null gives 12 dp rounded corners).
     */
    public static Modifier panelBackground(Modifier modifier, Long color, Shape shape, Composer composer, int changed, int defaults) {
        long fill = (defaults & 2) != 0 || color == null ? panelColor(composer) : color.longValue();
        Shape panelShape = (defaults & 4) != 0 || shape == null ? CornerShapesKt.roundedCorners(12.0F) : shape;
        return ol3.o(modifier, fill, panelShape);
    }
}
