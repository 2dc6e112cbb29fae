/*
 * Span that applies one fixed font-feature settings string to the text paint both when text is
 * measured and when it is drawn, so measured widths match the drawn glyphs.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontFeatureSpan extends MetricAffectingSpan {
    public final String fontFeatures;

    public FontFeatureSpan(String str) {
        this.fontFeatures = str;
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        tp.setFontFeatureSettings(fontFeatures);
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setFontFeatureSettings(fontFeatures);
    }
}
