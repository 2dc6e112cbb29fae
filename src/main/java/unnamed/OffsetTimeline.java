/*
 * Presents a delegate Timeline3 shifted later by offset. Time queries subtract offset before
 * delegating and period offsets add it back, so with offset 1000 a query at 1500 reads the
 * delegate at 500. delegate must be set before any query, and onStart clears it along with the
 * frame fields so a pooled instance starts fresh.
 */
package unnamed;

import java.util.List;

public final class OffsetTimeline extends FrameAnimation implements Timeline3 {
    public Timeline3 delegate;
    public long offset;
    public final byte kind;
    public Object owner;

    public OffsetTimeline() {
        super();
        this.kind = (byte) 0;
    }

    public OffsetTimeline(ObjectPool pool) {
        super();
        this.kind = (byte) 1;
        this.owner = pool;
    }

    @Override
    public final int getIndexAtTime(long j) {
        Timeline3 delegate2 = delegate;
        return delegate2.getIndexAtTime(j - offset);
    }

    @Override
    public final void onStart() {
        milliseconds = 0;
        nanos = 0L;
        isRunning = false;
        delegate = null;
    }

    @Override
    public final void onStop() {
        // Kind 0 clears itself through onStart before joining its owner's available list. Kind 1
        // hands itself to the ObjectPool's recycle.
        switch (kind) {
            case 0:
                PoolOwner poolOwner = (PoolOwner) ((PoolHolder) owner).poolOwner;
                onStart();
                poolOwner.available.add(this);
                return;
            default:
                ((ObjectPool) owner).recycle(this);
                return;
        }
    }

    @Override
    public final long getPeriodOffset(int i) {
        Timeline3 delegate2 = delegate;
        return delegate2.getPeriodOffset(i) + offset;
    }

    @Override
    public final List getCuesAt(long j) {
        Timeline3 delegate2 = delegate;
        return delegate2.getCuesAt(j - offset);
    }

    @Override
    public final int getPeriodCount() {
        Timeline3 delegate2 = delegate;
        return delegate2.getPeriodCount();
    }
}
