package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * R8-merged static helpers for the screens' corner shapes: rounded corners by a dp radius (plain
 * floats, see CornerShapes.kt) or by a percent of the shorter side; 50 percent is the pill/circle.
 */
public final class Spacing {
    /** Fully rounded ends (50 percent corners). */
    public static final RoundedCornerShape pill = RoundedCornerShapeKt.getCircleShape();
    public static final RoundedCornerShape CIRCLE = pill;
    public static final RoundedCornerShape DOT = pill;

    private Spacing() {
    }

    public static RoundedCornerShape rounded(float radius) {
        return CornerShapesKt.roundedCorners(radius);
    }

    public static RoundedCornerShape b(float radius) {
        return rounded(radius);
    }

    public static RoundedCornerShape of(float radius) {
        return rounded(radius);
    }

    public static RoundedCornerShape all(float radius) {
        return rounded(radius);
    }

    public static RoundedCornerShape roundedShape(float radius) {
        return rounded(radius);
    }

    public static RoundedCornerShape roundedPercent(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static RoundedCornerShape a(int percent) {
        return roundedPercent(percent);
    }

    public static RoundedCornerShape percentShape(int percent) {
        return roundedPercent(percent);
    }
}
