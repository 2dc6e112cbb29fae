/*
 * Describes a scroll node by a ScrollState and a boolean: createFrame builds a fresh
 * ScrollMeasurePolicy from both values, and handleFrame writes them into an existing one. The
 * boolean is stored on the policy as isVertical, and equals and hashCode both use the state and
 * the boolean.
 */
package unnamed;

public final class LayoutNodeElement extends AbstractFrameHandler {
    public final boolean isEnabled;
    public final ScrollState state;

    public LayoutNodeElement(ScrollState scrollState, boolean isEnabled) {
        this.state = scrollState;
        this.isEnabled = isEnabled;
    }

    @Override
    public final DisplayNode createFrame() {
        ScrollMeasurePolicy scrollMeasurePolicy = new ScrollMeasurePolicy();
        scrollMeasurePolicy.state = this.state;
        scrollMeasurePolicy.isVertical = this.isEnabled;
        return scrollMeasurePolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LayoutNodeElement) {
            LayoutNodeElement layoutNodeElement = (LayoutNodeElement) obj;
            if (Objects2.areEqual(this.state, layoutNodeElement.state) && this.isEnabled == layoutNodeElement.isEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled) + MiscUtils.hashBoolean(this.state.hashCode() * 31, 31, false);
    }

    @Override
    public final void handleFrame(DisplayNode displayNode) {
        // The cast assumes the node is a ScrollMeasurePolicy, as createFrame produces; any other
        // DisplayNode throws ClassCastException.
        ScrollMeasurePolicy scrollMeasurePolicy = (ScrollMeasurePolicy) displayNode;
        scrollMeasurePolicy.state = this.state;
        scrollMeasurePolicy.isVertical = this.isEnabled;
    }
}
