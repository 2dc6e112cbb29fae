package unnamed;

import android.text.TextPaint;

/**
 * Cursor boundaries come from the paint's text-run positions over the whole text. Both directions
 * pass the full length as the context.
 */
public final class TextBoundaryIterator extends androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextBoundaryIterator(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int next(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return RenderApi.getTextRunCursor(this.paint, text, length, offset);
    }

    /**
     * This differs from `next` only in the RenderApi call used. The offset and context are
     * the same.
     */
    @Override
    public final int previous(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return RenderApi.getTextRunCursorFlagged(this.paint, text, length, offset);
    }
}
