/*
 * Removes a given number of slots from the end of the writer's current group. It first releases
 * any remembered values and scope updates held in those slots, then deletes the slots and shifts
 * the insert position back by the same count.
 */
package unnamed;

public final class GapRemover extends ProcessorBase {
    @Override
    public final void applyRemoval(OperationArgs args, ValueSink valueSink, GroupWriter writer, RememberTracker tracker, OperationState state) {
        int count = args.getInt(0);
        int group = writer.currentGroup;
        int start = writer.slotStart(writer.groupAddress(group), writer.groups);
        int end = writer.dataIndex(writer.groupAddress(group + 1), writer.groups);
        // Release the values held by the slots about to be removed.
        for (int max = Math.max(start, end - count); max < end; max++) {
            Object obj = writer.slots[writer.slotIndex(max)];
            if (obj instanceof RememberedValue) {
                tracker.forget((RememberedValue) obj);
            } else if (obj instanceof ScopeUpdate) {
                ((ScopeUpdate) obj).release();
            }
        }
        if (count <= 0) {
            CheckHelper.fail("Check failed");
        }
        int currentGroup = writer.currentGroup;
        int groupStart = writer.slotStart(writer.groupAddress(currentGroup), writer.groups);
        int removeStart = writer.dataIndex(writer.groupAddress(currentGroup + 1), writer.groups) - count;
        if (removeStart < groupStart) {
            CheckHelper.fail("Check failed");
        }
        writer.removeSlots(removeStart, count, currentGroup);
        int insertSlot = writer.insertSlot;
        // Any insert slot at or after the group start moves back by count, so in the example above
        // 15 becomes 12.
        if (insertSlot >= groupStart) {
            writer.insertSlot = insertSlot - count;
        }
    }

    public static final GapRemover INSTANCE = new GapRemover(1, 0, 2);

    public GapRemover(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
