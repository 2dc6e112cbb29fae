/*
 * Maps a remote-control shortcut to a shell action by switching on the RemoteShortcutAction
 * ordinal. The first eight ordinals navigate to fixed sections through navigator. The rest read
 * playerState, and sometimes sectionState and favoriteState, to decide whether to call one of the
 * injected callbacks, set the sidebar state or use the player controls. Because the cases are
 * keyed by ordinal, reordering the RemoteShortcutAction constants changes which action each
 * shortcut triggers. Ordinals 0 to 25 return Unit and any other ordinal returns null.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import java.util.List;

import tv.own.owntv.core.nav.MainSection;
import tv.own.owntv.core.settings.RemoteShortcutAction;

import unnamed.ChannelsViewModel;
import unnamed.Logger2;
import unnamed.MediaPlayerControls;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RemoteShortcutHandler implements Function1 {
    public final Function1 navigator;
    public final Function0 exitFullscreen;
    public final Function0 toggleSidebar;
    public final List playlists;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 miniAction;
    public final Function0 audioAction;
    public final MediaPlayerControls volumeControl;
    public final ChannelsViewModel playbackControl;
    public final MutableState playerState;
    public final MutableState sidebarState;
    public final MutableState sectionState;
    public final State favoriteState;

    public RemoteShortcutHandler(Function1 function1, Function0 function0, Function0 function02, List list, Function0 function03, Function0 function04, Function0 function05, Function0 function06, MediaPlayerControls mediaPlayerControls, ChannelsViewModel channelsViewModel, MutableState<PlayerMode> mutableState, MutableState<Boolean> mutableState2, MutableState<MainSection> mutableState3, MutableState<Boolean> mutableState4) {
        this.navigator = function1;
        this.exitFullscreen = function0;
        this.toggleSidebar = function02;
        this.playlists = list;
        this.firstAction = function03;
        this.secondAction = function04;
        this.miniAction = function05;
        this.audioAction = function06;
        this.volumeControl = mediaPlayerControls;
        this.playbackControl = channelsViewModel;
        this.playerState = mutableState;
        this.sidebarState = mutableState2;
        this.sectionState = mutableState3;
        this.favoriteState = mutableState4;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        final RemoteShortcutAction shortcut = (RemoteShortcutAction) obj;
        // Ordinals 0 to 7 navigate to HOME, LIVE_TV, MOVIES, SERIES, DOWNLOADS, EPG, SEARCH and
        // SETTINGS in that order, whatever the player mode.
        switch (shortcut.ordinal()) {
            case 0:
                this.navigator.invoke(MainSection.HOME);
                break;
            case 1:
                this.navigator.invoke(MainSection.LIVE_TV);
                break;
            case 2:
                this.navigator.invoke(MainSection.MOVIES);
                break;
            case 3:
                this.navigator.invoke(MainSection.SERIES);
                break;
            case 4:
                this.navigator.invoke(MainSection.DOWNLOADS);
                break;
            case 5:
                this.navigator.invoke(MainSection.EPG);
                break;
            case 6:
                this.navigator.invoke(MainSection.SEARCH);
                break;
            case 7:
                this.navigator.invoke(MainSection.SETTINGS);
                break;
            // Fullscreen is left before toggleSidebar runs; in MINI, AUDIO or NONE only
            // toggleSidebar runs.
            case 8:
                if (((PlayerMode) this.playerState.getValue()) == PlayerMode.FULLSCREEN) {
                    this.exitFullscreen.invoke();
                }
                this.toggleSidebar.invoke();
                break;
            case 9:
                if (((PlayerMode) this.playerState.getValue()) == PlayerMode.FULLSCREEN) {
                    this.exitFullscreen.invoke();
                }
                // sidebarState is set only when there are at least two playlists; with zero or one
                // playlist this shortcut only leaves fullscreen.
                if (this.playlists.size() > 1) {
                    this.sidebarState.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 10:
                this.firstAction.invoke();
                break;
            case 11:
                this.secondAction.invoke();
                break;
            // miniAction runs only in MINI or AUDIO; in FULLSCREEN or NONE the shortcut does
            // nothing.
            case 12:
                if (((PlayerMode) this.playerState.getValue()) == PlayerMode.MINI || ((PlayerMode) this.playerState.getValue()) == PlayerMode.AUDIO) {
                    this.miniAction.invoke();
                    break;
                }
                break;
            case 13:
                if (((PlayerMode) this.playerState.getValue()) == PlayerMode.FULLSCREEN) {
                    this.exitFullscreen.invoke();
                    break;
                }
                break;
            // audioAction runs from FULLSCREEN or MINI, but not from AUDIO or NONE.
            case 14:
                if (((PlayerMode) this.playerState.getValue()) == PlayerMode.FULLSCREEN || ((PlayerMode) this.playerState.getValue()) == PlayerMode.MINI) {
                    this.audioAction.invoke();
                    break;
                }
                break;
            // Every mode except NONE, including AUDIO and MINI, calls pause on volumeControl.
            case 15:
                if (((PlayerMode) this.playerState.getValue()) != PlayerMode.NONE) {
                    this.volumeControl.pause();
                    break;
                }
                break;
            // These ordinals are accepted and do nothing, but they still return Unit, unlike an
            // unknown ordinal.
            case 16:
            case 17:
            case 18:
            case 19:
            case 22:
            case 23:
            case 24:
            case 25:
                break;
            case 20:
                // The previous channel needs a player, the LIVE_TV section and favoriteState true.
                // All three must hold.
                if (((PlayerMode) this.playerState.getValue()) != PlayerMode.NONE && ((MainSection) this.sectionState.getValue()) == MainSection.LIVE_TV && ((Boolean) this.favoriteState.getValue()).booleanValue()) {
                    this.playbackControl.previousChannel();
                    break;
                }
                break;
            // Refreshing needs an active player and the LIVE_TV section, but unlike ordinal 20 it
            // ignores favoriteState.
            case 21:
                if (((PlayerMode) this.playerState.getValue()) != PlayerMode.NONE && ((MainSection) this.sectionState.getValue()) == MainSection.LIVE_TV) {
                    this.playbackControl.refreshCurrentChannel();
                    break;
                }
                break;
            // Only ordinals above 25 reach this branch; it calls Logger2.logUnhandled and returns
            // null instead of Unit.
            default:
                Logger2.logUnhandled();
                return null;
        }
        return Unit.INSTANCE;
    }
}
