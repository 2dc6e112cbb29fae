/*
 * Thin static forwards to framework graphics, text shaping, scroll capture, surface and media
 * metrics calls. Each method makes one platform call with its arguments. They share no state and
 * need no call order.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.media.metrics.LogSessionId;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.Surface;

/** Static wrappers around platform APIs that need API level 31. */
public abstract class AndroidApiCompat {
    /**
     * A zero offset on both axes gives a real RenderEffect that leaves the drawn content where it
     * is.
     */
    public static RenderEffect noOpRenderEffect() {
        return RenderEffect.createOffsetEffect(0f, 0f);
    }

    /**
     * Reads the font at glyph index 0, so the run is expected to hold at least one glyph.
     */
    public static Font getFirstFont(PositionedGlyphs runGlyphs) {
        return runGlyphs.getFont(0);
    }

    /**
     * Shapes a single space, left to right, from the origin, with the given paint. The text range
     * and the context range both span 0 to 1.
     */
    public static PositionedGlyphs shapeSpace(Paint paint) {
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0f, 0f, false, paint);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(android.view.View source,
                                                                Rect scrollBounds,
                                                                Point offsetInWindow,
                                                                ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(source, scrollBounds, offsetInWindow, callback);
    }

    public static void setRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    /**
     * Compatibility is always FRAME_RATE_COMPATIBILITY_FIXED_SOURCE. The compatibility parameter
     * is passed on as the third argument of Surface.setFrameRate, which is its change strategy.
     */
    public static void setFrameRate(Surface surface, float frameRate, int compatibility) {
        surface.setFrameRate(frameRate, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE, compatibility);
    }

    public static boolean isNoneSession(LogSessionId id) {
        return id.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
