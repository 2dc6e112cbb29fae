package unnamed;

import android.app.PictureInPictureUiState;
import android.media.LoudnessCodecController;

public abstract class PlatformCompat {

    /**
     * Controller callbacks are delivered through InlineExecutor.INSTANCE. Both methods use
     * Android APIs present only on recent platform levels.
     */
    public static LoudnessCodecController createLoudnessController(int mediaCodecSessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener controllerCallback) {
        return LoudnessCodecController.create(
            mediaCodecSessionId,
            InlineExecutor.INSTANCE,
            controllerCallback
        );
    }

    public static void checkPipTransition(PictureInPictureUiState pipUiState) {
        pipUiState.isTransitioningToPip();
    }
}
