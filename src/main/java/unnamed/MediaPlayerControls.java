package unnamed;

import java.util.List;

import tv.own.owntv.player.ZoomMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface MediaPlayerControls {
    /**
     * Reading PLAYING_STATE loads PlayerDefaults when this interface is initialized; the stored
     * value is always true.
     */
    public final boolean begin = begin();

    static boolean begin() {
        MutableStateFlow stateFlow;
        stateFlow = PlayerDefaults.PLAYING_STATE;
        return true;
    }

    /**
     * Optional controls default to no-ops, so implementations override only what they support.
     */
    default void setSpeed(double speed) {
    }

    /**
     * State defaults return shared PlayerDefaults flows rather than per-player ones.
     */
    default Flow2 getVolumeState() {
        return PlayerDefaults.VOLUME_STATE;
    }

    void pause();

    void setVolume(int volume);

    default Flow2 getSubtitleState() {
        return PlayerDefaults.SUBTITLE_STATE;
    }

    boolean isPlaying();

    void setRepeatMode(int repeatMode);

    boolean isShuffled();

    List getAudioTracks();

    void selectTrack(Integer track);

    void prepare();

    ValueFlow getSeekable();

    void seekTo(int position);

    void setZoomMode(ZoomMode zoomMode);

    default void onReset() {
    }

    void play();

    List getSubtitleTracks();

    default void release() {
    }

    /**
     * Players count as not live unless they override this.
     */
    default boolean isLive() {
        return false;
    }

    void setAudioTrack(int index);

    ValueFlow getAudioFormat();

    default Flow2 getBufferedState() {
        return PlayerDefaults.BUFFERED_STATE;
    }

    default Flow2 getLoadingState() {
        return PlayerDefaults.LOADING_STATE;
    }

    default Flow2 getErrorState() {
        return PlayerDefaults.ERROR_STATE;
    }

    ValueFlow getTitleFlow();

    void stopPlayback();

    ValueFlow getBitrateFlow();

    void skipForward();

    ValueFlow getSizeFlow();

    ValueFlow getProgressFlow();

    Flow2 getStateFlow();

    /**
     * Duration, position and time all default to the same TIME_STATE flow.
     */
    default Flow2 getDuration() {
        return PlayerDefaults.TIME_STATE;
    }

    default Flow2 getPosition() {
        return PlayerDefaults.TIME_STATE;
    }

    default Flow2 getTimeFlow() {
        return PlayerDefaults.TIME_STATE;
    }

    void setSubtitleTrack(int index);

    ValueFlow getCodecFlow();

    ValueFlow getNetworkFlow();

    ValueFlow getFrameFlow();

    Object fetchState(Continuation continuation);

    ValueFlow getAspectFlow();

    default void next() {
    }

    ValueFlow getSpeedFlow();

    default Flow2 getControlState() {
        return PlayerDefaults.CONTROL_STATE;
    }

    default void previous() {
    }

    ValueFlow getMuteFlow();

    ValueFlow getRepeatFlow();

    ValueFlow getShuffleFlow();

    void reset();

    default void seekForward(long amount) {
    }

    default Flow2 getPlayingState() {
        return PlayerDefaults.PLAYING_STATE;
    }

    default void setBrightness(int brightness) {
    }

    void setMuted(boolean muted);

    void resetSession();

    ValueFlow getVideoFlow();
}
