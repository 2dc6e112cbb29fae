/*
 * Measures its one child under constraints rewritten from aspectRatio and orientation, then
 * reports a result built from the measured placeable. Width and height are handled separately.
 * Each passes through unchanged unless its Constraints test (d for width, c for height) holds and
 * orientation does not exclude it. Vertical leaves width alone and Horizontal leaves height alone.
 * An axis that is rewritten gets its minimum and maximum set to the same size.
 */
package unnamed;

public final class AspectRatioNode extends DisplayNode implements MeasurePolicyNode {
    public float aspectRatio;
    public Orientation orientation;

    @Override
    public final Result measure(ConfigurableFactory configurableFactory, IntrinsicMeasurable intrinsicMeasurable, long constraints) {
        int maxWidth;
        int minWidth;
        int maxHeight;
        int minHeight;
        // Example: Constraints.h 400, Constraints.j 0 and aspectRatio 0.5 give round(200) = 200,
        // so both width bounds become 200; with aspectRatio 2 the product 800 is clamped down to
        // 400.
        if (!Constraints.d(constraints) || this.orientation == Orientation.Vertical) {
            minWidth = Constraints.j(constraints);
            maxWidth = Constraints.h(constraints);
        } else {
            // Fixes the width to the scaled maximum, kept within the constraints.
            minWidth = Math.round(((float) Constraints.h(constraints)) * this.aspectRatio);
            int i = Constraints.j(constraints);
            maxWidth = Constraints.h(constraints);
            if (minWidth < i) {
                minWidth = i;
            }
            if (minWidth > maxWidth) {
                minWidth = maxWidth;
            }
            maxWidth = minWidth;
        }
        if (!Constraints.c(constraints) || this.orientation == Orientation.Horizontal) {
            minHeight = Constraints.i(constraints);
            maxHeight = Constraints.g(constraints);
        } else {
            // Fixes the height to the scaled maximum, kept within the constraints.
            minHeight = Math.round(((float) Constraints.g(constraints)) * this.aspectRatio);
            int i2 = Constraints.i(constraints);
            maxHeight = Constraints.g(constraints);
            if (minHeight < i2) {
                minHeight = i2;
            }
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
            maxHeight = minHeight;
        }
        // The child is measured once with the rewritten bounds; placeable.l and placeable.m go to
        // t0 together with a SwitchAction wrapping the placeable.
        Placeable placeable = intrinsicMeasurable.e(ConstraintsFactory.a(minWidth, maxWidth, minHeight, maxHeight));
        return configurableFactory.t0(placeable.l, placeable.m, EmptyList2.l, new SwitchAction(placeable, (byte) 2));
    }
}
