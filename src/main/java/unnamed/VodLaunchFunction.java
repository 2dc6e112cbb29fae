package unnamed;

import tv.own.owntv.core.settings.SettingsRepository$VodViewMode;

/**
 * Starts a VodLoadCoroutine for an Integer stream id. Tag 0 needs target to be a PlayerViewModel,
 * and any other tag needs a HomeViewModel; the same tag is passed on.
 */
public final class VodLaunchFunction implements Action {
    public final byte $tag;
    public final ro0 scope;
    public final PlaybackGate source;
    public final SettingsRepository$VodViewMode viewMode;
    public final cl7 target;
    public final GridController navigator;
    public final ChannelSource callbacks;
    public final cz1 primaryHolder;
    public final cz1 secondaryHolder;

    public VodLaunchFunction(ro0 coroutineScope, PlaybackGate playbackGate, SettingsRepository$VodViewMode vodViewMode, cl7 viewModel, GridController gridController, ChannelSource channelSource, cz1 focusRequester, cz1 focusRequester2, byte tag) {
        this.$tag = tag;
        this.scope = coroutineScope;
        this.source = playbackGate;
        this.viewMode = vodViewMode;
        this.target = viewModel;
        this.navigator = gridController;
        this.callbacks = channelSource;
        this.primaryHolder = focusRequester;
        this.secondaryHolder = focusRequester2;
    }

    @Override // unnamed.Action
    public final Object invoke(Object arg) {
        switch ($tag) {
            case 0:
                PlayerViewModel ex = (PlayerViewModel) target;
                // The argument must be a non-null Integer; unboxing null throws.
                int streamId = ((Integer) arg).intValue();
                dr7.N(scope, null, null, new VodLoadCoroutine(source, streamId, viewMode, ex, navigator, callbacks, primaryHolder, secondaryHolder, null, (byte) 0), 3);
                return id7.a;
            default:
                // A target of the wrong type throws ClassCastException here.
                HomeViewModel rq = (HomeViewModel) target;
                int streamId2 = ((Integer) arg).intValue();
                dr7.N(scope, null, null, new VodLoadCoroutine(source, streamId2, viewMode, rq, navigator, callbacks, primaryHolder, secondaryHolder, null, (byte) 1), 3);
                return id7.a;
        }
    }
}
