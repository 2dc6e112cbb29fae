/*
 * Keeps a reference count per integer slot under lock. retain adds one to each listed slot and
 * release subtracts one; a slot crossing 0→1 or 1→0 sets the volatile changed flag. Both methods
 * return true whenever changed or refreshRequested is set, so a flag raised by an earlier call
 * keeps later calls returning true while it stays set.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedSlots {
    public final long[] counts;
    public final boolean[] flags;
    public final ReentrantLock syncLock;
    public volatile boolean changed;
    public volatile boolean refreshRequested;
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * An index outside 0..slotCount-1 throws ArrayIndexOutOfBoundsException, and the finally block
     * still unlocks.
     */
    public RefCountedSlots(int slotCount) {
        this.counts = new long[slotCount];
        this.flags = new boolean[slotCount];
        this.syncLock = new ReentrantLock();
    }

    public final boolean retain(int[] indexArray) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            int length = indexArray.length;
            boolean becameUsed = false;
            boolean result = false;
            int position = 0;
            while (position < length) {
                int slot = indexArray[position];
                long[] counts = this.counts;
                // Duplicates count separately: retain([2, 2]) on a fresh slot 2 takes it 0→1,
                // which sets changed, and then 1→2.
                if (counts[slot]++ == 0L) {
                    becameUsed = this.changed = true;
                }
                ++position;
            }
            if (becameUsed || this.changed || this.refreshRequested) {
                result = true;
            }
            return result;
        }
        finally {
            reentrantLock.unlock();
        }
    }

    public final boolean release(int[] indexArray) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            int length = indexArray.length;
            boolean becameUnused = false;
            boolean result = false;
            int position = 0;
            while (position < length) {
                int slot = indexArray[position];
                long[] counts = this.counts;
                if (counts[slot]-- == 1L) {
                    becameUnused = this.changed = true;
                }
                ++position;
            }
            if (becameUnused || this.changed || this.refreshRequested) {
                result = true;
            }
            return result;
        }
        finally {
            reentrantLock.unlock();
        }
    }
}
