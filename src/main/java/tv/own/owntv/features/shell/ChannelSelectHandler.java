/*
 * Handles a channel chosen together with EPG data, with the behaviour chosen by the byte passed to
 * the constructor. Mode 0 takes a channel and a programme list and runs the same steps as the
 * first mode of ChannelPlayHandler. Any other mode takes a channel and one EpgProgrammeEntity and
 * hands both to runOnMainThread. Both modes end in the LIVE_TV section with the hero preview
 * player released.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import java.util.List;

import tv.own.owntv.core.nav.MainSection;

import unnamed.ChannelEntity;
import unnamed.ChannelsViewModel;
import unnamed.EpgProgrammeEntity;
import unnamed.HeroPreviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelSelectHandler implements Function2 {
    /**
     * Chosen by the caller: 0 selects the list branch and every other value selects the
     * single-programme branch, so the type of the second argument must fit the mode.
     */
    public final byte mode;
    public final ChannelsViewModel playerController;
    public final HeroPreviewViewModel channelSource;
    public final MutableState sidebarState;
    public final MutableState sectionState;
    public final MutableState playerState;

    public ChannelSelectHandler(ChannelsViewModel channelsViewModel, HeroPreviewViewModel heroPreviewViewModel, MutableState<Boolean> mutableState, MutableState<MainSection> mutableState2, MutableState<PlayerMode> mutableState3, byte b) {
        this.mode = b;
        this.playerController = channelsViewModel;
        this.channelSource = heroPreviewViewModel;
        this.sidebarState = mutableState;
        this.sectionState = mutableState2;
        this.playerState = mutableState3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.playerState;
        MutableState mutableState2 = this.sectionState;
        MutableState mutableState3 = this.sidebarState;
        HeroPreviewViewModel heroPreviewViewModel = this.channelSource;
        ChannelsViewModel channelsViewModel = this.playerController;
        ChannelEntity it = (ChannelEntity) obj;
        switch (b) {
            case 0:
                List<EpgProgrammeEntity> programmes = (List) obj2;
                ShellLayoutHelper.setPending(mutableState3, false);
                channelsViewModel.recentChannels.add(it);
                channelsViewModel.persistSelection(it);
                channelsViewModel.scheduleRecord(it, true);
                mutableState2.setValue(MainSection.LIVE_TV);
                heroPreviewViewModel.releasePlayer();
                // Same rule as mode 0 of ChannelPlayHandler: a MINI player stays MINI, and nothing
                // goes fullscreen while zapGate's flow is true.
                if (((PlayerMode) mutableState.getValue()) != PlayerMode.MINI && !((Boolean) channelsViewModel.zapGate.flow.getValue()).booleanValue()) {
                    mutableState.setValue(PlayerMode.FULLSCREEN);
                }
                return unit;
            default:
                EpgProgrammeEntity program = (EpgProgrammeEntity) obj2;
                ShellLayoutHelper.setPending(mutableState3, false);
                // Unlike mode 0, the channel is not added to recentChannels, persisted or
                // scheduled here; runOnMainThread receives the channel and the programme.
                channelsViewModel.runOnMainThread(it, program);
                mutableState2.setValue(MainSection.LIVE_TV);
                heroPreviewViewModel.releasePlayer();
                // zapGate is not checked here, so only MINI blocks fullscreen; for example, NONE
                // becomes FULLSCREEN even while the gate is true.
                if (((PlayerMode) mutableState.getValue()) != PlayerMode.MINI) {
                    mutableState.setValue(PlayerMode.FULLSCREEN);
                }
                return unit;
        }
    }
}
