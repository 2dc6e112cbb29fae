/*
 * Measures and places a child unchanged while applying graphics-layer settings produced by the
 * stored block. measure asks the measurable for a placeable under the given constraints and
 * reports the placeable's l and m as its own size, placing it through a MeasureBlock. setListener
 * takes shape and clip either from running the block on a shared LayerProperties instance or, when
 * the coordinator's Y flag is set, straight from the coordinator, and passes the shape on only
 * when clipping is on.
 */
package unnamed;

public final class BlockGraphicsLayerNode extends DisplayNode implements MeasurePolicyNode, PlaybackCallback {
    public Action block;

    public BlockGraphicsLayerNode(Action block) {
        this.block = block;
    }

    @Override
    public final boolean K0() {
        return false;
    }

    @Override
    public final Result measure(ConfigurableFactory scope, IntrinsicMeasurable measurable, long constraints) {
        Placeable placeable = measurable.e(constraints);
        return scope.create(placeable.l, placeable.m, EmptyList2.l, new MeasureBlock(placeable, this, (byte) 3));
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final void setListener(PropertyReceiver receiver) {
        Brush2 shape;
        boolean clip;
        NodeCoordinator coordinator = ContextChecks.a0(this, 2);

        if (!coordinator.Y) {
            // One LayerProperties instance is kept in the static BuildersKt.n and reused by every
            // call; it is created on first use and has a() called on it before each later reuse.
            LayerProperties properties = BuildersKt.n;
            if (properties != null) {
                properties.a();
            } else {
                properties = new LayerProperties();
                BuildersKt.n = properties;
            }

            properties.densityDelegate = coordinator.F.K;
            properties.shadowColor = BuildersKt.h0(coordinator.n);

            // The previous task and its observer are captured, a nested current task is installed,
            // and O restores all three in finally, so the enclosing state returns even if the
            // block throws.
            Task previous = MathUtils.y();
            Action observer;
            if (previous != null) {
                observer = previous.e();
            } else {
                observer = null;
            }
            Task current = MathUtils.E(previous);

            try {
                this.block.b(properties);
            } finally {
                MathUtils.O(previous, current, observer);
            }
            shape = properties.v;
            clip = properties.w;
        } else {
            shape = coordinator.U;
            clip = coordinator.X;
        }
        // Without clipping the receiver is left untouched, whatever shape was set.
        if (!clip)
            return;
        LayerKt.e(receiver, shape);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
