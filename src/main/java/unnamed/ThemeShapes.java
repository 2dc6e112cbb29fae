package unnamed;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.FixedScale;

/**
 * Compose's ContentScale values (R8 had merged their objects under one class told apart by a byte,
 * 12 to 15; the first is Crop, for the artwork): now the served ContentScale.Companion's own.
 */
public final class ThemeShapes {
    public static final ContentScale shapeSmall = ContentScale.Companion.getCrop();
    public static final ContentScale shapeLarge = ContentScale.Companion.getFit();
    public static final ContentScale shapeXLarge = ContentScale.Companion.getInside();
    public static final FixedScale noOpTransition = ContentScale.Companion.getNone();
    public static final ContentScale shapeMedium = ContentScale.Companion.getFillBounds();
}
