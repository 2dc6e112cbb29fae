/*
 * Starts playing a chosen ChannelEntity, with one of two behaviours picked by which constructor
 * was used. The first constructor (mode 0) records the channel with ChannelsViewModel, switches
 * the section to LIVE_TV, releases the hero preview player and may go fullscreen. The second (mode
 * 1) releases a PreviewManager, sets two states to null, persists the channel and always goes
 * fullscreen. Both modes share the same fields, and target holds either a HeroPreviewViewModel or
 * a PreviewManager, so mode and the type stored in target must match.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import tv.own.owntv.core.nav.MainSection;

import unnamed.ChannelEntity;
import unnamed.ChannelsViewModel;
import unnamed.HeroPreviewViewModel;
import unnamed.PreviewManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelPlayHandler implements Function1 {
    /**
     * Set only by the constructors to 0 or 1; invoke casts target according to it, and any value
     * other than 0 takes the PreviewManager branch.
     */
    public final byte mode;
    public final ChannelsViewModel playerController;
    public final Object target;
    public final MutableState sourceState;
    public final MutableState sectionState;
    public final MutableState playerState;

    public ChannelPlayHandler(ChannelsViewModel channelsViewModel, HeroPreviewViewModel heroPreviewViewModel, MutableState<Boolean> mutableState, MutableState<MainSection> mutableState2, MutableState<PlayerMode> mutableState3) {
        this.mode = (byte) 0;
        this.playerController = channelsViewModel;
        this.target = heroPreviewViewModel;
        this.sourceState = mutableState;
        this.sectionState = mutableState2;
        this.playerState = mutableState3;
    }

    public ChannelPlayHandler(PreviewManager previewManager, ChannelsViewModel channelsViewModel, MutableState<ChannelEntity> mutableState, MutableState<MainSection> mutableState2, MutableState<PlayerMode> mutableState3) {
        this.mode = (byte) 1;
        this.target = previewManager;
        this.playerController = channelsViewModel;
        this.sourceState = mutableState;
        this.sectionState = mutableState2;
        this.playerState = mutableState3;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.sourceState;
        MutableState mutableState2 = this.sectionState;
        MutableState mutableState3 = this.playerState;
        ChannelsViewModel channelsViewModel = this.playerController;
        Object obj2 = this.target;
        switch (b) {
            // Mode 0 expects a ChannelEntity argument: it is added to recentChannels, persisted
            // and passed to scheduleRecord with true before the section becomes LIVE_TV.
            case 0:
                HeroPreviewViewModel heroPreviewViewModel = (HeroPreviewViewModel) obj2;
                ChannelEntity it = (ChannelEntity) obj;
                ShellLayoutHelper.setPending(mutableState, false);
                channelsViewModel.recentChannels.add(it);
                channelsViewModel.persistSelection(it);
                channelsViewModel.scheduleRecord(it, true);
                mutableState2.setValue(MainSection.LIVE_TV);
                heroPreviewViewModel.releasePlayer();
                // Fullscreen is entered only when the mode is not MINI and zapGate's flow holds
                // false; for example, from NONE with the gate true the mode stays NONE.
                if (((PlayerMode) mutableState3.getValue()) != PlayerMode.MINI && !((Boolean) channelsViewModel.zapGate.flow.getValue()).booleanValue()) {
                    mutableState3.setValue(PlayerMode.FULLSCREEN);
                }
                return unit;
            default:
                // Mode 1 releases all previews and sets both sourceState and sectionState to null
                // before persisting the selection, then forces FULLSCREEN even from MINI, without
                // checking zapGate.
                PreviewManager previewManager = (PreviewManager) obj2;
                ChannelEntity it2 = (ChannelEntity) obj;
                previewManager.releaseAll();
                mutableState.setValue(null);
                mutableState2.setValue(null);
                channelsViewModel.persistSelection(it2);
                mutableState3.setValue(PlayerMode.FULLSCREEN);
                return unit;
        }
    }
}
