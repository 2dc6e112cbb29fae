/*
 * Builds Android linear, radial and sweep gradient shaders from packed offsets, colour arrays and
 * stop arrays, passing the unpacked floats to NativeGradients or RenderApi.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory instance = new GradientFactory();

    // Offsets are packed with x in the high and y in the low 32 bits.
    public final LinearGradient createLinearGradient(long start, long end, long[] colors, float[] stops, int tileMode) {
        // Worked example: a start of 0x3F80000040000000L gives x = 1.0f from the high half and y =
        // 2.0f from the low half.
        return NativeGradients.linear(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 0xffffffffL)),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 0xffffffffL)), colors, stops,
                DelayKt.toTileMode(tileMode));
    }

    public final RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
        return NativeGradients.radial(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xffffffffL)), radius, colors, stops,
                DelayKt.toTileMode(tileMode));
    }

    /**
     * The sweep variant takes no tile mode; noOp runs first and its result is not used.
     */
    public final SweepGradient createSweepGradient(long center, long[] colors, float[] stops) {
        RenderApi.noOp();
        return RenderApi.createSweepGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xffffffffL)), colors, stops);
    }
}
