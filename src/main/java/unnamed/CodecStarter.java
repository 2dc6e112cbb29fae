/*
 * Continuation bound to an MpvPlayer that runs one of three player steps picked by mode. perform
 * casts its arguments, builds a fresh instance for the given continuation through recreate, and
 * runs it at once with the unit value. In runStep, mode 0 resets activeState to false and
 * statusState to DEFAULT, mode 1 applies the pending subtitle selection, and mode 2 may advance to
 * the next item near the end.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class CodecStarter extends ArityContinuation implements BiAction {
    public final byte mode;
    public final MpvPlayer owner;

    public CodecStarter(MpvPlayer mpvPlayer, Resumable continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.owner = mpvPlayer;
    }

    @Override
    public final Resumable recreate(Resumable continuation, Object obj) {
        // Keeps mode and owner and swaps only the continuation; obj is not read, and any mode
        // other than 0 or 1 becomes 2.
        switch (this.mode) {
            case 0:
                return new CodecStarter(this.owner, continuation, (byte) 0);
            case 1:
                return new CodecStarter(this.owner, continuation, (byte) 1);
            default:
                return new CodecStarter(this.owner, continuation, (byte) 2);
        }
    }

    @Override
    public final Object perform(Object obj, Object obj2) {
        // All three branches do the same thing: obj must be a TaskScope and obj2 a Resumable, or
        // the cast throws ClassCastException before anything runs.
        switch (this.mode) {
            case 0: {
                TaskScope scope = (TaskScope) obj;
                Resumable continuation = (Resumable) obj2;
                UnitResult unit = UnitResult.INSTANCE;
                ((CodecStarter) recreate(continuation, scope)).runStep(unit);
                return unit;
            }
            case 1: {
                TaskScope scope2 = (TaskScope) obj;
                Resumable continuation2 = (Resumable) obj2;
                UnitResult unit2 = UnitResult.INSTANCE;
                ((CodecStarter) recreate(continuation2, scope2)).runStep(unit2);
                return unit2;
            }
            default: {
                TaskScope scope3 = (TaskScope) obj;
                Resumable continuation3 = (Resumable) obj2;
                UnitResult unit3 = UnitResult.INSTANCE;
                ((CodecStarter) recreate(continuation3, scope3)).runStep(unit3);
                return unit3;
            }
        }
    }

    @Override
    public final Object runStep(Object obj) {
        switch (this.mode) {
            case 0: {
                // Each branch checks the incoming result first, so if it throws, no player state
                // has been changed.
                ResultChecks.throwIfFailure(obj);
                MpvPlayer mpvPlayer = this.owner;
                ValueFlow activeState = mpvPlayer.activeState;
                Boolean bool = Boolean.FALSE;
                activeState.getClass();
                activeState.updateState(null, bool);
                ValueFlow statusState = mpvPlayer.statusState;
                StatusValue status = StatusValue.DEFAULT;
                statusState.getClass();
                statusState.updateState(null, status);
                return UnitResult.INSTANCE;
            }
            case 1: {
                ResultChecks.throwIfFailure(obj);
                MpvPlayer mpvPlayer2 = this.owner;
                MediaCodecInfo[] mediaCodecInfoArr = MpvPlayer.codecInfos;
                mpvPlayer2.applyPendingSubtitleSelection();
                return UnitResult.INSTANCE;
            }
            default: {
                ResultChecks.throwIfFailure(obj);
                MpvPlayer mpvPlayer3 = this.owner;
                MediaCodecInfo[] mediaCodecInfoArr2 = MpvPlayer.codecInfos;
                // Both conditions must hold: autoPlayNext on and nextBlocked off.
                if (mpvPlayer3.autoPlayNext && !mpvPlayer3.nextBlocked) {
                    // The j > 0 guard means a zero or unknown duration never advances. Example:
                    // duration 20000 gives a window of min(8000, 5000) = 5000, so playNext runs
                    // from position 15000; duration 60000 caps the window at 8000, so it runs from
                    // 52000.
                    long j = ((Number) mpvPlayer3.durationState.getValue()).longValue();
                    long position = ((Number) mpvPlayer3.positionState.getValue()).longValue();
                    // advance once within min(8000, duration / 4) of the end
                    if (j > 0L && position >= j - Math.min(8000L, j / 4L)) {
                        mpvPlayer3.playNext();
                    }
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
