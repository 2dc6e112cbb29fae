/*
 * Maps a list index to a value by looking up the gate's items, with kind choosing how a missing
 * entry is handled.
 */
package unnamed;

public final class IndexedValueMapper implements Action {
    public final byte kind;
    public final Action source;
    public final PlaybackGate gate;

    public IndexedValueMapper(Action action, PlaybackGate gate, byte kind) {
        this.kind = kind;
        this.source = action;
        this.gate = gate;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        switch (this.kind) {
            // Kind 0 returns null when no action is set, and returns AppUtils2.WINDOW_HANDLER when
            // the item at that index is null.
            case 0: {
                if (this.source == null) {
                    return null;
                }
                Object item = this.gate.getItems().get(intValue);
                return item == null ? AppUtils2.WINDOW_HANDLER : this.source.invoke(item);
            }
            default: {
                Action tag = this.source;
                Object item = this.gate.getItems().get(intValue);
                // Other kinds key an empty slot by its index, so index 4 gives IndexKey(4).
                return item == null ? new IndexKey(intValue) : tag.invoke(item);
            }
        }
    }
}
