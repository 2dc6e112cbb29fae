/*
 * Wraps one int pixel count as a coil Dimension with value equality on px. The constructor stores
 * any int, including zero or negative values; requirePositive is a separate static check that the
 * constructor does not call.
 */
package unnamed;

/** Dimension measured in pixels. */
public final class Pixels implements coil3.size.Dimension {

    public final int px;

    public Pixels(int px) {
        this.px = px;
    }

    /**
     * Zero and negative sizes are reported through Intrinsics.throwIllegalArgument; any value above zero
     * passes.
     */
    public static void requirePositive(int v) {
        if (!(v > 0)) kotlin.jvm.internal.Intrinsics.throwIllegalArgument("px must be > 0.");
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another Pixels with the same px; null fails the instanceof test and yields
        // false.
        if (!(other instanceof unnamed.Pixels)) return false;
        return this.px == ((unnamed.Pixels) other).px;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.px);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pixels(px=");
        sb.append(px);
        sb.append(")");
        return sb.toString();
    }
}
