/*
 * Inserts one value into a SlotTable right after a key's position. If the value is an Entry, it is
 * first moved out of the observer registry and into the observer index. The table's head and tail
 * cursors are saved around the insertion and restored afterwards.
 */
package unnamed;

public final class AppendSlotOperation extends ProcessorBase {
    public static final AppendSlotOperation DEFAULT = new AppendSlotOperation(0, 2, 1);

    public AppendSlotOperation(int op, int argc, int stackEffect) {
        super(op, argc, stackEffect);
    }

    @Override
    public final void appendSlot(Args input, ValueSink output, SlotTable slotTable, Observers observers, Environment environment) {
        Key key = (Key) input.get(0);
        Object obj = input.get(1);
        if (obj instanceof Entry) {
            Entry entry = (Entry) obj;
            observers.registry.unregister(entry);
            observers.index.add(entry);
        }
        // Appending is only meant to run while the table is not inserting, so Failures.fail is
        // called when insertDepth is non-zero.
        if (slotTable.insertDepth != 0) {
            Failures.fail("Can only append a slot if not current inserting");
        }
        int head = slotTable.head;
        int tail = slotTable.tail;
        int index = slotTable.indexOf(key);
        int[] links = slotTable.links;
        int slot = slotTable.allocateSlot(slotTable.bound(index + 1), links);
        // head and tail are pointed at the new slot while adjustCount runs, then restored below.
        slotTable.head = slot;
        slotTable.tail = slot;
        slotTable.adjustCount(1, index);
        // A slot allocated at or before the saved head pushes it along. For example, head 5 with
        // slot 5 restores head 6 and moves tail by one.
        if (head >= slot) {
            head++;
            tail++;
        }
        slotTable.values[slot] = obj;
        slotTable.head = head;
        slotTable.tail = tail;
    }
}
