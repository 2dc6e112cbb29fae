/*
 * Holds app-wide static state: a fixed list of allowed host names, a default settings object, and
 * a Koin module that is built once when the class loads. It also provides a fire-and-forget
 * launcher for the configuration refresh.
 */
package unnamed;

import java.util.List;

public abstract class AppModules {
    /**
     * Kotlin's asList wraps the array as a fixed-size list, so adding or removing hosts at runtime
     * throws.
     */
    public static final List allowedHosts = kotlin.collections.ArraysKt.asList(new String[]{"service.example", "worker.example", "ipapi.co", "github.com", "githubusercontent.com", "weblate.org"});
    public static final SettingsHolder defaultSettings = new SettingsHolder();
    public static final org.koin.core.module.Module appModule;

    static {
        // Singleton binding for AppComponent in the root scope.
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        // The instance passed as the definition is what Koin calls to create AppComponent; the
        // byte picks its construction path inside ModuleDefinitions.
        ModuleDefinitions definition = new ModuleDefinitions((byte) 7);
        kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppComponent.class);
        org.koin.core.qualifier.Qualifier scope = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        // There is no qualifier and there are no secondary types, so this instance can only be
        // resolved by the exact AppComponent type.
        org.koin.core.definition.BeanDefinition binding = new org.koin.core.definition.BeanDefinition(scope, type, null, definition, kind, kotlin.collections.CollectionsKt.emptyList());
        // SingleInstanceFactory creates the instance on the first request and returns that same
        // instance afterwards.
        module.indexPrimaryType(new org.koin.core.instance.SingleInstanceFactory(binding));
        appModule = module;
    }

    /**
     * Launches ConfigRefreshJob on the default dispatcher in a fresh supervisor scope and returns
     * at once. The job's outcome is not awaited here.
     */
    public static void warmUp(AppDatabase appDatabase) {
        kotlinx.coroutines.Dispatchers dispatcher = kotlinx.coroutines.Dispatchers.INSTANCE;
        // The trailing 3 is the Kotlin default-argument mask, so the context and start-mode
        // arguments take their defaults.
        BuildersKt.launch$default(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DelayKt.plus(ExceptionHandlerFactory.newJob(), kotlinx.coroutines.Dispatchers.getDefault())), null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new ConfigRefreshJob().refresh(appDatabase, (kotlin.coroutines.Continuation) continuation), 3);
    }

    public static org.koin.core.module.Module getAppModule() {
        return appModule;
    }
}
