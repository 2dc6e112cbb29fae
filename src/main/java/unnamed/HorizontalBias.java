/*
 * Turns a bias into an offset across a span, mirrored for right-to-left layouts.
 */
package unnamed;

public final class HorizontalBias {

    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public final int positionOf(int min, int max, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        androidx.compose.ui.unit.LayoutDirection ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
        float bias = this.bias;
        // The result is an offset from min, not an absolute position. With bias 0.5, min 0 and max
        // 100, left-to-right gives round(1.5 × 50) = 75, and right-to-left negates the bias,
        // giving round(0.5 × 50) = 25.
        return Math.round((1.0F + (layoutDirection != ltr ? bias * -1.0F : bias)) * ((max - min) / 2.0F));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalBias)) {
            return false;
        } else {
            HorizontalBias otherBias = (HorizontalBias) other;
            return Float.compare(this.bias, otherBias.bias) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
