package tv.own.owntv.features.recordings;

import unnamed.id7;
import unnamed.r52;
import unnamed.vq2;
import unnamed.x42;

// Recomposes the header of a recording group.
public final class RecordingGroupCallback implements x42 {
    public final int count;
    public final RecordingGroup group;

    public RecordingGroupCallback(RecordingGroup group, int count, int i) {
        this.group = group;
        this.count = count;
    }

    /**
     * Each call renders the header for the stored group and count with the composer it is given.
     * The second argument is not used.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        r52 composer = (r52) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = vq2.j0(1);
        RecordingsComposables.RecordingGroupHeader(this.group, this.count, composer, updateChangedFlags);
        return id7.a;
    }
}
