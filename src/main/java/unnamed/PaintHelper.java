/*
 * Stateless helpers, reached through INSTANCE, that read and write a Paint's colour as a long and
 * set its blend mode from an int through BlendModeMapper.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintHelper {

    public static final PaintHelper INSTANCE = new PaintHelper();

    public final long adjustColorLong(Paint paint) {
        int defaultId = ColorDefaults.defaultId;
        long colorLong = paint.getColorLong();
        // Values of 16 and above in the low six bits are shifted up by one.
        return (0x000000000000003FL & colorLong) < 16L ? colorLong : colorLong & ~0x000000000000003FL | (0x000000000000003FL & colorLong) + 1L;
    }

    public final void setBlendModeFrom(Paint paint, int mode) {
        paint.setBlendMode(BlendModeMapper.toBlendMode(mode));
    }

    public final void setColorLong(Paint paint, long color) {
        // The long colour is converted by ComposeUtilsKt.resolveFlagsWithAlpha before it reaches
        // the int-based setter.
        paint.setColor(ComposeUtilsKt.resolveFlagsWithAlpha(color));
    }
}
