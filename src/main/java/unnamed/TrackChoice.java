package unnamed;

import androidx.media3.common.TrackGroup;

/** A subtitle track PlayerController2 may select: its group, its index there and its language. */
public final class TrackChoice {
    public final TrackGroup group;
    public final int index;
    public final String language;

    public TrackChoice(TrackGroup group, int index, String language) {
        this.group = group;
        this.index = index;
        this.language = language;
    }
}
