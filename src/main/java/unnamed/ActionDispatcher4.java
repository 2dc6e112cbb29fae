/*
 * Keeps an array-backed stack of ActionHandler objects. dispatchAll offers one event to each
 * handler and reports whether any of them handled it. removeFinished drops the handlers whose
 * completion reports complete.
 */
package unnamed;

public class ActionDispatcher4 {
    public final NodeStack handlers = new NodeStack(new ActionHandler[16]);
    public final ItemList scheduler = new ItemList(10);

    public boolean dispatchAll(PointerChanges changes, DrawScope2 drawScope, MediaCodecCreator mediaCodecCreator, boolean flag) {
        NodeStack nodeStack = this.handlers;
        Object[] objArr = nodeStack.items;
        int count = nodeStack.count;
        boolean dispatched = false;
        for (int i = 0; i < count; i++) {
            // dispatch runs before dispatched is tested, so every handler still gets the event
            // after an earlier one has claimed it.
            if (((ActionHandler) objArr[i]).dispatch(changes, drawScope, mediaCodecCreator, flag) || dispatched) {
                dispatched = true;
            }
        }
        return dispatched;
    }

    public void removeFinished(MediaCodecCreator mediaCodecCreator) {
        NodeStack nodeStack = this.handlers;
        // Walks from the top index down, so removeAt never shifts an item that has not been
        // checked yet.
        for (int i = nodeStack.count - 1; -1 < i; i--) {
            if (((ActionHandler) nodeStack.items[i]).completion.isComplete()) {
                nodeStack.removeAt(i);
            }
        }
    }
}
