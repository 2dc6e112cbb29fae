/*
 * Tracks a pointer position over a target and turns it into a scale and a shifted offset, which
 * ease in as the scale animatable grows. updateTarget records the touch and a target offset.
 * computeScale and computeOffset read the scale value through computeProgress and blend toward
 * that target. Positions, sizes and offsets are float pairs packed into longs, and with enabled
 * off the scale is fixed at 1 and the offset at zero.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class FlingTracker {
    public Object target;
    public androidx.compose.ui.geometry.Offset lastTouch;
    public final CoroutineScope scope;
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> scale;
    public long origin;
    public long current;
    public long targetOffset;
    public long size;
    public float density;
    public boolean enabled;

    public FlingTracker(CoroutineScope coroutineScope) {
        coroutineScope.getClass();
        this.scope = coroutineScope;
        this.scale = Bits.createAnimatable(1.0f);
        this.origin = 0L;
        this.current = 0L;
        this.targetOffset = 0L;
        this.size = 0L;
        this.density = 1.0f;
        this.enabled = true;
    }

    /**
     * Progress is scale * 220 / distance, clamped to 0..1 and then eased. For example, scale 1.0
     * gives 0.5 before easing at distance 440, and 1 at distance 220.
     */
    public final float computeProgress(float distance) {
        float floatValue = ((Number) this.scale.getValue()).floatValue();
        float clamp = kotlin.ranges.RangesKt.coerceIn((floatValue * 220.0f) / distance, 0.0f, 1.0f);
        return SharedResources.standardEasing.transform(clamp);
    }

    public final float computeScale() {
        if (this.enabled) {
            // Moves from 1.1794872 toward 1.0 as progress grows. Distance 140 makes the scale's
            // progress reach 1 sooner than the offset's progress, which uses 220.
            return androidx.compose.ui.util.MathHelpersKt.lerp(1.1794872f, 1.0f, computeProgress(140.0f));
        }
        return 1.0f;
    }

    // Offsets pack x into the high and y into the low 32 bits.
    public final long computeOffset() {
        if (this.enabled) {
            // Both axes move from current toward targetOffset by the same eased progress.
            float progress = computeProgress(220.0f);
            float lerpX = androidx.compose.ui.util.MathHelpersKt.lerp(Float.intBitsToFloat((int) (this.current >> 32)), Float.intBitsToFloat((int) (this.targetOffset >> 32)), progress);
            float lerpY = androidx.compose.ui.util.MathHelpersKt.lerp(Float.intBitsToFloat((int) (this.current & 4294967295L)), Float.intBitsToFloat((int) (this.targetOffset & 4294967295L)), progress);
            return ((long) Float.floatToRawIntBits(lerpX) << 32) | (Float.floatToRawIntBits(lerpY) & 4294967295L);
        }
        return 0L;
    }

    public final long scaleOffset(long position) {
        // A zero or negative width or height gives a zero offset, which also avoids dividing by
        // zero.
        if (Float.intBitsToFloat((int) (this.size >> 32)) <= 0.0f || Float.intBitsToFloat((int) (this.size & 4294967295L)) <= 0.0f) {
            return 0L;
        }
        // The centre of size maps to 0, and the result is scaled by 12 on x and 8 on y, times
        // density. For example, x 300 in width 400 gives (0.75 - 0.5) * 12 = 3 at density 1.
        float x = (Float.intBitsToFloat((int) (position >> 32)) / Float.intBitsToFloat((int) (this.size >> 32)) - 0.5f) * 12.0f * this.density;
        float y = (Float.intBitsToFloat((int) (position & 4294967295L)) / Float.intBitsToFloat((int) (this.size & 4294967295L)) - 0.5f) * 8.0f * this.density;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public final void updateTarget(long position, Object obj) {
        obj.getClass();
        // Updates only for the same target object, finite coordinates and enabled set; NaN and
        // infinities fail both MAX_VALUE tests.
        if (this.target == obj
                && Math.abs(Float.intBitsToFloat((int) (position >> 32))) <= Float.MAX_VALUE
                && Math.abs(Float.intBitsToFloat((int) (position & 4294967295L))) <= Float.MAX_VALUE
                && this.enabled) {
            this.lastTouch = (androidx.compose.ui.geometry.Offset) OffsetValuesKt.boxOffset(position);
            this.targetOffset = scaleOffset(position);
        }
    }
}
