/*
 * Immutable shadow description made of a color, a packed offset and a blur radius, with value
 * equality, a matching hash and a readable toString.
 */
package unnamed;

public final class Shadow {
    /**
     * Shared default instance with zero offset and zero blur.
     */
    public static final Shadow d = new Shadow(ColorValuesKt.colorFromArgb((int) 4278190080L), 0L, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Shadow) {
                Shadow shadow = (Shadow) obj;
                int initToken = BrushFactory.stability;
                // Two shadows are equal only when color, offset and blur radius all match; color
                // and offset are compared through their helpers and the float with ==.
                if (LongUtils.areEqual(this.color, shadow.color) && n74.b(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int initToken = BrushFactory.stability;
        // Multiplies the color hash by 31, combines it with the offset through hashLong, then adds
        // the blur radius hash.
        return Float.hashCode(this.blurRadius) + ComposeText.hashLong(this.offset, Long.hashCode(this.color) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder s = ComposeText.joinToBuilder("Shadow(color=", BrushFactory.describe(this.color), ", offset=", n74.g(this.offset), ", blurRadius=");
        s.append(this.blurRadius);
        s.append(')');
        return s.toString();
    }
}
