/*
 * Value-style modifier element describing a shadow layer through elevation, shape, clip flag,
 * ambient colour and spot colour. Both equals and hashCode use all five fields, so an unchanged
 * element compares equal. createFrame builds a BlockGraphicsLayerNode whose block is a
 * CallbackDispatcher over this element. handleFrame swaps such a block into an existing node and,
 * when the node is attached, pushes the block to its outer coordinator's layer.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends Element2 {
    public final float elevation;
    public final Brush2 shape;
    public final boolean clip;
    /**
     * Ambient and spot colours are packed longs, compared with PackedLongs and printed with
     * ColorSpaceUtils.
     */
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float f, Brush2 brush2, boolean z, long j, long j2) {
        this.elevation = f;
        this.shape = brush2;
        this.clip = z;
        this.ambientColor = j;
        this.spotColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement other = (ShadowGraphicsLayerElement) obj;
        return DpValues.areEqual(this.elevation, other.elevation) && Objects2.areEqual(this.shape, other.shape) && this.clip == other.clip && PackedLongs.areEqual(this.ambientColor, other.ambientColor) && PackedLongs.areEqual(this.spotColor, other.spotColor);
    }

    @Override
    public final DisplayNode createFrame() {
        // Built the same way as in handleFrame, so a new node and an updated one carry equivalent
        // blocks.
        return new BlockGraphicsLayerNode(new CallbackDispatcher(this, (byte) 29));
    }

    @Override
    public final void handleFrame(DisplayNode pushOfflineProvider2) {
        BlockGraphicsLayerNode blockGraphicsLayerNode = (BlockGraphicsLayerNode) pushOfflineProvider2;
        CallbackDispatcher blockVar = new CallbackDispatcher(this, (byte) 29);
        blockGraphicsLayerNode.block = blockVar;
        // Only an attached node has a coordinator to refresh; a detached node just keeps the new
        // block.
        if (blockGraphicsLayerNode.node.attached) {
            LayoutCoordinator coordinator = Bits.requireCoordinator(blockGraphicsLayerNode, 2).outerCoordinator;
            if (coordinator != null) {
                coordinator.updateLayerBlock(blockVar, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order, elevation, shape, clip, ambient, spot, using the
        // multiplier 31. It covers exactly the fields that equals compares.
        return Long.hashCode(this.spotColor) + StringBuilders.hashLong(this.ambientColor, MiscUtils.hashBoolean((this.shape.hashCode() + Float.hashCode(this.elevation) * 31) * 31, 31, this.clip), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        // Elevation and colours are formatted through their helpers instead of printing raw floats
        // and longs.
        sb.append(DpValues.format(this.elevation));
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", ambientColor=");
        sb.append(ColorSpaceUtils.describe(this.ambientColor));
        sb.append(", spotColor=");
        sb.append(ColorSpaceUtils.describe(this.spotColor));
        sb.append(')');
        return sb.toString();
    }
}
