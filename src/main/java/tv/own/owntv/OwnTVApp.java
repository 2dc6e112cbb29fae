/*
 * Sets up the process. The base context is localised from the saved language. Unless this is the
 * restart process, onCreate installs crash and callback hooks, starts Koin, and hands the
 * Koin-provided database and host store to warm-up, lifecycle and startup code that runs in
 * appScope. Every later Koin lookup depends on that start. The class also builds Coil's singleton
 * image loader from the Koin OkHttp client and passes memory-trim levels to the image cache and a
 * memory controller.
 */
package tv.own.owntv;

import android.app.Application;
import android.content.Context;

import unnamed.FileResolver;

public final class OwnTVApp extends Application implements coil3.SingletonImageLoader.Factory, androidx.work.Configuration.Provider {
    /**
     * Compose stability marker ($stable: 8, unstable); callers read it only for class initialisation.
     */
    public static final int startupFlag = 8;
    /**
     * Combines the job from ExceptionHandlerFactory.newJob() with DefaultValues.scheduler.
     * onCreate hands this scope to launchStartupTasks.
     */
    public final kotlinx.coroutines.CoroutineScope appScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(unnamed.DelayKt.plus(unnamed.ExceptionHandlerFactory.newJob(), unnamed.DefaultValues.scheduler));

    /**
     * Coil calls this when the singleton loader is first needed, which can be the first image
     * request or SingletonImageLoader.get in onTrimMemory. Koin must already be started to supply
     * the HTTP client.
     */
    @Override
    public final coil3.ImageLoader newImageLoader(android.content.Context context) {
        org.koin.core.Koin koinInstance = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        // When Koin has not started yet, Logger2.error throws IllegalStateException.
        if (koinInstance == null) {
            unnamed.Logger2.error("KoinApplication has not been started");
            return null;
        }
        // newBuilder() shares the Koin client's connection pool and dispatcher, but changes made
        // here do not alter that client.
        final okhttp3.OkHttpClient.Builder clientBuilder = ((okhttp3.OkHttpClient) ((org.koin.core.scope.Scope) ((org.koin.core.registry.ScopeRegistry) koinInstance.getScopeRegistry()).getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null)).newBuilder();
        clientBuilder.retryOnConnectionFailure(true);
        // HTTP/2 is offered first, with HTTP/1.1 as fallback. OkHttp rejects a protocol list that
        // lacks HTTP/1.1 unless it is prior-knowledge HTTP/2 alone.
        clientBuilder.protocols(kotlin.collections.CollectionsKt.listOf(new okhttp3.Protocol[]{okhttp3.Protocol.HTTP_2, okhttp3.Protocol.HTTP_1_1}));
        final okhttp3.OkHttpClient imageClient = clientBuilder.build();

        final coil3.ImageLoader.Builder imageLoaderBuilder = new coil3.ImageLoader.Builder(context);


        coil3.ComponentRegistry.Builder axe = new coil3.ComponentRegistry.Builder();
        // Fetches of coil3.Uri data go through imageClient, so images get the retry and protocol
        // settings above.
        axe.add(coil3.network.okhttp.OkHttpNetworkFetcher.factory(imageClient),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(coil3.Uri.class));
        imageLoaderBuilder.components(axe.build());
        // Both caches are given as factories, which Coil calls when it first needs each cache
        // rather than here.
        imageLoaderBuilder.memoryCache(new unnamed.FileProvider(context, (byte) 0));
        imageLoaderBuilder.diskCache(new unnamed.ImageDiskCacheFactory(this));
        // Both installers add to the same builder, so they must run before build().
        unnamed.ComponentsInstaller.install(imageLoaderBuilder);
        unnamed.DecoderInstaller.install(imageLoaderBuilder);
        return imageLoaderBuilder.build();
    }

    @Override
    public final void attachBaseContext(Context base) {
        FileResolver.attach(base);
        // Reads the same locale file as MainActivity. At this point preferences can be reached
        // only through base, because this context is not yet attached.
        android.content.SharedPreferences prefs = base.getSharedPreferences("owntv_locale", 0);
        unnamed.AppLocaleManager localeManager = new unnamed.AppLocaleManager(prefs,
                base instanceof Application app ? app : null);
        String lang = localeManager.readSavedLanguage();
        unnamed.AppLocalesKt.setAppLocale(lang);
        Context localized = unnamed.AppLocalesKt.localizedContext(base, lang);
        super.attachBaseContext(localized);
    }

    /**
     * Reapplies the saved language after each configuration change, reading it fresh from
     * preferences. Here this context is attached, so it can serve as the Application argument.
     */
    @Override
    public final void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        android.content.SharedPreferences prefs = getSharedPreferences("owntv_locale", 0);
        unnamed.AppLocaleManager localeManager = new unnamed.AppLocaleManager(prefs, this);
        String lang = localeManager.readSavedLanguage();
        unnamed.AppLocalesKt.setAppLocale(lang);
    }

    @Override
    public final void onCreate() {
        unnamed.TvComposeUtilsKt.markStartRealtime();
        super.onCreate();

        // In the restart process everything below is skipped, Koin included, so Koin lookups
        // elsewhere in this class take their not-started path there.
        if (unnamed.AppIconManager.isRestartProcess(this)) return;

        unnamed.DocumentHandle.warmUp();

        unnamed.DocumentHandle.preload();

        unnamed.DocumentHandle.prepare();

        unnamed.DocumentHandle.initialize();

        unnamed.CrashReportWriter.diagnosticsProvider = new unnamed.DiagnosticsFactory((byte) 5);

        Context ca = getApplicationContext();
        // The previous default handler is read before it is replaced and is passed to
        // CrashReportingHandler along with the application context.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new unnamed.CrashReportingHandler(defaultHandler, ca));
        // Besides the receiver and its class, the arguments name
        // CacheRegistry.rememberSessionLimit and its JVM signature: one String argument and a void
        // return.
        unnamed.SessionLimitBridge.setLimitCallback(new unnamed.SessionLimitCallback(1, unnamed.CacheRegistry.INSTANCE, unnamed.CacheRegistry.class, "rememberSessionLimit", "rememberSessionLimit(Ljava/lang/String;)V", 0, (byte) 6));
        unnamed.ScopeWriter.register(new unnamed.ComposableLambdaSlot((byte) 29));

        // Every MainActivity subclass in this package has a name that begins with this class name.
        unnamed.AppIconManager.setAliasPrefix(MainActivity.class.getName());

        unnamed.KoinAppSetup koinSetup = new unnamed.KoinAppSetup(this);
        // Koin must be started before any root-scope lookup below or in newImageLoader.
        org.koin.core.context.GlobalContext.INSTANCE.startKoin(koinSetup);
        unnamed.TvComposeUtilsKt.logRealtime("koin-started");
        java.util.List allLabels = unnamed.AppModules.allowedHosts;
        org.koin.core.Koin koinInstance2 = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        // Each lookup checks again for a missing Koin instance and throws if it is gone.
        if (koinInstance2 == null) {
            unnamed.Logger2.error("KoinApplication has not been started");
            return;
        }
        // Each lookup resolves the AppDatabase definition from the root scope. warmUp,
        // registerLifecycle and launchStartupTasks each receive the instance returned by their own
        // lookup.
        unnamed.AppModules.warmUp((unnamed.AppDatabase) ((org.koin.core.scope.Scope) ((org.koin.core.registry.ScopeRegistry) koinInstance2.getScopeRegistry()).getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(unnamed.AppDatabase.class), null, null));
        org.koin.core.Koin koinInstance3 = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koinInstance3 == null) {
            unnamed.Logger2.error("KoinApplication has not been started");
            return;
        }
        unnamed.AppIconManager.registerLifecycle((unnamed.AppDatabase) ((org.koin.core.scope.Scope) ((org.koin.core.registry.ScopeRegistry) koinInstance3.getScopeRegistry()).getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(unnamed.AppDatabase.class), null, null), this);
        kotlinx.coroutines.CoroutineScope appScope = this.appScope;

        org.koin.core.Koin koinInstance4 = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koinInstance4 == null) {
            unnamed.Logger2.error("KoinApplication has not been started");
            return;
        }
        unnamed.AppDatabase clock = (unnamed.AppDatabase) ((org.koin.core.scope.Scope) ((org.koin.core.registry.ScopeRegistry) koinInstance4.getScopeRegistry()).getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(unnamed.AppDatabase.class), null, null);
        org.koin.core.Koin koinInstance5 = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koinInstance5 == null) {
            unnamed.Logger2.error("KoinApplication has not been started");
            return;
        }
        // Runs last, after warm-up and lifecycle registration. It receives the application,
        // appScope, the database and the ArchiveHostStore from Koin.
        unnamed.ObjectUtils.launchStartupTasks(this, appScope, clock, (unnamed.ArchiveHostStore) ((org.koin.core.scope.Scope) ((org.koin.core.registry.ScopeRegistry) koinInstance5.getScopeRegistry()).getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(unnamed.ArchiveHostStore.class), null, null));
    }

    /**
     * WorkManager starts on demand with this configuration, whose factory builds the workers from
     * their Koin definitions.
     */
    @Override
    public final androidx.work.Configuration getWorkManagerConfiguration() {
        return unnamed.WorkerDefinitions.INSTANCE.configuration();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_RUNNING_LOW is 10. RUNNING_MODERATE (5) therefore leaves the image cache
        // alone, while RUNNING_LOW, RUNNING_CRITICAL (15), UI_HIDDEN (20) and the background
        // levels clear it.
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            try {
                // If no loader exists yet, SingletonImageLoader.get builds one through
                // newImageLoader. The catch covers a failure there as well as in clearing.
                coil3.memory.MemoryCache cacheHandle = coil3.SingletonImageLoader.get(this).getMemoryCache();
                if (cacheHandle != null) {
                    cacheHandle.clear();
                }
            } catch (Throwable ignored) {
            }
        }
        // Passed on at every level, low ones included. This block has its own catch, so a failure
        // here is swallowed too.
        try {
            org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
            if (koin != null) {
                // getOrNull returns null instead of throwing when no MemoryPressureController is
                // defined.
                unnamed.MemoryPressureController controller =
                        (unnamed.MemoryPressureController) ((org.koin.core.scope.Scope) ((org.koin.core.registry.ScopeRegistry) koin.getScopeRegistry()).getRootScope())
                                .getOrNull(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(unnamed.MemoryPressureController.class), null, null);
                if (controller != null) controller.onMemoryPressure(level);
            }
        } catch (Throwable ignored) {
        }
    }

}
