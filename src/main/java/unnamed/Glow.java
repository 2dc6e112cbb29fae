/*
 * Immutable style value whose equals, hashCode and toString each combine elevationColor with a
 * fixed elevation of 0.0f.
 */
package unnamed;

// Glow style: an elevation color with an elevation of zero.
public final class Glow {

    public final long elevationColor;

    public static final Glow DEFAULT = new Glow(BrushFactory.defaultColor);

    public Glow(long elevationColor) {
        this.elevationColor = elevationColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || Glow.class != other.getClass()) return false;
        Glow that = (Glow) other;
        int stability = BrushFactory.stability;
        // Colors are compared with UnsignedLongs.equal, and the elevation argument is 0.0f on both
        // sides.
        return UnsignedLongs.equal(this.elevationColor, that.elevationColor) && ia1.b(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        int stability = BrushFactory.stability;
        // Equal colors give equal hashes, which keeps hashCode consistent with equals.
        int result = Long.hashCode(elevationColor);
        // the elevation is always 0.0f
        result = 31 * result + Float.hashCode(0.0f);
        return result;
    }

    @Override
    public final String toString() {
        // The color is rendered by BrushFactory.describe, and the elevation shown is always 0.0f.
        return "Glow(elevationColor=" + BrushFactory.describe(elevationColor) + ", elevation=" + ia1.c(0.0f) + ")";
    }
}
