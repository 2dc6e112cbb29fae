/*
 * A zero-argument callback tied to one PlaybackGestureState, with its behaviour chosen by a mode
 * byte.
 */
package unnamed;

public final class ResetTask extends SuspendLambda2 implements Callback {
    public final byte mode;
    public final PlaybackGestureState target;

    public ResetTask(PlaybackGestureState target, byte mode) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 returns the gesture state; any other mode resets it to its defaults.
    @Override
    public final Object invoke() {
        ResourceLoader resourceLoader;
        MutableState mutableState;
        byte mode = this.mode;
        PlaybackGestureState playbackGestureState = this.target;
        Object result = playbackGestureState;
        switch (mode) {
            case 0:
                break;
            default: {
                // Clears both drag flags, then the four flags of gestureState; each of those
                // fields must hold a MutableState or the casts throw.
                mutableState = playbackGestureState.wasDragging;
                mutableState.setValue(false);
                playbackGestureState.setDragging(false);
                resourceLoader = playbackGestureState.gestureState;
                mutableState = (MutableState) resourceLoader.loading;
                mutableState.setValue(false);
                mutableState = (MutableState) resourceLoader.cancelled;
                mutableState.setValue(false);
                mutableState = (MutableState) resourceLoader.type;
                mutableState.setValue(false);
                mutableState = (MutableState) resourceLoader.done;
                mutableState.setValue(false);
                // Puts the position back to BrushFactory.ZERO and speed and volume back to 1.0f.
                playbackGestureState.lastPosition = BrushFactory.ZERO;
                playbackGestureState.playbackSpeed = 1.0f;
                playbackGestureState.volume = 1.0f;
                SeekJob seekJob = playbackGestureState.seekJob;
                // If a seek job is present, its handle is cancelled with a null cause and its
                // state is set to 0; with no job this step is skipped.
                if (seekJob != null) {
                    CipherUtils.cancelJob(seekJob.handle, null);
                    seekJob.state = 0;
                }
                playbackGestureState.seekPosition = Offset.ZERO;
                playbackGestureState.lastSeekTime = 0L;
                // The reset path returns Unit.INSTANCE instead of the state.
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
