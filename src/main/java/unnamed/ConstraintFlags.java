/*
 * Holds two flags that may not both be true; the constructor fails the requirement when both are
 * set, and the int argument is not stored.
 */
package unnamed;

public class ConstraintFlags {
    public final boolean isFixed;
    public final boolean isWrapped;

    public ConstraintFlags(int flags, boolean isFixed, boolean isWrapped) {
        this.isFixed = isFixed;
        this.isWrapped = isWrapped;

        if (this.isFixed && this.isWrapped) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
    }

    public static final Bounds DEFAULT = new Bounds(-1, false, false);

    static {
        // Three instances are built and discarded; each one passes the check because at most one
        // flag is set.
        new ConstraintFlags(-1, true, false);
        new ConstraintFlags(76, false, true);
        new ConstraintFlags(64, false, true);
    }
}
