/*
 * Converts a packed color between jc0 spaces. transform reads three components and alpha and maps
 * the components through the target field to an x, y, z triple. It then multiplies each value by
 * the optional per-component scale and hands the result, with the source field, to adapter.f. The
 * three-argument constructor derives all four fields from a source, a destination and an intent.
 */
package unnamed;

public class ColorTransform {
    public final jc0 adapter;
    public final jc0 source;
    public final jc0 target;
    public final float[] scale;

    public ColorTransform(jc0 source, jc0 target, jc0 adapter, float[] scale) {
        this.source = source;
        this.target = target;
        this.adapter = adapter;
        this.scale = scale;
    }

    public ColorTransform(jc0 source, jc0 destination, int intent) {
        // Argument order matters here. The destination becomes the source field, which is passed
        // last to adapter.f. The converted source becomes target, which colors are read through.
        // The converted destination becomes adapter, which the result is written through.
        this(destination, toWhitePointSpace(source), toWhitePointSpace(destination), computeScale(source, destination, intent));
    }

    private static jc0 toWhitePointSpace(jc0 space) {
        // A space whose b passes CursorColumns.p against this constant is replaced by wb7.c's
        // result. Any other space is used unchanged.
        if (CursorColumns.p(space.b, 12884901888L)) {
            return wb7.c(space);
        }
        return space;
    }

    // Only when exactly one side needs adaptation and the intent is 3 is a per-component scale computed
    private static float[] computeScale(jc0 source, jc0 destination, int intent) {
        float[] destinationXyz = MathUtils.i;
        float[] scale = null;
        if (intent == 3) {
            boolean sourceNeedsAdaptation = CursorColumns.p(source.b, 12884901888L);
            boolean destinationNeedsAdaptation = CursorColumns.p(destination.b, 12884901888L);
            // This is true exactly when one of the two flags is set, an exclusive or. It is false
            // when both sides are set and when neither is.
            if ((!sourceNeedsAdaptation || !destinationNeedsAdaptation) && (sourceNeedsAdaptation || destinationNeedsAdaptation)) {
                // The white point is taken from whichever side needs adaptation, and that side is
                // cast to jc5.
                ko7 whitePoint = ((jc5) (!sourceNeedsAdaptation ? destination : source)).d;
                float[] sourceXyz;
                if (sourceNeedsAdaptation) {
                    sourceXyz = whitePoint.a();
                } else {
                    sourceXyz = destinationXyz;
                }
                if (destinationNeedsAdaptation) {
                    destinationXyz = whitePoint.a();
                }
                // Each entry is source over destination, and the side that needs no adaptation
                // uses MathUtils.i. For example, if only the source adapts, scale[k] =
                // whitePoint[k] / MathUtils.i[k].
                scale = new float[]{sourceXyz[0] / destinationXyz[0], sourceXyz[1] / destinationXyz[1], sourceXyz[2] / destinationXyz[2]};
            }
        }
        return scale;
    }

    public long transform(long color) {
        float comp0 = BrushFactory.h(color);
        float comp1 = BrushFactory.g(color);
        float comp2 = BrushFactory.e(color);
        float alpha = BrushFactory.d(color);
        jc0 target = this.target;
        long packed = target.d(comp0, comp1, comp2);
        // packed holds the first value's float bits in its high 32 bits and the second value's in
        // its low 32 bits.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        float z = target.e(comp0, comp1, comp2);
        float[] scale = this.scale;
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        return this.adapter.f(x, y, z, alpha, this.source);
    }
}
