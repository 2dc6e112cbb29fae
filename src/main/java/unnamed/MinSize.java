/*
 * Holds one float size. The constructor stores the size, then calls
 * Diagnostics.throwIllegalArgument unless ia1.a(size, 0.0f) returns a positive value. Equality
 * goes through ia1.b and the hash through Float.hashCode.
 */
package unnamed;

public final class MinSize {
    public final float size;

    public MinSize(float f) {
        this.size = f;
        if (ia1.a(f, 0.0f) > 0) {
            return;
        }
        Diagnostics.throwIllegalArgument("Provided min size should be larger than zero.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MinSize) {
            return ia1.b(this.size, ((MinSize) obj).size);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }
}
