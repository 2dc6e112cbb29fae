/*
 * Loads a Typeface for a FontFamily and an integer style, with or without an Android Context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontFamily;

public interface TypefaceProvider {
	Typeface loadFontFamilyTypeface(FontFamily entry, int style);

	Typeface loadTypeface(Context context, FontFamily entry, int style);
}
