package unnamed;

import tv.own.owntv.player.InterlaceState;

/** Stream info value: whether the video is interlaced and who deinterlaces it. */
public final class InterlaceInfo implements InfoValue {
    public final InterlaceState state;

    public InterlaceInfo(InterlaceState state) {
        state.getClass();
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InterlaceInfo && this.state == ((InterlaceInfo) obj).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "InterlaceInfo(state=" + this.state + ")";
    }
}
