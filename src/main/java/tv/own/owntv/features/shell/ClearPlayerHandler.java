/*
 * Stops playback. It releases and clears any held PreviewManager along with the source channel,
 * leaves fullscreen for any active mode, and then always calls stopPlayback on ChannelsViewModel.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import unnamed.ChannelEntity;
import unnamed.ChannelsViewModel;
import unnamed.PreviewManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearPlayerHandler implements Function0 {
    public final Function0 exitFullscreen;
    public final ChannelsViewModel sessionManager;
    public final MutableState playerHolder;
    public final MutableState sourceState;
    public final MutableState playerState;

    public ClearPlayerHandler(Function0 function0, ChannelsViewModel channelsViewModel, MutableState<PreviewManager> mutableState, MutableState<ChannelEntity> mutableState2, MutableState<PlayerMode> mutableState3) {
        this.exitFullscreen = function0;
        this.sessionManager = channelsViewModel;
        this.playerHolder = mutableState;
        this.sourceState = mutableState2;
        this.playerState = mutableState3;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        PreviewManager previewManager = (PreviewManager) this.playerHolder.getValue();
        // A null holder skips the release and both clears. The holder and source are cleared
        // together, and ShellSyncCollector needs a non-null source, so it will not build a new
        // holder until a source is set again.
        if (previewManager != null) {
            previewManager.releaseAll();
            this.playerHolder.setValue(null);
            this.sourceState.setValue(null);
        }
        // exitFullscreen is called for MINI and AUDIO as well as FULLSCREEN; only NONE skips it.
        if (((PlayerMode) this.playerState.getValue()) != PlayerMode.NONE) {
            this.exitFullscreen.invoke();
        }
        this.sessionManager.stopPlayback();
        return Unit.INSTANCE;
    }
}
