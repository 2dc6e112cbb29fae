/*
 * A Media3 track selection that is fixed at construction; the playback callbacks never move it off
 * index 0 of the given tracks.
 */
package unnamed;

import java.util.List;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

/**
 * A selection that never changes after construction. It reports selected index 0, reason 0 and no
 * selection data.
 */
public final class FixedTrackSelection extends BaseTrackSelection {
    /**
     * The body is empty, so position and buffer updates never change the selection.
     */
    @Override
    public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] mediaChunkIterators) {
    }

    @Override
    public final int getSelectedIndex() {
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

    /**
     * The leading int is passed on as the selection type, which is the last argument of the base
     * constructor.
     */
    public FixedTrackSelection(int i, TrackGroup trackGroup, int[] iArr) {
        super(trackGroup, iArr, i);
    }
}
