/*
 * Carries a layout's packed constraints and a density so callers can read the maximum size in dp
 * and get box alignment modifiers. maxWidth and maxHeight convert the bounded pixel maximum
 * through the density and give positive infinity when that axis is unbounded. equals, hashCode and
 * toString all use the same two fields.
 */
package unnamed;

public final class BoxWithConstraintsScope implements ComposeScope {
    /**
     * Packed Constraints value, read only through the Constraints helpers and never unpacked in
     * this class.
     */
    public final long constraints;
    public final DensityScope density;

    public BoxWithConstraintsScope(LayoutDensityScope densityScope, long constraints) {
        this.density = densityScope;
        this.constraints = constraints;
    }

    @Override
    public final Modifier3 align(Density2 density2) {
        // Builds a new policy on each call with the given alignment and the flag false;
        // matchParentSize passes true with TOP_START instead.
        return new BoxMeasurePolicy(density2, false);
    }

    @Override
    public final Modifier3 matchParentSize() {
        return new BoxMeasurePolicy(StateEqualityPolicy.TOP_START, true);
    }

    public final float maxWidth() {
        long constraints = this.constraints;
        if (Constraints.hasBoundedWidth(constraints)) {
            return this.density.toDp(Constraints.getMaxWidth(constraints));
        }
        // Unbounded axes never reach toDp, so callers must be ready for an infinite result rather
        // than a dp size.
        return Float.POSITIVE_INFINITY;
    }

    public final float maxHeight() {
        long constraints = this.constraints;
        if (Constraints.hasBoundedHeight(constraints)) {
            return this.density.toDp(Constraints.getMaxHeight(constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BoxWithConstraintsScope)) {
                return false;
            }
            BoxWithConstraintsScope boxWithConstraintsScopeImpl = (BoxWithConstraintsScope) obj;
            if (!Objects2.areEqual(this.density, boxWithConstraintsScopeImpl.density) || !Constraints.equalsImpl(this.constraints, boxWithConstraintsScopeImpl.constraints)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.density.hashCode() * 31) + Long.hashCode(this.constraints);
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + Constraints.toStringImpl(this.constraints) + ')';
    }
}
