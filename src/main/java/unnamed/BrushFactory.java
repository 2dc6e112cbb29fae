package unnamed;

/**
 * R8-merged static helpers for Compose colors, a color being Color's packed long (see
 * ColorValues.kt): alpha copies, components, toString and the fixed colors.
 */
public final class BrushFactory {
    public static final long BLACK = ColorValuesKt.getCOLOR_BLACK();
    public static final long black = BLACK;
    public static final long WHITE = ColorValuesKt.getCOLOR_WHITE();
    public static final long white = WHITE;
    public static final long transparent = ColorValuesKt.getCOLOR_TRANSPARENT();
    public static final long UNSPECIFIED = ColorValuesKt.getCOLOR_UNSPECIFIED();
    public static final long unspecified = UNSPECIFIED;

    private BrushFactory() {
    }

    /** A boxed colour (its packed long), as ThemeColors2.parseHexColor returns it. */
    public long value;

    public BrushFactory(long value) {
        this.value = value;
    }

    /** The color with its alpha replaced. */
    public static long withAlpha(long color, float alpha) {
        return ColorValuesKt.colorWithAlpha(color, alpha);
    }

    public static long c(long color, float alpha) {
        return withAlpha(color, alpha);
    }

    public static long copyWithAlpha(long color, float alpha) {
        return withAlpha(color, alpha);
    }

    public static float red(long color) {
        return ColorValuesKt.colorRed(color);
    }

    public static float green(long color) {
        return ColorValuesKt.colorGreen(color);
    }

    public static float blue(long color) {
        return ColorValuesKt.colorBlue(color);
    }

    public static float alpha(long color) {
        return ColorValuesKt.colorAlpha(color);
    }

    public static String describe(long color) {
        return ColorValuesKt.colorToString(color);
    }

    public static String colorToString(long color) {
        return describe(color);
    }

    /** The default fill and glow color: Color.Transparent. */
    public static final long defaultColor = transparent;

    /** Color's Compose stability flags ($stable); read only to load the class. */
    public static final int stability = 0;

    /** The same $stable marker under its shrunk name (read by the tv-material colour holders). */
    public static final int h = 0;

    /** The same $stable marker as read by the colour filter copy (BlendModeColorFilter2). */
    public static final int colorMarker = 0;

    /** Color.toString under its shrunk name. */
    public static String i(long color) {
        return describe(color);
    }

    /** The $stable marker that ThemeConstants reads (0); read only to load the class. */
    public static final int flags = 0;

    /**
     * TransformOrigin.Center, packed (pivot in the middle): the layer default that ThemeConstants
     * copies for LayerProperties' pivot and origin.
     */
    public static final long defaultValue = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.5f);

    /** Transparent, packed (the glass button's base colour where none is drawn). */
    public static final long f = androidx.compose.ui.graphics.ColorKt.Color(0);
}
