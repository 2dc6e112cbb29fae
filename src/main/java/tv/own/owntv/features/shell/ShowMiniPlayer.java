/*
 * Switches the player to MINI: it leaves fullscreen, writes MINI, calls setPending with true on
 * sidebarState, and moves focus to the stored FocusRequester.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowMiniPlayer implements Function0 {
    public final Function0 exitFullscreen;
    public final MutableState playerState;
    public final MutableState sidebarState;
    public final FocusRequester cleanupJob;

    /**
     * The constructor takes the FocusRequester first, unlike the field order, so callers must pass
     * it before the callback.
     */
    public ShowMiniPlayer(FocusRequester focusRequester, Function0 function0, MutableState<PlayerMode> mutableState, MutableState<Boolean> mutableState2) {
        this.cleanupJob = focusRequester;
        this.exitFullscreen = function0;
        this.playerState = mutableState;
        this.sidebarState = mutableState2;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // exitFullscreen runs before MINI is written, so MINI is the final mode. Throwables from
        // requestFocus are swallowed.
        FocusRequester cleanupJob = this.cleanupJob;
        this.exitFullscreen.invoke();
        this.playerState.setValue(PlayerMode.MINI);
        // setPending gets true here, as in ShowAudioPlayer, while the channel play and select
        // handlers pass false.
        ShellLayoutHelper.setPending(this.sidebarState, true);
        try {
            cleanupJob.requestFocus();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
