package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts PollingLoopCoroutine on scope with a channel id that is resolved when a() runs, not when
 * the action is built.
 */
public final class ChannelLaunchAction implements Function0 {
    public final tb6 channelIdMap;
    public final CoroutineScope scope;
    public final MutableState useMapState;
    public final MutableState keyState;
    public final MutableState currentChannelState;
    public final PlaybackGate playerState;
    public final ChannelSource source;
    public final androidx.compose.ui.focus.FocusRequester dependencyA;
    public final androidx.compose.ui.focus.FocusRequester dependencyB;
    public final androidx.compose.ui.focus.FocusRequester dependencyC;

    public ChannelLaunchAction(tb6 channelIdMap, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, PlaybackGate playerState, ChannelSource channelSource, androidx.compose.ui.focus.FocusRequester dependencyA, androidx.compose.ui.focus.FocusRequester dependencyB, androidx.compose.ui.focus.FocusRequester dependencyC) {
        this.channelIdMap = channelIdMap;
        this.scope = coroutineScope;
        this.useMapState = mutableState;
        this.keyState = mutableState2;
        this.currentChannelState = mutableState3;
        this.playerState = playerState;
        this.source = channelSource;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
    }

    @Override
    public final Object invoke() {
        Long l;
        // With useMapState true, the id mapped to the current ContentFilter wins. The current
        // channel's id is the fallback. The id stays null when neither exists.
        if (((Boolean) this.useMapState.getValue()).booleanValue()) {
            ContentFilter contentFilter = (ContentFilter) this.keyState.getValue();
            Long l2 = (Long) this.channelIdMap.get(contentFilter);
            if (l2 == null) {
                ChannelEntity channelEntity = (ChannelEntity) this.currentChannelState.getValue();
                l2 = channelEntity == null ? null : Long.valueOf(channelEntity.id);
            }
            l = l2;
        } else {
            ChannelEntity channelEntity2 = (ChannelEntity) this.currentChannelState.getValue();
            l = channelEntity2 == null ? null : Long.valueOf(channelEntity2.id);
        }
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PollingLoopCoroutine(this.playerState, l, this.source, this.dependencyA, this.dependencyB, this.dependencyC, null));
        return Unit.INSTANCE;
    }
}
