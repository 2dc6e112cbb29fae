/*
 * Measures its single child with the incoming constraints unchanged and reports the child's width
 * and height as its own size; placement is handed to a PlacementLambda built from the placeable,
 * this node and a byte flag of 0.
 */
package unnamed;

public final class ZIndexModifier extends DisplayNode implements MeasurePolicyNode {
    public float zIndex;

    @Override
    public final MeasureResult measure(ConfigurableFactory configurableFactory, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda layout = new PlacementLambda(placeable, this, (byte) 0);
        return configurableFactory.layout(width, height, EmptyList2.EMPTY_MAP, layout);
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ')';
    }
}
