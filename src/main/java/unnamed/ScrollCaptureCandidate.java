package unnamed;

/**
 * Immutable record of one scrollable node found for scroll capture. It holds the node's nesting
 * depth and its viewport bounds in window coordinates.
 */
public final class ScrollCaptureCandidate {
    public final ScrollNode node;
    /**
     * Depth is kept only as given; toString reports it with the other fields.
     */
    public final int depth;
    public final BoundsInWindow viewportBoundsInWindow;
    public final NodeCoordinates coordinates;

    public ScrollCaptureCandidate(ScrollNode scrollNode, int depth, BoundsInWindow boundsInWindow, NodeCoordinates nodeCoordinates) {
        this.node = scrollNode;
        this.depth = depth;
        this.viewportBoundsInWindow = boundsInWindow;
        this.coordinates = nodeCoordinates;
    }

    public final Coordinates getCoordinates() {
        return this.coordinates;
    }

    public final ScrollNode getNode() {
        return this.node;
    }

    public final BoundsInWindow getViewportBoundsInWindow() {
        return this.viewportBoundsInWindow;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
