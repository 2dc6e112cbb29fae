/*
 * Draws a 270-degree open arc in one color, centred in the canvas and sized to its shorter side.
 * The stroke width is 14% of that side, and the arc's start is measured from the top.
 */
package unnamed;

public final class ArcDrawer implements Action {
    public final long color;
    public final float startAngle;

    public ArcDrawer(long color, float startAngle) {
        this.color = color;
        this.startAngle = startAngle;
    }

    @Override
    public final Object invoke(Object scope) {
        CanvasPainter canvasPainter = (CanvasPainter) scope;
        canvasPainter.getClass();
        float strokeWidth = SizeMath.minDimension(canvasPainter.getSize()) * 0.14f;
        // The diameter is reduced by one stroke width so the centred stroke stays inside the
        // canvas. For example, a 100x200 canvas gives a stroke of 14 and a diameter of 86.
        float diameter = SizeMath.minDimension(canvasPainter.getSize()) - strokeWidth;
        // Subtracting 90 makes a startAngle of 0 begin at the top instead of at the right-hand
        // side.
        float arcStart = this.startAngle - 90.0f;
        // The size packs the width into the high 32 bits and the height into the low 32 bits. With
        // a 100x200 canvas and a diameter of 86, left is (100-86)/2 = 7 and top is (200-86)/2 =
        // 57.
        float left = (Float.intBitsToFloat((int) (canvasPainter.getSize() >> 32)) - diameter) / 2.0f;
        float top = (Float.intBitsToFloat((int) (canvasPainter.getSize() & 4294967295L)) - diameter) / 2.0f;
        // Pack two floats into one long: high 32 bits x, low 32 bits y.
        long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
        long arcSize = ((long) Float.floatToRawIntBits(diameter) << 32) | (Float.floatToRawIntBits(diameter) & 4294967295L);
        StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26);
        canvasPainter.drawArc(this.color, arcStart, 270.0f, false, topLeft, arcSize, stroke);
        return Unit.INSTANCE;
    }
}
