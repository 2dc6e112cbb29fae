/*
 * Draws a single emoji glyph taken from the rasterizer's metadata in place of the spanned text.
 * getSize scales the glyph's stored height to the paint's ascent-to-descent height and stores that
 * scale and the scaled width. It also reports the paint's own metrics. draw uses that width for
 * the background, applies the drawing styles of other spans on the same range, and draws the
 * glyph's two chars with the metadata typeface. width stays -1 until getSize has run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiReplacementSpan extends ReplacementSpan {
    /**
     * Reused on every getSize call rather than allocating new metrics.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final fc7 rasterizer;
    /**
     * Created on first need and reused: a copy of the incoming paint with the other spans' drawing
     * styles applied.
     */
    public TextPaint textPaint;
    public short width = -1;
    public float scale = 1.0F;

    public EmojiReplacementSpan(fc7 rasterizer) {
        Objects2.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        boolean spanned = text instanceof Spanned;
        TextPaint drawPaint = null;
        if (!spanned) {
            if (paint instanceof TextPaint) {
                drawPaint = (TextPaint) paint;
            }
        } else {
            // If no span or only this span covers the range, the incoming paint is used as-is;
            // otherwise a copy receives the other spans' styles so the shared paint is not
            // changed.
            CharacterStyle[] styles = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            if (styles.length == 0 || (styles.length == 1 && styles[0] == this)) {
                if (paint instanceof TextPaint) {
                    drawPaint = (TextPaint) paint;
                }
            } else {
                TextPaint cachedPaint = this.textPaint;
                if (cachedPaint == null) {
                    cachedPaint = new TextPaint();
                    this.textPaint = cachedPaint;
                }
                cachedPaint.set(paint);
                for (CharacterStyle characterStyle : styles) {
                    // Only draw-state styles such as colour are applied; MetricAffectingSpan
                    // instances are skipped.
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(cachedPaint);
                    }
                }
                drawPaint = cachedPaint;
            }
        }
        // A bgColor of 0 means no background. Otherwise the span's width is filled from top to
        // bottom, then the paint's colour and style are put back for later text.
        if (drawPaint != null && drawPaint.bgColor != 0) {
            float right = this.width + x;
            int color = drawPaint.getColor();
            Paint.Style style = drawPaint.getStyle();
            drawPaint.setColor(drawPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, drawPaint);
            drawPaint.setStyle(style);
            drawPaint.setColor(color);
        }
        EmojiRenderer.get().getClass();
        float baseline = y;
        if (drawPaint != null) {
            paint = drawPaint;
        }
        fc7 rasterizer = this.rasterizer;
        KoinRegistry metadata = rasterizer.b;
        Typeface typeface = (Typeface) metadata.typeface;
        // The paint's typeface is swapped only for this draw call and restored afterwards.
        Typeface previousTypeface = paint.getTypeface();
        paint.setTypeface(typeface);
        // Each glyph takes two chars in emojiCharArray, so index a selects chars 2a and 2a + 1;
        // for example index 5 draws chars 10 and 11.
        canvas.drawText((char[]) metadata.emojiCharArray, rasterizer.a * 2, 2, x, baseline, paint);
        paint.setTypeface(previousTypeface);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // ascent is negative and descent positive, so this is the full line height; ascent -30 and
        // descent 8 give 38.
        float abs = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        fc7 rasterizer = this.rasterizer;
        MetadataTable heightTable = rasterizer.b();
        int heightOffset = heightTable.offset(14);
        short zero = 0;
        // A zero offset means table field 14 is absent, and the height is then taken as 0.
        // Example: line height 38 over a stored height of 76 gives scale 0.5.
        this.scale = abs / (heightOffset != 0 ? ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.position) : (short) 0);
        MetadataTable checkTable = rasterizer.b();
        int checkOffset = checkTable.offset(14);
        if (checkOffset != 0) {
            ((ByteBuffer) checkTable.buffer).getShort(checkOffset + checkTable.position);
        }
        MetadataTable widthTable = rasterizer.b();
        int widthOffset = widthTable.offset(12);
        // Field 12's width is scaled and truncated to a short; a stored width of 80 at scale 0.5
        // gives 40, which is also returned as the span's advance.
        short scaledWidth = (short) ((widthOffset != 0 ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.position) : zero) * this.scale);
        this.width = scaledWidth;
        // Passes the paint's own metrics through so the line keeps its normal height around the
        // emoji.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return scaledWidth;
    }
}
