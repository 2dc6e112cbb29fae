/*
 * Single-argument action whose behaviour is chosen by a kind byte. Three preset instances cover
 * converting a colour to a vector, doing nothing on a canvas scope, and filling a canvas with the
 * default colour.
 */
package unnamed;

public final class PaintTransform extends LambdaBase implements Action {
    public static final PaintTransform TO_VECTOR = new PaintTransform(1, (byte) 0);
    public static final PaintTransform NO_OP = new PaintTransform(1, (byte) 1);
    public static final PaintTransform FILL = new PaintTransform(1, (byte) 2);
    public final byte kind;

    public PaintTransform(int i, byte b) {
        super(i);
        this.kind = b;
    }

    @Override
    public final Object apply(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // The colour is converted to linear sRGB first, so the components come out in that
                // space whatever the source colour space. The resulting Vector4 is ordered alpha,
                // red, green, blue.
                long converted = BrushFactory.convert(((BrushFactory) obj).value, ColorSpaces.linearSrgb);
                float red = BrushFactory.red(converted);
                float green = BrushFactory.green(converted);
                float blue = BrushFactory.blue(converted);
                float alpha = BrushFactory.alpha(converted);
                return new Vector4(alpha, red, green, blue);
            case 1:
                CanvasScope canvasScope = (CanvasScope) obj;
                return unit;
            default:
                CanvasScope.fillRect((CanvasScope) obj, BrushFactory.defaultColor, 0L, 0L, 0.0f, 126);
                return unit;
        }
    }
}
