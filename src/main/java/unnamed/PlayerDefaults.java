package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The shared state flows MediaPlayerControls hands out for what a player does not report itself:
 * not playing, full volume, no subtitle, nothing buffered, not loading, no error, time 0 and no
 * control state. Nothing writes them.
 */
public final class PlayerDefaults {
    public static final MutableStateFlow PLAYING_STATE = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow VOLUME_STATE = StateFlowKt.MutableStateFlow(Integer.valueOf(100));
    public static final MutableStateFlow SUBTITLE_STATE = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow BUFFERED_STATE = StateFlowKt.MutableStateFlow(Long.valueOf(0L));
    public static final MutableStateFlow LOADING_STATE = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow ERROR_STATE = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow TIME_STATE = StateFlowKt.MutableStateFlow(Long.valueOf(0L));
    public static final MutableStateFlow CONTROL_STATE = StateFlowKt.MutableStateFlow(null);
    /** The transport's fast-forward and rewind step: 10 s. */
    public static final MutableStateFlow SEEK_STEP = StateFlowKt.MutableStateFlow(Long.valueOf(10000L));

    private PlayerDefaults() {
    }
}
