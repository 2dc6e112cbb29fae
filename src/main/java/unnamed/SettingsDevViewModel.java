/*
 * Exposes settings state as four StateStreams started in the view model's scope with the standard
 * start policy. The first is a status derived from the settings flow. The second is build info
 * seeded from currentBuildInfo. The third is combined settings built from the settings, rebuild
 * and programme flows. The fourth is a read-only rebuild state starting at IDLE. rebuild launches
 * a coroutine in the same scope that receives this view model and the action.
 */
package unnamed;

import tv.own.owntv.features.settings.HomeSettingsViewModel;

public final class SettingsDevViewModel extends cl7 {
    public final AppDatabase repository;
    public final CacheProvider session;
    public final TrendingSyncKt scope;
    public final StateStream settingsState;
    public final StateStream rebuildStatus;
    public final StateStream rebuildState;
    public final StateStream buildInfo;

    public SettingsDevViewModel(AppDatabase repository, CacheProvider session, TrendingSyncKt scope, TrendingProgrammeStore programmeStore, ChannelRepository channelRepository) {
        repository.getClass();
        session.getClass();
        scope.getClass();
        programmeStore.getClass();
        channelRepository.getClass();
        this.repository = repository;
        this.session = session;
        this.scope = scope;
        // The DelayedCall objects receive this view model while settingsState and rebuildState are
        // still unset, because those fields are assigned further down.
        this.rebuildStatus = CursorColumns.stateIn(FlowCombiner.transform(repository.settingsFlow(), new DelayedCall(null, this, (byte) 0)), ScopeProvider.scopeOf(this), StartPolicies.standard(), new ResultWrapper2());
        this.buildInfo = CursorColumns.stateIn(repository.buildInfoFlow(), ScopeProvider.scopeOf(this), StartPolicies.standard(), repository.currentBuildInfo());
        Flow3 settings = repository.settingsFlow();
        Flow3 rebuilds = repository.rebuildFlow();
        SettingsCombiner combiner = new SettingsCombiner();
        // Settings and rebuild values are paired by SettingsCombiner, passed through the second
        // DelayedCall, and then paired with the programme store's current value;
        // DefaultSettings.INSTANCE is passed as the initial value.
        TransformFlow transformed = FlowCombiner.transform(new CombinedFlow(settings, rebuilds, combiner), new DelayedCall(null, this, (byte) 1));
        StateStream programmes = programmeStore.current;
        StateCombiner stateCombiner = new StateCombiner((byte) 1);
        this.settingsState = CursorColumns.stateIn(new CombinedFlow(transformed, programmes, stateCombiner), ScopeProvider.scopeOf(this), StartPolicies.standard(), DefaultSettings.INSTANCE);
        this.rebuildState = CursorColumns.asReadOnly(AppHelpersKt.stateOf(HomeSettingsViewModel.DevRebuildState.IDLE));
    }

    public final void rebuild(Action action) {
        dr7.N(ScopeProvider.scopeOf(this), null, null, new PlaybackCoroutine(this, action, null, (byte) 8), 3);
    }
}
