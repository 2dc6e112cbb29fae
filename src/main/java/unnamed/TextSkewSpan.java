package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Adds {@code skew} to the paint's text skew for both drawing and measuring. */
public final class TextSkewSpan extends MetricAffectingSpan {
    public final float skew;

    public TextSkewSpan(float skew) {
        this.skew = skew;
    }

    /**
     * Adds to the current skew instead of replacing it, so nested spans stack. A paint at -0.25
     * with a skew of 0.1 ends up at -0.15.
     */
    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setTextSkewX(tp.getTextSkewX() + this.skew);
    }

    /**
     * Applying the same skew when measuring keeps measured sizes in line with what is drawn.
     */
    @Override
    public final void updateMeasureState(TextPaint tp) {
        tp.setTextSkewX(tp.getTextSkewX() + this.skew);
    }
}
