/*
 * Converts packed colors from one RGB space to another through one 3x3 matrix that the constructor
 * builds once. If the two white points match, the matrix simply chains the source transform with
 * the destination inverse. Otherwise, each side whose white differs from D50 is first adapted to a
 * fixed white. transform decodes each channel with the source eotf, multiplies by the stored
 * matrix, re-encodes with the destination oetf and packs the result for the destination space.
 * Alpha is carried through unchanged.
 */
package unnamed;

public final class ChromaticAdaptationTransform extends ColorConnector {

    public final RgbSpace source;
    public final RgbSpace destination;
    /**
     * Column-major 3x3 matrix: indices 0 to 2 form the first column, so output x reads indices 0,
     * 3 and 6.
     */
    public final float[] adaptationMatrix;

    public ChromaticAdaptationTransform(RgbSpace source, RgbSpace destination) {
        super(destination, source, destination, null);
        float[] matrix;
        this.source = source;
        this.destination = destination;
        // The adaptation matrix handed to chromaticAdaptation comes from a shared static holder,
        // so every instance built from it uses the same one.
        float[] cat = (float[]) TypedDelegate.matrixHolder.value;
        ReferenceWhite srcWhitePoint = source.whitePoint;
        float[] srcTransform = source.transform;
        ReferenceWhite dstWhitePoint = destination.whitePoint;
        float[] dstInverseTransform = destination.inverseTransform;
        // With matching white points no adaptation is needed, and the matrix is the destination
        // inverse times the source transform.
        if (ResultKt.sameWhitePoint(srcWhitePoint, dstWhitePoint)) {
            matrix = ResultKt.multiply3x3(dstInverseTransform, srcTransform);
        } else {
            float[] srcWhitePointXYZ = srcWhitePoint.toXyz();
            float[] dstWhitePointXYZ = dstWhitePoint.toXyz();
            ReferenceWhite d50Point = MathUtils.D50;
            // Adapt both spaces to the D50 reference white before combining them
            float[] p0 = !ResultKt.sameWhitePoint(srcWhitePoint, d50Point) ? ResultKt.multiply3x3(ResultKt.chromaticAdaptation(cat, srcWhitePointXYZ, new float[]{0.964212f, 1.0f, 0.825188f}), srcTransform) : srcTransform;
            // The destination side adapts its forward transform and then inverts the product, so
            // p1 maps back out of the shared white. A destination already at D50 reuses its stored
            // inverse transform.
            float[] p1 = !ResultKt.sameWhitePoint(dstWhitePoint, d50Point) ? ResultKt.inverse3x3(ResultKt.multiply3x3(ResultKt.chromaticAdaptation(cat, dstWhitePointXYZ, new float[]{0.964212f, 1.0f, 0.825188f}), destination.transform)) : dstInverseTransform;
            // p1 times p0 applies p0 first: source RGB goes into the shared white, then into
            // destination RGB.
            matrix = ResultKt.multiply3x3(p1, p0);
        }
        this.adaptationMatrix = matrix;
    }

    @Override
    public final long transform(long color) {
        float newR;
        float newG;
        float newB;
        float r = BrushFactory.red(color);
        float g = BrushFactory.green(color);
        float b = BrushFactory.blue(color);
        float a = BrushFactory.alpha(color);

        TransferFunction srcEotf = this.source.eotf;
        // The eotf decodes each channel before the matrix, so the matrix mixes decoded values
        // rather than encoded ones.
        float srcR = (float) srcEotf.apply(r);
        float srcG = (float) srcEotf.apply(g);
        float srcB = (float) srcEotf.apply(b);

        float[] matrix = this.adaptationMatrix;
        float xR = matrix[0] * srcR;
        float xRG = (matrix[3] * srcG) + xR;
        // Each output is one row of the product, x = m0*r + m3*g + m6*b. With an identity matrix x
        // equals srcR, so red only passes through the two transfer functions.
        float x = (matrix[6] * srcB) + xRG;

        float yR = matrix[1] * srcR;
        float yRG = (matrix[4] * srcG) + yR;
        float y = (matrix[7] * srcB) + yRG;

        float zR = matrix[2] * srcR;
        float zRG = (matrix[5] * srcG) + zR;
        float z = (matrix[8] * srcB) + zRG;

        RgbSpace destination = this.destination;
        TransferFunction dstOetf = destination.oetf;
        // The names x, y and z hold the destination's red, green and blue, re-encoded here by its
        // oetf.
        newR = (float) dstOetf.apply(x);
        newG = (float) dstOetf.apply(y);
        newB = (float) dstOetf.apply(z);

        // Alpha read above goes to packColor untouched.
        return AppHelpersKt.packColor(newR, newG, newB, a, destination);
    }
}
