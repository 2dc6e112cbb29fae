/*
 * Returns a node's coordinator, or throws the illegal-state error built by ComposeText when the
 * node has none, so callers never receive null.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final FontDensity defaultTag = Objects2.emptyDensity();

    public static final ViewSource requireCoordinator(ViewState node) {
        ViewSource coordinator = node.coordinator;
        if (coordinator != null) {
            return coordinator;
        }
        throw ComposeText.illegalState("LayoutNode should be attached to an owner");
    }
}
