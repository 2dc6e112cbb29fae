/*
 * Works out one channel id and passes it, with the player gate, source and three dependencies, to
 * a new PollingLoopCoroutine started through dr7.N on scope each time a() runs. When useMapState
 * holds true, the id comes from channelIdMap keyed by the ContentFilter in keyState and falls back
 * to the current channel's id. Otherwise the current channel's id is used directly, and the id
 * stays null when no channel is set.
 */
package unnamed;

public final class ChannelLaunchAction implements h42 {
    public final tb6 channelIdMap;
    public final ro0 scope;
    public final x14 useMapState;
    public final x14 keyState;
    public final x14 currentChannelState;
    public final PlaybackGate playerState;
    public final ChannelSource source;
    public final cz1 dependencyA;
    public final cz1 dependencyB;
    public final cz1 dependencyC;

    public ChannelLaunchAction(tb6 channelIdMap, ro0 coroutineScope, x14 mutableState, x14 mutableState2, x14 mutableState3, PlaybackGate playerState, ChannelSource channelSource, cz1 dependencyA, cz1 dependencyB, cz1 dependencyC) {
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
    public final Object a() {
        Long l;
        if (((Boolean) this.useMapState.getValue()).booleanValue()) {
            ContentFilter contentFilter = (ContentFilter) this.keyState.getValue();
            Long l2 = (Long) this.channelIdMap.get(contentFilter);
            // A filter with no entry in channelIdMap falls back to currentChannelState. A null
            // channel there leaves the id null rather than failing.
            if (l2 == null) {
                ChannelEntity channelEntity = (ChannelEntity) this.currentChannelState.getValue();
                l2 = channelEntity == null ? null : Long.valueOf(channelEntity.id);
            }
            l = l2;
        } else {
            ChannelEntity channelEntity2 = (ChannelEntity) this.currentChannelState.getValue();
            l = channelEntity2 == null ? null : Long.valueOf(channelEntity2.id);
        }
        // The resolved id may be null here, and the trailing null is the coroutine's final
        // constructor argument.
        dr7.N(this.scope, null, null, new PollingLoopCoroutine(this.playerState, l, this.source, this.dependencyA, this.dependencyB, this.dependencyC, null), 3);
        return id7.a;
    }
}
