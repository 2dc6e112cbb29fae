/*
 * Static wrappers that forward directly to Android platform calls and hold no state. They cover
 * text cursor positions, sweep gradients with packed long colours, raw pointer coordinates,
 * RenderNode property setters and the Downloads content Uri.
 */
package unnamed;

import android.graphics.RenderNode;
import android.graphics.SweepGradient;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.view.MotionEvent;

public abstract class RenderApi {
    public static void noOp() {
    }

    public static int getTextRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        // The context is [0, contextEnd) and is treated as left-to-right. Option 0 is
        // Paint.CURSOR_AFTER, so the result is the next valid cursor after offset.
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 0);
    }

    public static int getTextRunCursorFlagged(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        // Option 2 is Paint.CURSOR_BEFORE, giving the previous valid cursor before offset.
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 2);
    }

    public static SweepGradient createSweepGradient(float centerX, float centerY, long[] colorsArray, float[] stopsArray) {
        // Colours are packed longs. When stops are given, their array must be the same length as
        // the colours array.
        return new SweepGradient(centerX, centerY, colorsArray, stopsArray);
    }

    public static float getPrimaryPointerRawX(MotionEvent event) {
        return event.getRawX(0);
    }

    public static float getPrimaryPointerRawY(MotionEvent event) {
        return event.getRawY(0);
    }

    public static float getSecondPointerRawX(MotionEvent event) {
        // Pointer index 1 exists only when a second pointer is down.
        return event.getRawX(1);
    }

    public static float getSecondPointerRawY(MotionEvent event) {
        return event.getRawY(1);
    }

    public static void setCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }

    public static void setZRotation(RenderNode renderNode, float degrees) {
        renderNode.setRotationZ(degrees);
    }

    /**
     * Puts translation back to zero rather than applying an offset.
     */
    public static void resetTranslationX(RenderNode renderNode) {
        renderNode.setTranslationX(0.0f);
    }

    public static void resetTranslationY(RenderNode renderNode) {
        renderNode.setTranslationY(0.0f);
    }

    public static void resetRotationX(RenderNode renderNode) {
        renderNode.setRotationX(0.0f);
    }

    public static void resetRotationY(RenderNode renderNode) {
        renderNode.setRotationY(0.0f);
    }

    public static Uri getDownloadsContentUri() {
        // Reads from the primary external volume.
        return MediaStore.Downloads.getContentUri("external_primary");
    }
}
