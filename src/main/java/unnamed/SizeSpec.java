/*
 * Immutable min/max pair with a fixed flag; ZERO is a shared instance with both bounds 0 and the
 * flag off; constructor arguments come as min, max, flag.
 */
package unnamed;

public final class SizeSpec {
    public final boolean isFixed;
    public final int min;
    public static final SizeSpec ZERO;
    public final int max;

    public SizeSpec(int n, int n2, boolean bl) {
        this.isFixed = bl;
        this.min = n;
        this.max = n2;
    }

    static {
        ZERO = new SizeSpec(0, 0, false);
    }
}
