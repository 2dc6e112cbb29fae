/*
 * Describes a display node whose filter is fixed to MinMax.Min, either creating a new node or
 * resetting an existing one to that state.
 */
package unnamed;

final class MinFilterSpec extends AbstractFrameHandler {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class holds no state, so any two instances are equal, and hashCode returns a
        // constant to match.
        return (other instanceof MinFilterSpec ? (MinFilterSpec) other : null) != null;
    }

    @Override
    public final DisplayNode createFrame() {
        MinFilterNode minFilterNode = new MinFilterNode();
        minFilterNode.filter = MinMax.Min;
        minFilterNode.fixed = true;
        return minFilterNode;
    }

    @Override
    public final void handleFrame(DisplayNode displayNode) {
        // The cast throws ClassCastException for any node that is not a MinFilterNode.
        MinFilterNode minFilterNode = (MinFilterNode) displayNode;
        minFilterNode.filter = MinMax.Min;
        minFilterNode.fixed = true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (MinMax.Min.hashCode() * 31);
    }

    public MinFilterSpec() {}
}
