/*
 * Maps a NavTransitionPhase to a value read from a PlaybackGestureState, with mode choosing the
 * result type. Mode 0 returns a Float: 1.0 for ordinals 0 and 1, and the state's volume for
 * ordinal 2. Any other mode returns a TimeValue: one wrapping TimeValue.ZERO for ordinals 0 and 1,
 * and one wrapping seekPosition for ordinal 2. Any other ordinal calls Logger2.unreachable and
 * returns null.
 */
package unnamed;

/**
 * Maps a transition phase to a float (mode 0) or to a TimeValue (other modes).
 */
public final class RangeValueMapper extends SuspendLambda2 implements Action {
    public final byte mode;
    public final PlaybackGestureState source;

    public RangeValueMapper(NavigationAction navigation, ThemeConfig config, PlaybackGestureState state, byte mode) {
        super(1);
        this.mode = mode;
        this.source = state;
    }

    @Override
    public final Object apply(Object obj) {
        Object obj2;
        Object obj3;
        byte b = mode;
        PlaybackGestureState playbackGestureState = source;
        switch (b) {
            case 0:
                switch (((NavTransitionPhase) obj).ordinal()) {
                    case 0:
                        obj3 = Float.valueOf(1.0f);
                        return obj3;
                    case 1:
                        obj3 = Float.valueOf(1.0f);
                        return obj3;
                    case 2:
                        obj3 = Float.valueOf(playbackGestureState.volume);
                        return obj3;
                    default:
                        Logger2.unreachable();
                        obj3 = null;
                        return obj3;
                }
            default:
                switch (((NavTransitionPhase) obj).ordinal()) {
                    case 0:
                        // For ordinals 0 and 1 obj2 is null, so the ternary below falls back to
                        // TimeValue.ZERO.
                        obj2 = null;
                        long j = obj2 != null ? ((TimeValue) obj2).value : TimeValue.ZERO;
                        obj3 = new TimeValue(j);
                        return obj3;
                    case 1:
                        obj2 = null;
                        long j2 = obj2 != null ? ((TimeValue) obj2).value : TimeValue.ZERO;
                        obj3 = new TimeValue(j2);
                        return obj3;
                    case 2:
                        // seekPosition is wrapped, unwrapped by the ternary and wrapped again, so
                        // the result is a new TimeValue holding the same long.
                        obj2 = new TimeValue(playbackGestureState.seekPosition);
                        long j3 = obj2 != null ? ((TimeValue) obj2).value : TimeValue.ZERO;
                        obj3 = new TimeValue(j3);
                        return obj3;
                    default:
                        Logger2.unreachable();
                        obj3 = null;
                        return obj3;
                }
        }
    }
}
