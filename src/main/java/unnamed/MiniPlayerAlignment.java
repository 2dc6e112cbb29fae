package unnamed;

import androidx.compose.ui.Alignment;

import tv.own.owntv.core.player.MiniPlayerPosition;

/**
 * Where the mini player sits (PlayerUtils.toAlignment), in a class of its own: the rest of
 * PlayerUtils does not compile yet, and this copy of the method's text names the served Alignment
 * (z5) where the first commit's holder is missing. The centre positions are y5's Alignment
 * constants; the corners come from another holder (fo.b..e) that is not in the tree: they stand
 * here as Alignment's own corners. PlayerUtils keeps the first commit's text as it is.
 */
public final class MiniPlayerAlignment {
    private MiniPlayerAlignment() {
    }

    /**
     * Maps a {@link MiniPlayerPosition} to its alignment.
     */
    public static final Alignment toAlignment(MiniPlayerPosition miniPlayerPosition) {
        miniPlayerPosition.getClass();
        switch (miniPlayerPosition) {
            case TOP_LEFT:
                return y5.m;
            case TOP_CENTER:
                return y5.n;
            case TOP_RIGHT:
                return y5.o;
            case BOTTOM_LEFT:
                return y5.s;
            case BOTTOM_CENTER:
                return y5.t;
            case BOTTOM_RIGHT:
                return y5.u;
            default:
                // This branch is unreachable for the six known positions.
                yg.j();
                return null;
        }
    }
}
