package unnamed;

import java.util.List;

public abstract class AppModules {
    public static final List allowedHosts = ComposeUtilsKt.asListOrEmpty(new String[]{"service.example", "worker.example", "ipapi.co", "github.com", "githubusercontent.com", "weblate.org"});
    public static final SettingsHolder defaultSettings = new SettingsHolder();
    /**
     * Built once in the static block below. getAppModule always returns this same instance.
     */
    public static final ActionRegistry appModule;

    static {
        // Singleton binding for AppComponent in the root scope.
        ActionRegistry module = new ActionRegistry();
        ModuleDefinitions definition = new ModuleDefinitions((byte) 7);
        TypeRef type = TypeRefs.of(AppComponent.class);
        ScopeName scope = ScopeNames.ROOT;
        BindingKind kind = BindingKind.Singleton;
        Binding binding = new Binding(scope, type, definition, kind);
        module.register(new SingleBinding(binding, 0));
        appModule = module;
    }

    /**
     * Launches ConfigRefreshJob on the default dispatcher with an exception handler and returns at
     * once. The job's outcome is not awaited here.
     */
    public static void warmUp(AppDatabase appDatabase) {
        TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
        CoroutineLauncher.launchWhenCreated(Scopes.coroutineScope(IngestProcessorKt.plus(ExceptionHandlers.create(), AppDispatchers.defaultDispatcher)), null, null, new ConfigRefreshJob(appDatabase, null), 3);
    }

    public static ActionRegistry getAppModule() {
        return appModule;
    }
}
