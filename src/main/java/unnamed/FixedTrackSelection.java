package unnamed;

import java.util.List;

/**
 * A selection that never changes after construction. It reports no flags, reason 0 and no
 * selection data.
 */
public final class FixedTrackSelection extends TrackSelectionBase {
    @Override
    public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, SeekableReader[] mediaChunkIterators) {
    }

    @Override
    public final int getSelectionFlags() {
        return 0;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    public FixedTrackSelection(int i, MediaTrackGroup trackGroup, int[] iArr) {
        super(i, trackGroup, iArr);
    }
}
