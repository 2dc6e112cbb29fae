/*
 * Measures up to two optional overflow indicators against horizontal cross-axis constraints, and
 * otherwise acts as a field-less value type where every instance equals every other and shares one
 * fixed hash and string.
 */
package unnamed;

public final class FlowLayoutOverflowState {

    public final void reportOverflow(IntrinsicMeasurable intrinsicMeasurable, IntrinsicMeasurable intrinsicMeasurable2, long constraints) {
        // For each non-null measurable, S at Constraints.g of the converted constraints gives a
        // width, and d0 is queried at that width; a null measurable is skipped.
        long crossConstraints = ObjectUtils.I(constraints, Orientation.Horizontal);
        if (intrinsicMeasurable != null) {
            int width = intrinsicMeasurable.S(Constraints.g(crossConstraints));
            new OverflowPlaceable(OverflowPlaceable.a(width, intrinsicMeasurable.d0(width)));
        }
        if (intrinsicMeasurable2 != null) {
            int width2 = intrinsicMeasurable2.S(Constraints.g(crossConstraints));
            new OverflowPlaceable(OverflowPlaceable.a(width2, intrinsicMeasurable2.d0(width2)));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FlowLayoutOverflowState;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + MiscUtils.hashInt(0, IndicatorMode.Clip.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + IndicatorMode.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
