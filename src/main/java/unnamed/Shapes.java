package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * R8-merged static helpers for the screens' shapes: rounded corners by a plain dp radius (see
 * CornerShapes.kt), the rectangle and the circle, all the served Compose shapes.
 */
public final class Shapes {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    private Shapes() {
    }

    public static RoundedCornerShape rounded(float radius) {
        return CornerShapesKt.roundedCorners(radius);
    }
}
