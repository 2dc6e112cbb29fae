/*
 * Contract for a media player: playback actions, track and zoom selection, and StateFlow getters
 * that callers observe for state. Actions without a body in an implementation are optional no-ops,
 * and many state getters default to shared flows in PlayerDefaults, so players that never override
 * them all expose the same flow objects. The last few defaults adapt this contract for transport
 * commands by delegating to other members: the UI state wraps getPlayingState, seek blocking
 * follows isLive, and relative seeks go to seekForward.
 */
package unnamed;

import java.util.List;

import tv.own.owntv.player.ZoomMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface MediaPlayerControls {
    /**
     * Set once during interface initialization by calling begin(), which reads
     * PlayerDefaults.PLAYING_STATE and returns true.
     */
    public final boolean begin = begin();

    /**
     * Reading the static field makes the JVM initialize PlayerDefaults before the result is
     * returned; the local copy itself is unused.
     */
    static boolean begin() {
        MutableStateFlow stateFlow;
        stateFlow = PlayerDefaults.PLAYING_STATE;
        return true;
    }

    default void setSpeed(double speed) {
    }

    default StateFlow getVolumeState() {
        return PlayerDefaults.VOLUME_STATE;
    }

    void pause();

    void setVolume(int volume);

    default StateFlow getSubtitleState() {
        return PlayerDefaults.SUBTITLE_STATE;
    }

    boolean isPlaying();

    void setRepeatMode(int repeatMode);

    boolean isShuffled();

    List getAudioTracks();

    void selectTrack(Integer track);

    void prepare();

    StateFlow getSeekable();

    void seekTo(int position);

    void setZoomMode(ZoomMode zoomMode);

    default void onReset() {
    }

    void play();

    List getSubtitleTracks();

    default void release() {
    }

    /**
     * False by default, so isSeekBlocked below also answers false unless a player overrides this.
     */
    default boolean isLive() {
        return false;
    }

    void setAudioTrack(int index);

    StateFlow getAudioFormat();

    default StateFlow getBufferedState() {
        return PlayerDefaults.BUFFERED_STATE;
    }

    default StateFlow getLoadingState() {
        return PlayerDefaults.LOADING_STATE;
    }

    default StateFlow getErrorState() {
        return PlayerDefaults.ERROR_STATE;
    }

    StateFlow getTitleFlow();

    void stopPlayback();

    StateFlow getBitrateFlow();

    void skipForward();

    StateFlow getSizeFlow();

    StateFlow getProgressFlow();

    StateFlow getStateFlow();

    /**
     * Duration, position and time all default to the same TIME_STATE flow, so overriding one of
     * them leaves the other two on the shared flow.
     */
    default StateFlow getDuration() {
        return PlayerDefaults.TIME_STATE;
    }

    default StateFlow getPosition() {
        return PlayerDefaults.TIME_STATE;
    }

    default StateFlow getTimeFlow() {
        return PlayerDefaults.TIME_STATE;
    }

    void setSubtitleTrack(int index);

    StateFlow getCodecFlow();

    StateFlow getNetworkFlow();

    StateFlow getFrameFlow();

    Object fetchState(Continuation continuation);

    StateFlow getAspectFlow();

    default void next() {
    }

    StateFlow getSpeedFlow();

    default StateFlow getControlState() {
        return PlayerDefaults.CONTROL_STATE;
    }

    default void previous() {
    }

    StateFlow getMuteFlow();

    StateFlow getRepeatFlow();

    StateFlow getShuffleFlow();

    void reset();

    /**
     * Empty by default, so seekBy does nothing for a player that overrides neither method.
     */
    default void seekForward(long amount) {
    }

    default StateFlow getPlayingState() {
        return PlayerDefaults.PLAYING_STATE;
    }

    default void setBrightness(int brightness) {
    }

    void setMuted(boolean muted);

    void resetSession();

    StateFlow getVideoFlow();

    /**
     * What the media session's transport commands read (PlaybackTaskFunction, PlaybackToggleAction):
     * active while the player plays.
     */
    default PlayerUiState getUiState() {
        return new PlayerUiState(getPlayingState());
    }

    /** The transport's play/pause: the same toggle as pause(). */
    default void toggle() {
        pause();
    }

    /** The transport's seek commands are refused by live players. */
    default boolean isSeekBlocked() {
        return isLive();
    }

    /** Seeks by amount ms (negative for back). */
    default void seekBy(long amount) {
        seekForward(amount);
    }

    /** The step of the transport's fast-forward and rewind, in ms. */
    default StateFlow getSeekStep() {
        return PlayerDefaults.SEEK_STEP;
    }
}
