package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import tv.own.owntv.core.theme.GlassSurface;

/**
 * The glass panel the Live TV screen sets its preview pane on: the pane colour of the app colour
 * scheme (fd4.e), drawn translucent in a rounded shape. Every surface gets the same look here.
 */
public final class GlassSurfaces {
    private GlassSurfaces() {
    }

    /** The pane background of the current colour scheme. */
    public static long surfaceColor(Composer composer) {
        return ((fd4) composer.consume(gd4.a)).e;
    }

    /** Clips modifier to a 16-rounded shape and fills it with color at 85% of its alpha. */
    public static Modifier glassSurface(Modifier modifier, ColorValue color, GlassSurface surface, Composer composer,
            int changed, int defaults) {
        Shape shape = Spacing.rounded(16.0F);
        return ModifierUtils.background(ClipKt.clip(modifier, shape), ColorValue.withAlpha(color.value, 0.85F), shape);
    }
}
