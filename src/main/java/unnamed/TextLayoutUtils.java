/*
 * Calls BoringLayout.isBoring with includePad true and no Metrics object to reuse, returning
 * single-line metrics or null when the text is not boring.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public abstract class TextLayoutUtils {
    public static BoringLayout.Metrics getBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }
}
