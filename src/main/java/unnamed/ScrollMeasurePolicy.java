/*
 * A layout node for a scroll container along one axis. setListener publishes a flag and a scroll
 * range. measure leaves the child unbounded along the scroll axis and clamps the reported size to
 * the constraints. It then writes sizes and the child-minus-layout difference into the shared eh5
 * state, and placement runs through an h65 that carries that difference.
 */
package unnamed;

public final class ScrollMeasurePolicy extends DisplayNode implements MeasurePolicyNode, PlaybackCallback {
    public boolean isVertical;
    public eh5 state;

    @Override
    public final void setListener(Dispatcher2 listener) {
        Boolean value = Boolean.TRUE;
        listener.a(nl5.m, value);
        // Both ends of the range are zg5 objects built on this node, with modes 0 and 1.
        rg5 range = new rg5(new zg5(this, (byte) 0), new zg5(this, (byte) 1));

        // The scroll range goes under the key of the scrolling axis
        if (this.isVertical) {
            listener.a(nl5.v, range);
        } else {
            listener.a(nl5.u, range);
        }
    }

    @Override
    public final cm3 measure(ConfigurableFactory $this$measure, wl3 measurable, long constraints) {
        ry0.q(constraints, this.isVertical ? ec4.Vertical : ec4.Horizontal);

        // When vertical, the height bound is lifted to Integer.MAX_VALUE; when horizontal, it
        // keeps vk0.g(constraints).
        int maxHeight = isVertical ? Integer.MAX_VALUE : vk0.g(constraints);

        // Along the scroll axis the child's bound is Integer.MAX_VALUE, while the cross-axis bound
        // comes from the constraints.
        bo4 measuredByTvPlaceable = measurable.e(vk0.a(constraints, 0, isVertical ? vk0.h(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));

        // Clamp the measured size to the incoming constraints
        int width = measuredByTvPlaceable.l;
        int height = measuredByTvPlaceable.m;

        int safeHeight = Math.min(height, vk0.g(constraints));
        int safeWidth = Math.min(width, vk0.h(constraints));

        int layoutWidth = safeWidth;
        int layoutHeight = safeHeight;
        // This is how far the child exceeds the layout along the axis. For example, a child 1500
        // tall in a 1000 layout gives 500. It is never negative, because the layout size is the
        // smaller of the two.
        int viewport = isVertical ? height - layoutHeight : width - layoutWidth;

        eh5 scrollState = this.state;
        scrollState.f.h(viewport);
        Task task = MathUtils.y();
        Action observer = null;
        if (task != null) {
            observer = task.e();
        }
        // The update to scrollState.a runs between MathUtils.E and MathUtils.O. O sits in the
        // finally block, so it runs even if the update throws.
        Task parentSnapshot = MathUtils.E(task);
        try {
            // A stored value above the new viewport is lowered to it, so shrinking the content
            // keeps the value within range.
            if (scrollState.a.g() > viewport) {
                scrollState.a.h(viewport);
            }
        } finally {
            MathUtils.O(task, parentSnapshot, observer);
        }

        // Records the layout size and the child size along the scroll axis, then sets d to false.
        this.state.b.h(isVertical ? layoutHeight : layoutWidth);
        this.state.c.h(isVertical ? height : width);
        this.state.d.setValue(Boolean.FALSE);

        return $this$measure.create(layoutWidth, layoutHeight, EmptyList2.l, new h65(this, viewport, measuredByTvPlaceable, (byte) 1));
    }

    @Override
    public final int maxIntrinsicHeight(LayoutNodeBase $this$maxIntrinsicHeight, wl3 measurable, int width) {
        // Each intrinsic query passes Integer.MAX_VALUE or the given size, chosen by isVertical.
        return measurable.S(isVertical ? Integer.MAX_VALUE : width);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutNodeBase $this$maxIntrinsicWidth, wl3 measurable, int height) {
        return measurable.d0(isVertical ? height : Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicHeight(LayoutNodeBase $this$minIntrinsicHeight, wl3 measurable, int width) {
        return measurable.f(isVertical ? width : Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicWidth(LayoutNodeBase $this$minIntrinsicWidth, wl3 measurable, int height) {
        return measurable.b0(isVertical ? Integer.MAX_VALUE : height);
    }
}
