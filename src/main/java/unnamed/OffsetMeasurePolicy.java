/*
 * Measures a single child at a fixed width made by adding `offset` (rounded to pixels) to `vk0.h`
 * of the constraints, raised to at least `vk0.j`. The layout then reports `vk0.h` as its own width
 * and places the child through PlaceAtOffset with that pixel offset. For example, an offset of 24
 * px with h = 300 and j = 0 measures the child at 324 but reports a layout width of 300.
 */
package unnamed;

public final class OffsetMeasurePolicy implements y42
{
    public final float offset;
    
    public OffsetMeasurePolicy(final float offset) {
        super();
        this.offset = offset;
    }
    
    @Override
    public final Object k(final Object o, final Object o2, final Object o3) {
        final ConfigurableFactory configurableFactory = (ConfigurableFactory)o;
        final wl3 measurable = (wl3)o2;
        final vk0 constraints = (vk0)o3;
        configurableFactory.getClass();
        measurable.getClass();
        final int roundToPx = configurableFactory.roundToPx(this.offset);
        final long packed = constraints.a;
        int n;
        if ((n = roundToPx + vk0.h(packed)) < vk0.j(packed)) {
            n = vk0.j(packed);
        }
        final bo4 measure = measurable.e(vk0.a(packed, n, n, 0, 0, 12));
        // The height comes from the measured child's `m`, and the width comes from the incoming
        // constraints, not from the child.
        return configurableFactory.create(vk0.h(packed), measure.m, EmptyList2.EMPTY_MAP, new PlaceAtOffset(measure, roundToPx, (byte)1));
    }
}
