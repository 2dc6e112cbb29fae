package unnamed;

import android.graphics.Typeface;

/**
 * Loads a typeface for a font family and style, with or without a font context.
 */
public interface TypefaceProvider {
	Typeface loadFontFamilyTypeface(FontFamily entry, int style);

	Typeface loadTypeface(FontContext context, FontFamily entry, int style);
}
