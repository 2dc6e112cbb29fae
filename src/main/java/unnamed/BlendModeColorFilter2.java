/*
 * Builds an Android ColorFilter from a packed long color and an int blend mode. Both inputs are
 * kept, and equality, hashing and toString use them, never the platform filter. Two instances with
 * the same color and mode are therefore equal even though each holds its own ColorFilter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter2 {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter2(long color, int blendMode) {
        ColorFilter porterDuffColorFilter;
        // API 29 and later take a BlendMode-based filter. Older releases fall back to
        // PorterDuffColorFilter, so there the mode goes through toPorterDuffMode instead of
        // toBlendMode.
        if (Build.VERSION.SDK_INT >= 29) {
            PlatformApiHelper.noOp();
            porterDuffColorFilter = PlatformApiHelper.createBlendModeFilter(Objects2.toArgb(color), FloatMath.toBlendMode(blendMode));
        } else {
            porterDuffColorFilter = new PorterDuffColorFilter(Objects2.toArgb(color), FloatMath.toPorterDuffMode(blendMode));
        }
        this.colorFilter = porterDuffColorFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter2)) {
            return false;
        }
        BlendModeColorFilter2 other = (BlendModeColorFilter2) obj;
        long otherColor = other.color;
        int marker = BrushFactory.colorMarker;
        // Colors are compared through PackedLongs.equal, not with ==.
        if (!PackedLongs.equal(this.color, otherColor)) {
            return false;
        }
        return this.blendMode == other.blendMode;
    }

    @Override
    public final int hashCode() {
        int marker = BrushFactory.colorMarker;
        // Color and mode are folded with multiplier 31. A color hashing to 10 with mode 3 gives 10
        // * 31 + 3 = 313.
        int result = Long.hashCode(this.color) * 31;
        return Integer.hashCode(this.blendMode) + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BlendModeColorFilter(color=");
        stringBuilder.append(BrushFactory.colorToString(this.color));
        stringBuilder.append(", blendMode=");
        stringBuilder.append(Closer2.blendModeToString(this.blendMode));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
