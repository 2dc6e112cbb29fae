/*
 * A ConstraintFlags subclass that adds nothing and passes all three arguments straight to its
 * superclass.
 */
package unnamed;

public final class Bounds extends ConstraintFlags {
    public Bounds(int type, boolean includeIme, boolean includeCutout) {
        super(type, includeIme, includeCutout);
    }
}
