/*
 * Exposes three app-branding settings to the UI as state flows built in the view model's scope on
 * the main dispatcher. The flows are a primary level, a secondary level and the chosen AppIcon,
 * paired with 90, 100 and AppIcon.DEFAULT respectively. The secondary level flow first passes
 * through a StatefulCoroutineRunner.
 */
package unnamed;

import tv.own.owntv.core.brand.AppIcon;

public final class AppIconViewModel extends ViewModel {
    public final AppDatabase settings;
    public final SharedState primaryLevel;
    public final SharedState secondaryLevel;
    public final SharedState appIcon;

    public AppIconViewModel(AppDatabase settings) {
        settings.getClass();
        this.settings = settings;
        this.primaryLevel = CursorColumns.toStateFlow(settings.primaryLevelFlow, ScopeProvider.scopeOf(this), DispatcherProvider.main(), 90);
        Flow secondaryLevelFlow = settings.secondaryLevelFlow;
        this.secondaryLevel = CursorColumns.toStateFlow(new StatefulCoroutineRunner(secondaryLevelFlow, ((byte)5)), ScopeProvider.scopeOf(this), DispatcherProvider.main(), 100);
        Flow appIconFlow = settings.appIconFlow;
        CoroutineScope coroutineScope = ScopeProvider.scopeOf(this);
        DispatcherHandle dispatcher = DispatcherProvider.main();
        AppIcon.Companion.getClass();
        this.appIcon = CursorColumns.toStateFlow(appIconFlow, coroutineScope, dispatcher, AppIcon.DEFAULT);
    }

    /**
     * Runs the change for v asynchronously in the view model's scope, so the calling thread does
     * not wait for it.
     */
    public final void launchAction(int v) {
        CoroutineLauncher.launch(ScopeProvider.scopeOf(this), null, null, new DelayRetryContinuation(this, v, null, ((byte)0)), 3);
    }
}
