/*
 * Base for nodes that collect ComposeStackTraceFrame entries into sink. collectPath searches a
 * TransitionNode tree for a GroupMarker and appends frames as the recursion unwinds, so frames run
 * from the deepest node up to the root. addFrame casts sink to ArrayList and keeps only the index,
 * so it needs a list sink such as the one the byte constructor makes for any value but 1.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SourceNode {
    public final Object sink;

    public SourceNode(FrameOutput frameOutput) {
        this.sink = frameOutput;
    }

    // walks the child tree for obj and adds a frame for every node on the path to it
    public boolean collectPath(int i, TransitionNode transitionNode, Object obj) {
        // A node with no child list counts as the target whatever obj is: it gets a frame with
        // index i and the search stops.
        ArrayList arrayList = transitionNode.children;
        if (arrayList == null) {
            addFrame(i, transitionNode, null);
            return true;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj2 = arrayList.get(i2);
            // Children are scanned in order and the first match wins; later siblings are not
            // visited.
            if (obj2 instanceof GroupMarker) {
                if (obj2 == obj) {
                    addFrame(0, transitionNode, obj2);
                    return true;
                }
            } else if (obj2 instanceof TransitionNode) {
                if (collectPath(i, (TransitionNode) obj2, obj)) {
                    // Example: for root → A → marker M, searching M adds a frame for A (on finding
                    // M), then one for root, both with index 0. Only a childless leaf frame
                    // carries i.
                    addFrame(0, transitionNode, obj2);
                    return true;
                }
            } else {
                // Any child that is neither a marker nor a node is reported through Diagnostics
                // and ends the whole search with false, even if a later sibling would match.
                Diagnostics.report(obj2, "Unexpected child source info ");
                return false;
            }
        }
        return false;
    }

    public abstract void attach(Item item);

    /**
     * This base version records only i; transitionNode and obj are not read here.
     */
    public void addFrame(int i, TransitionNode transitionNode, Object obj) {
        ComposeStackTraceFrame frame = new ComposeStackTraceFrame(i, null, null);
        ((ArrayList) this.sink).add(frame);
    }

    public void addIfEmpty(int i, Object obj, TransitionNode transitionNode, Object obj2) {
        // Adds a frame only when obj equals NoValue.INSTANCE; any other value returns without
        // recording.
        if (!ObjectChecks.equal(obj, NoValue.INSTANCE)) {
            return;
        }
        addFrame(i, transitionNode, null);
    }

    public abstract void record(GroupWriter groupWriter);

    public abstract Action observe(Item item);

    public abstract void finish();

    public abstract void start();

    /**
     * Byte 1 makes the sink a plain Object, which addFrame cannot cast to a list; any other byte
     * makes an ArrayList.
     */
    public SourceNode(byte b) {
        switch (b) {
            case 1:
                this.sink = new Object();
                return;
            default:
                this.sink = new ArrayList();
                return;
        }
    }
}
