/*
 * Immutable value that holds screen density and font scale. Equality, hash and the text form are
 * all derived from both numbers.
 */
package unnamed;

public final class FontDensity implements DensityScope {
    public final float density;
    public final float fontScale;

    public FontDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof FontDensity)) {
            return false;
        } else {
            FontDensity other = (FontDensity) object;
            // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from
            // -0.0f, which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.density, other.density) != 0) {
                return false;
            } else {
                return Float.compare(this.fontScale, other.fontScale) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(this.density);
        // The usual 31-multiplier combination; int overflow simply wraps.
        return i * 31 + Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        // The text form uses the name DensityImpl, not this class's name.
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }

}
