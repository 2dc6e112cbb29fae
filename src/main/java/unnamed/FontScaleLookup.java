package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

/**
 * Compose's non-linear font scaling tables (FontScaleConverterFactory): lookup gives the
 * converter for a font scale, or null when the library has none for it.
 */
public final class FontScaleLookup {
    public static final FontScaleConverterFactory table = FontScaleConverterFactory.INSTANCE;

    private FontScaleLookup() {
    }

    public static FontScaleEntry lookup(float fontScale) {
        FontScaleConverter converter = table.forScale(fontScale);
        return converter == null ? null : new FontScaleEntry(converter);
    }
}
