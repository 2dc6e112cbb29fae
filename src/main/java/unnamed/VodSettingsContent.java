package unnamed;

import tv.own.owntv.core.settings.SettingsRepository$VodViewMode;

/**
 * Holds the values captured for the VOD content layout so they can be passed on unchanged when the
 * layout runs. Every field is final and set once in the constructor.
 */
public final class VodSettingsContent implements Function3 {
    public final boolean enabled;
    public final PanelWidths panelWidths;
    public final ContentFilter contentFilter;
    public final ContentState2 contentState1;
    public final x14 state1;
    public final int index;
    public final HomeViewModel homeViewModel;
    public final ChannelSource channelSource1;
    public final cz1 focus1;
    public final x14 state2;
    public final x14 state3;
    public final ContentState2 contentState2;
    public final ro0 scope;
    public final PlaybackGate playbackGate;
    public final SettingsRepository$VodViewMode vodViewMode;
    public final ChannelSource channelSource2;
    public final GridController gridController;
    public final ChannelIdMap channelIdMap;
    public final x14 state4;
    public final x14 state5;
    public final ContentState2 contentState3;
    public final ContentState2 contentState4;
    public final ContentState2 contentState5;
    public final x14 state6;
    public final x14 state7;
    public final cz1 focus2;
    public final cz1 focus3;
    public final cz1 focus4;
    public final x14 state8;
    public final String text;
    public final ContentState2 contentState6;
    public final ContentState2 contentState7;
    public final ContentState2 contentState8;
    public final ContentState2 contentState9;
    public final ContentState2 contentState10;
    public final ContentState2 contentState11;
    public final ContentState2 contentState12;
    public final ContentState2 contentState13;
    public final cz1 focus5;
    public final x14 state9;
    public final x14 state10;
    public final x14 state11;
    public final ContentState2 contentState14;

    /**
     * Values are stored exactly as given, with no null checks. Each parameter's position must
     * match the field it fills.
     */
    public VodSettingsContent(boolean enabled, PanelWidths panelWidths, ContentFilter contentFilter, ContentState2 contentState1, x14 state1, int index, HomeViewModel homeViewModel, ChannelSource channelSource1, cz1 focus1, x14 state2, x14 state3, ContentState2 contentState2, ro0 scope, PlaybackGate playbackGate, SettingsRepository$VodViewMode vodViewMode, ChannelSource channelSource2, GridController gridController, ChannelIdMap channelIdMap, x14 state4, x14 state5, ContentState2 contentState3, ContentState2 contentState4, ContentState2 contentState5, x14 state6, x14 state7, cz1 focus2, cz1 focus3, cz1 focus4, x14 state8, String text, ContentState2 contentState6, ContentState2 contentState7, ContentState2 contentState8, ContentState2 contentState9, ContentState2 contentState10, ContentState2 contentState11, ContentState2 contentState12, ContentState2 contentState13, cz1 focus5, x14 state9, x14 state10, x14 state11, ContentState2 contentState14) {
        this.enabled = enabled;
        this.panelWidths = panelWidths;
        this.contentFilter = contentFilter;
        this.contentState1 = contentState1;
        this.state1 = state1;
        this.index = index;
        this.homeViewModel = homeViewModel;
        this.channelSource1 = channelSource1;
        this.focus1 = focus1;
        this.state2 = state2;
        this.state3 = state3;
        this.contentState2 = contentState2;
        this.scope = scope;
        this.playbackGate = playbackGate;
        this.vodViewMode = vodViewMode;
        this.channelSource2 = channelSource2;
        this.gridController = gridController;
        this.channelIdMap = channelIdMap;
        this.state4 = state4;
        this.state5 = state5;
        this.contentState3 = contentState3;
        this.contentState4 = contentState4;
        this.contentState5 = contentState5;
        this.state6 = state6;
        this.state7 = state7;
        this.focus2 = focus2;
        this.focus3 = focus3;
        this.focus4 = focus4;
        this.state8 = state8;
        this.text = text;
        this.contentState6 = contentState6;
        this.contentState7 = contentState7;
        this.contentState8 = contentState8;
        this.contentState9 = contentState9;
        this.contentState10 = contentState10;
        this.contentState11 = contentState11;
        this.contentState12 = contentState12;
        this.contentState13 = contentState13;
        this.focus5 = focus5;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.contentState14 = contentState14;
    }

    // Forwards the captured values together with the lambda arguments to the composable.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        wv layoutScope = (wv) obj;
        Composer composer = (Composer) obj2;
        // The third argument is unboxed straight to int. A null or non-Integer value throws here,
        // before the composable is called.
        int changed = (Integer) obj3;
        // The argument order must match renderVodContent's parameters exactly. Many neighbours
        // share a type (ContentState2, x14, cz1), so a swapped pair still compiles and silently
        // passes the wrong state. The three lambda arguments always come last.
        Engine.renderVodContent(this.enabled, this.panelWidths, this.contentFilter, this.contentState1, this.state1, this.index, this.homeViewModel, this.channelSource1, this.focus1, this.state2, this.state3, this.contentState2, this.scope, this.playbackGate, this.vodViewMode, this.channelSource2, this.gridController, this.channelIdMap, this.state4, this.state5, this.contentState3, this.contentState4, this.contentState5, this.state6, this.state7, this.focus2, this.focus3, this.focus4, this.state8, this.text, this.contentState6, this.contentState7, this.contentState8, this.contentState9, this.contentState10, this.contentState11, this.contentState12, this.contentState13, this.focus5, this.state9, this.state10, this.state11, this.contentState14, layoutScope, composer, changed);
        // Always returns Unit, because the composable's result is not used.
        return Unit.INSTANCE;
    }
}
