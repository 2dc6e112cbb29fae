/*
 * Wraps a ShadowSpec as an element that builds a StateBoundNode holding it, and later pushes the
 * same value into an existing node. Equality and hashing depend on position alone.
 */
package unnamed;

final class GlassPositionElement
        extends AbstractFrameHandler {
    public final ShadowSpec position;

    public GlassPositionElement(ShadowSpec shadowSpec) {
        this.position = shadowSpec;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GlassPositionElement)) {
            return false;
        }
        GlassPositionElement glassPositionElement = (GlassPositionElement)object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.position, glassPositionElement.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final DisplayNode createFrame() {
        ShadowSpec shadowSpec = this.position;
        // getClass() throws NullPointerException when position is null, so a null spec fails
        // before any node is built.
        shadowSpec.getClass();
        StateBoundNode stateBoundNode = new StateBoundNode();
        stateBoundNode.state = shadowSpec;
        return stateBoundNode;
    }

    @Override
    public final void handleFrame(DisplayNode displayNode) {
        StateBoundNode stateBoundNode = (StateBoundNode)displayNode;
        stateBoundNode.getClass();
        ShadowSpec shadowSpec = this.position;
        shadowSpec.getClass();
        stateBoundNode.state = shadowSpec;
    }

    @Override
    public final int hashCode() {
        return this.position.hashCode();
    }

    public final String toString() {
        return "GlassPositionElement(position=" + this.position + ')';
    }
}
