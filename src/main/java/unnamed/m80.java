/*
 * One segment of a channel's cell storage for a ChannelExtraCapacity. Each cell keeps its element
 * and its state object side by side in one AtomicReferenceArray. cancelCell moves a waiting cell
 * to an interrupted state by compare-and-set, then clears its element. For a receiver it also
 * tells the channel the cell's global index before onSlotCleaned. The get, set and CAS helpers
 * address the state at the odd slot and the element at the even slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class m80 extends LinkedSegment {
    public final ChannelExtraCapacity channel;
    // Two slots per cell: element at 2*i, state at 2*i+1.
    public final AtomicReferenceArray cells;

    public m80(long j, m80 previous, ChannelExtraCapacity channel, int i) {
        super(j, previous, i);
        this.channel = channel;
        // The array holds 2 * SEGMENT_SIZE slots, one pair per cell.
        this.cells = new AtomicReferenceArray<>(ChannelStates.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelStates.SEGMENT_SIZE;
    }

    @Override
    public final void cancelCell(int i, ho0 coroutineContext) {
        int segmentSize = ChannelStates.SEGMENT_SIZE;
        // Indices of SEGMENT_SIZE and above mean the sender side. For example, index SEGMENT_SIZE
        // + 3 is sender cell 3.
        boolean isSender = i >= segmentSize;
        if (isSender) {
            i -= segmentSize;
        }
        this.cells.get(i * 2);
        // The loop re-reads the state after a lost CAS and while the cell is being resumed.
        while (true) {
            Object cell = getCell(i);
            if (cell instanceof CellWaiter ? true : cell instanceof ExpandBufferWaiter) {
                // Only the thread whose CAS wins clears the element and closes the slot. A
                // receiver cell passes true to onSlotClosed.
                if (casCell(i, cell, isSender ? ChannelStates.INTERRUPTED_SEND : ChannelStates.INTERRUPTED_RECEIVE)) {
                    setElement(i, null);
                    onSlotClosed(i, !isSender);
                    if (isSender) {
                        this.channel.getClass();
                        return;
                    }
                    return;
                }
            } else if (cell == ChannelStates.INTERRUPTED_SEND || cell == ChannelStates.INTERRUPTED_RECEIVE) {
                setElement(i, null);
                if (isSender) {
                    this.channel.getClass();
                    return;
                }
                return;
            } else if (cell == ChannelStates.RESUMING_BY_BUFFER || cell == ChannelStates.RESUMING_BY_RECEIVER) {
                // A resume in progress is waited out by spinning until the state settles.
                continue;
            } else {
                // A done, buffered or closed cell needs nothing more. Any other state is reported
                // through Logger2.fail.
                if (cell != ChannelStates.DONE_RECEIVE && cell != ChannelStates.BUFFERED && cell != ChannelStates.CLOSED) {
                    Logger2.fail(cell, "unexpected state: ");
                    return;
                }
                return;
            }
        }
    }

    /**
     * The CAS is retried while the slot still holds the expected reference. It returns false only
     * once a different reference is seen.
     */
    public final boolean casCell(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.cells;
            if (atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceArray.get(i2) == obj);
        return false;
    }

    public final Object getCell(int i) {
        return this.cells.get((i * 2) + 1);
    }

    public final void onSlotClosed(int i, boolean z) {
        if (z) {
            ChannelExtraCapacity channel = this.channel;
            channel.getClass();
            long j = ChannelStates.SEGMENT_SIZE;
            // The global index is id * SEGMENT_SIZE + i. For example, cell 5 of segment 2 is 2 *
            // SEGMENT_SIZE + 5. A false flag skips straight to onSlotCleaned.
            channel.awaitBufferExpansion((this.id * j) + i);
        }
        onSlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        this.cells.set(i * 2, obj);
    }

    public final void setCell(int i, Object obj) {
        this.cells.set((i * 2) + 1, obj);
    }
}
