/*
 * Span that adds a fixed letter spacing given in text-size units, converting it to the em units
 * TextPaint.setLetterSpacing expects. Drawing and measuring apply the same value, so the laid-out
 * width matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The effective size includes horizontal scale: spacing 2 with size 20 and scale 1 gives 2
        // / 20 = 0.1 em.
        float scaledSize = textPaint.getTextScaleX() * textPaint.getTextSize();
        // A zero size would divide by zero, so the paint is left unchanged.
        if (scaledSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / scaledSize);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float scaledSize = textPaint.getTextScaleX() * textPaint.getTextSize();
        if (scaledSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / scaledSize);
    }
}
