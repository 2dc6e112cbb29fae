/*
 * An immutable value pairing a scrollable semantics node with its nesting depth, its viewport
 * bounds in window coordinates and its layout coordinates. Node, bounds and coordinates have
 * getters, depth is read through its public field, and toString lists all four.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class ScrollCaptureCandidate {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect viewportBoundsInWindow;
    public final LayoutCoordinates coordinates;

    public ScrollCaptureCandidate(SemanticsNode scrollNode, int depth, IntRect boundsInWindow, LayoutCoordinates nodeCoordinates) {
        this.node = scrollNode;
        this.depth = depth;
        this.viewportBoundsInWindow = boundsInWindow;
        this.coordinates = nodeCoordinates;
    }

    public final LayoutCoordinates getCoordinates() {
        return this.coordinates;
    }

    public final SemanticsNode getNode() {
        return this.node;
    }

    public final IntRect getViewportBoundsInWindow() {
        return this.viewportBoundsInWindow;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
