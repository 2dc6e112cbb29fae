package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Span for adjusting vertical paragraph position.
 *
 * <p>Line height - difference between baseline of two adjacent lines.</p>
 */
public final class LineHeightAdjuster implements LineHeightSpan {

    //--------------------------------------------------------------------------
    // Fields
    //--------------------------------------------------------------------------

    /**
     * Preferred line height in pixels.
     */
    public final float lineHeight;

    /**
     * End index of the paragraph; the line ending there is its last line.
     */
    public final int lastLine;

    /**
     * Whether the first line keeps the font's own ascent.
     */
    public final boolean trimTop;

    /**
     * Whether the last line keeps the font's own descent.
     */
    public final boolean trimBottom;

    /**
     * Share of the extra space placed above the text.
     *
     * <p>If {@code -1} - place extra space proportionally to ascent/descent.</p>
     */
    public final float topRatio;

    /**
     * How the line height is applied: 0 always, 1 never shrinks a line below the font height,
     * 2 shrinks the first and last lines only where trimmed.
     */
    public final int verticalAlign;

    /**
     * Ascent value to be used for first line of paragraph.
     */
    public int ascentOverride = Integer.MIN_VALUE;

    /**
     * Ascent value to be used for the other lines.
     */
    public int ascentAdjusted = Integer.MIN_VALUE;

    /**
     * Descent value to be used for the other lines.
     */
    public int descentAdjusted = Integer.MIN_VALUE;

    /**
     * Descent value to be used for last line of paragraph.
     */
    public int descentOverride = Integer.MIN_VALUE;

    /**
     * Space added above the first line's original ascent.
     */
    public int extraAscent;
    /**
     * Space added below the last line's original descent.
     */
    public int extraDescent;

    /**
     * Creates span.
     */
    public LineHeightAdjuster(
        float lineHeight,
        int lastLine,
        boolean trimTop,
        boolean trimBottom,
        float topRatio,
        int verticalAlign
    ) {
        this.lineHeight = lineHeight;
        this.lastLine = lastLine;
        this.trimTop = trimTop;
        this.trimBottom = trimBottom;
        this.topRatio = topRatio;
        this.verticalAlign = verticalAlign;
        ascentOverride = Integer.MIN_VALUE;
        ascentAdjusted = Integer.MIN_VALUE;
        descentAdjusted = Integer.MIN_VALUE;
        descentOverride = Integer.MIN_VALUE;

        // topRatio must lie in [0, 1] or be exactly -1; anything else is rejected.
        if (!(0f <= topRatio && topRatio <= 1f) && topRatio != -1) {
            androidx.compose.ui.graphics.InlineClassHelperKt.throwIllegalArgumentException("topRatio should be in [0..1] range or -1");
        }
    }

    //--------------------------------------------------------------------------
    // Methods
    //--------------------------------------------------------------------------


    @Override
    public void chooseHeight(
        CharSequence text,
        int start,
        int end,
        int spanstartv,
        int lineHeight,
        Paint.FontMetricsInt fm
    ) {
        // Original text metrics
        final int oldTop = fm.ascent;
        final int oldBottom = fm.descent;

        // A line with zero or negative font height is left unchanged.
        if (oldBottom - oldTop <= 0) {
            // Keep 0-height line 0-height
            return;
        }

        // The first line is the one starting at text index 0. The last line is the one ending at
        // lastLine.
        boolean first = (start == 0);
        boolean last = (end == lastLine);

        int align = verticalAlign;
        boolean trimTop = this.trimTop;
        boolean trimBottom = this.trimBottom;

        if (first && last && trimTop && trimBottom && align != 2) {
            // A single line trimmed at both ends keeps the font metrics
            return;
        }

        // Integer.MIN_VALUE marks the values as not yet computed. They are derived once, from the
        // metrics of the first call, and reused for every later line.
        if (ascentOverride == Integer.MIN_VALUE) {
            // The preferred height is rounded up to whole pixels, for example 119.2 becomes 120.
            final int LINE_HEIGHT = (int) (float) Math.ceil(this.lineHeight);

            int space = LINE_HEIGHT - (oldBottom - oldTop);
            if (align == 1 && space <= 0) {
                // Keep the font metrics rather than shrinking the line
                ascentAdjusted = fm.ascent;
                descentAdjusted = fm.descent;
                ascentOverride = ascentAdjusted;
                descentOverride = descentAdjusted;
                extraAscent = 0;
                extraDescent = 0;
            } else {
                // Each of values assigned below represent the distance from origin of the line text (baseline)
                // Positive is down, negative is up.
                int adjustedTop, adjustedBottom;

                float topRatio = this.topRatio;
                if (topRatio == -1) {
                    // Calculate by metrics
                    topRatio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
                }

                // Example: LINE_HEIGHT 120, font height 100 and ratio 0.8 give space 20 and shift
                // ceil(0.2 * 20) = 4. The bottom becomes 24 and the top 24 - 120 = -96, so 16 px
                // is added above and 4 px below.
                int shift = (int) (float) (space <= 0
                        ? Math.ceil(space * topRatio)
                        : Math.ceil((1.0F - topRatio) * space));

                int originalDescent = fm.descent;
                adjustedBottom = shift + originalDescent;
                descentAdjusted = adjustedBottom;
                adjustedTop = adjustedBottom - LINE_HEIGHT;
                ascentAdjusted = adjustedTop;

                // Trimmed ends keep the font's own ascent or descent. The extra fields record how
                // much was added at the first and last lines.
                if (align == 0 || space >= 0) {
                    if (trimTop) {
                        adjustedTop = fm.ascent;
                    }
                    ascentOverride = adjustedTop;
                    if (trimBottom) {
                        adjustedBottom = originalDescent;
                    }
                    descentOverride = adjustedBottom;
                    extraAscent = fm.ascent - adjustedTop;
                    extraDescent = adjustedBottom - originalDescent;
                } else if (align == 2) {
                    int originalAscent = fm.ascent;
                    ascentOverride = trimTop ? Math.max(originalAscent, adjustedTop) : Math.min(originalAscent, adjustedTop);
                    int currentDescent = fm.descent;
                    int otherDescent = this.descentAdjusted;
                    descentOverride = trimBottom ? Math.min(currentDescent, otherDescent) : Math.max(currentDescent, otherDescent);
                    extraAscent = 0;
                    extraDescent = 0;
                }
            }
        }

        // First line of the paragraph uses the first-line ascent, other lines the adjusted one
        fm.ascent = (first ? ascentOverride : ascentAdjusted);
        // Last line of the paragraph uses the last-line descent, other lines the adjusted one
        fm.descent = (last ? descentOverride : descentAdjusted);
    }
}
