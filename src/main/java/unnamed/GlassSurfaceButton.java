package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import tv.own.owntv.core.theme.GlassSurface;

/**
 * The app's glass button under the name the settings components call it by (b): GlassButtonKt's
 * GlassButton, which takes the same arguments in the same order.
 */
public final class GlassSurfaceButton {
    private GlassSurfaceButton() {
    }

    public static void b(Function0 onClick, Modifier modifier, boolean selected, boolean compact, Function0 onLongClick, Shape shape,
            long selectedColor, long containerColor, long glowColor, float focusScale, int tonalLevel, GlassSurface surface,
            float borderWidth, float blur, boolean animate, boolean glow, Object tag, boolean dense, Alignment contentAlignment,
            Function3 content, Composer composer, int changed, int changed1, int defaults) {
        GlassButtonKt.GlassButton(onClick, modifier, selected, compact, onLongClick, shape, selectedColor, containerColor, glowColor,
                focusScale, tonalLevel, surface, borderWidth, blur, animate, glow, tag, dense, contentAlignment, content, composer,
                changed, changed1, defaults);
    }
}
