/*
 * Switches to audio mode. It prepares one of two controllers depending on audioEnabled, sets the
 * mode to AUDIO, calls setPending with true on sidebarState, and requests focus on the stored
 * FocusRequester, swallowing any Throwable.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import unnamed.ChannelsViewModel;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.MediaPlayerControls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowAudioPlayer implements Function0 {
    public final ChannelsViewModel playerController;
    public final MediaPlayerControls audioController;
    public final MutableState audioEnabled;
    public final MutableState playerState;
    public final MutableState sidebarState;
    public final FocusRequester cleanupJob;

    public ShowAudioPlayer(ChannelsViewModel channelsViewModel, MediaPlayerControls playerControls, MutableState<Boolean> mutableState, MutableState<PlayerMode> mutableState2, MutableState<Boolean> mutableState3, FocusRequester focusRequester) {
        this.playerController = channelsViewModel;
        this.audioController = playerControls;
        this.audioEnabled = mutableState;
        this.playerState = mutableState2;
        this.sidebarState = mutableState3;
        this.cleanupJob = focusRequester;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Below, audioEnabled true calls prepare on the player preferences from ChannelsViewModel,
        // and false calls it on audioController; exactly one of them is prepared.
        FocusRequester cleanupJob = this.cleanupJob;
        (((Boolean) this.audioEnabled.getValue()).booleanValue() ? this.playerController.getPlayerPreferences() : this.audioController).prepare();
        // Unlike ShowMiniPlayer, exitFullscreen is not called first, so from FULLSCREEN the mode
        // goes straight to AUDIO.
        this.playerState.setValue(PlayerMode.AUDIO);
        ShellLayoutHelper.setPending(this.sidebarState, true);
        try {
            cleanupJob.requestFocus();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
