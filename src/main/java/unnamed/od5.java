package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * R8's name for Compose foundation's RoundedCornerShapeKt as the app's Java callers use it:
 * b(dp) RoundedCornerShape(dp.dp), a(percent) RoundedCornerShape(percent), a CircleShape.
 */
public final class od5 {
    public static final RoundedCornerShape a = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    private od5() {
    }

    public static RoundedCornerShape b(float dp) {
        return CornerShapesKt.roundedCorners(dp);
    }

    public static RoundedCornerShape a(int percent) {
        return androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(percent);
    }
}
