/*
 * Closes the player and resets the shell state. It first calls the save and episode-update hooks,
 * closes the sidebar through a callback, and sets the mode to NONE and three Boolean states to
 * false. It then winds down the channel player in a fixed sequence, stops the MpvPlayer and
 * releases the ContentHost. Finally it calls setPending with true on layerState and requests focus
 * on the stored FocusRequester.
 */
package tv.own.owntv.features.shell;

import tv.own.owntv.core.nav.MainSection;

import unnamed.ChannelsViewModel;
import unnamed.ContentHost;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import unnamed.HomeViewModel;
import kotlinx.coroutines.Job;
import unnamed.MpvPlayer;
import androidx.compose.runtime.MutableState;
import unnamed.PlayerController;
import unnamed.PlayerViewModel;
import kotlin.Unit;

public final class ShellTeardown implements Function0 {
    public final PlayerViewModel channelRepository;
    public final HomeViewModel playerController;
    public final Function0 sidebarClose;
    public final ChannelsViewModel sessionManager;
    public final MpvPlayer downloadManager;
    public final ContentHost epgManager;
    public final MainSection section;
    public final MutableState playerState;
    public final MutableState sectionState;
    public final MutableState favoriteState;
    public final MutableState layerState;
    public final FocusRequester cleanupJob;

    public ShellTeardown(PlayerViewModel playerViewModel, HomeViewModel homeViewModel, Function0 function0, ChannelsViewModel channelsViewModel, MpvPlayer mpvPlayer, ContentHost contentHost, MainSection mainSection, MutableState<PlayerMode> mutableState, MutableState<Boolean> mutableState2, MutableState<Boolean> mutableState3, MutableState<Boolean> mutableState4, FocusRequester focusRequester) {
        this.channelRepository = playerViewModel;
        this.playerController = homeViewModel;
        this.sidebarClose = function0;
        this.sessionManager = channelsViewModel;
        this.downloadManager = mpvPlayer;
        this.epgManager = contentHost;
        this.section = mainSection;
        this.playerState = mutableState;
        this.sectionState = mutableState2;
        this.favoriteState = mutableState3;
        this.layerState = mutableState4;
        this.cleanupJob = focusRequester;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        FocusRequester cleanupJob = this.cleanupJob;
        // These hooks run first, before any state reset and before the channel player is released
        // below.
        this.channelRepository.maybeSavePlayback();
        this.playerController.playCurrentEpisodeUpdate();
        this.sidebarClose.invoke();
        this.playerState.setValue(PlayerMode.NONE);
        this.sectionState.setValue(Boolean.FALSE);
        this.favoriteState.setValue(Boolean.FALSE);
        ChannelsViewModel sessionManager = this.sessionManager;
        sessionManager.getControlsVisibleState().setValue(Boolean.FALSE);
        PlayerController playerController = sessionManager.getPlayer();
        // The ladder job is cancelled before release and cleared afterwards through setLadder with
        // null; a null job skips only the cancel.
        Job progressJob = playerController.ladderJob;
        if (progressJob != null) {
            progressJob.cancel(null);
        }
        playerController.release();
        playerController.setLadder(null);
        playerController.pausePreview();
        // The prefetch job, if any, is cancelled after the player has been released and paused.
        if (sessionManager.getPrefetchJob() != null) sessionManager.getPrefetchJob().cancel(null);
        // While zapGate's flow is true the channel player is released but stop is not called.
        if (!((Boolean) sessionManager.zapGate.flow.getValue()).booleanValue()) {
            playerController.stop();
        }
        this.downloadManager.stop();
        this.epgManager.release();
        // section is fixed when this object is built: for LIVE_TV the surface and session are
        // kept, and for any other section both are detached and cleared.
        if (this.section != MainSection.LIVE_TV) {
            playerController.detachSurface();
            playerController.clearSession();
        }
        // Focus is requested last, after all state writes; a Throwable from requestFocus is
        // swallowed, so invoke still returns Unit.
        ShellLayoutHelper.setPending(this.layerState, true);
        try {
            cleanupJob.requestFocus();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
