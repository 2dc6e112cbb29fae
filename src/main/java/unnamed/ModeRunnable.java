/*
 * A no-argument function whose byte kind picks an action on an MpvPlayer. Kind 0 emits on
 * playSignal, kind 1 moves to the next track and plays it, and any other kind emits on stopSignal.
 * It always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeRunnable implements Function0 {

    public final byte kind;
    public final MpvPlayer player;

    public ModeRunnable(MpvPlayer mpvPlayerMode, byte b) {
        this.kind = b;
        this.player = mpvPlayerMode;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        final MpvPlayer mpvPlayerMode = this.player;
        switch (this.kind) {
            case 0:
                mpvPlayerMode.playSignal.emit(unit);
                break;
            case 1:
                // The index only advances while a later track exists. With 3 tracks, index 1 moves
                // to 2 and plays it; at index 2 nothing happens.
                if (mpvPlayerMode.playlistIndex < mpvPlayerMode.tracks.size() - 1) {
                    mpvPlayerMode.playlistIndex++;
                    mpvPlayerMode.playCurrentItem();
                    break;
                }
                break;
            default:
                mpvPlayerMode.stopSignal.emit(unit);
                break;
        }
        return unit;
    }
}
