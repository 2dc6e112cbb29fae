/*
 * Power curve that clamps negative inputs to zero; type 0 takes the exponent-th root, any other
 * type raises to the exponent, so exponent 2 maps 9 to 3 or to 81.
 */
package unnamed;

public final class PowerCurve implements DoubleTransform {
    public final double exponent;
    public final byte type;

    public PowerCurve(double exponent, byte type) {
        this.type = type;
        this.exponent = exponent;
    }

    @Override // unnamed.DoubleTransform
    public final double transform(double value) {
        switch (this.type) {
            case 0:
                return Math.pow(value < 0.0d ? 0.0d : value, 1.0d / this.exponent);
            default:
                return Math.pow(value < 0.0d ? 0.0d : value, this.exponent);
        }
    }
}
