/*
 * Resolves and constructs one of eight types from a Koin scope, selected by the variant byte fixed
 * at construction. Each invoke casts its first argument to a Scope and its second to a
 * ParametersHolder. The caller's parameters go only to the first constructor dependency, and every
 * other dependency is requested from the scope by class. The chosen scope must therefore be able
 * to supply every type listed in that case. Several cases share dependencies such as AppDatabase,
 * CacheProvider and SuspendLoopHelper.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DependencyFactory implements Function2 {
    /**
     * Read on every invoke; being final, it keeps the value given to the constructor.
     */
    public final byte variant;

    /**
     * 0 through 6 select the explicit cases. Any other byte, including negatives, builds a
     * ContentSources.
     */
    public DependencyFactory(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.variant) {
            // Only the first constructor argument goes through getWithParameters with the caller's
            // parameters; the rest are resolved by type with registry.get.
            case 0:
                org.koin.core.scope.Scope registry = (org.koin.core.scope.Scope) scope;
                return new ContentRepository(
                    (AnalyticsLogger) ComposeText.getWithParameters(registry, (org.koin.core.parameter.ParametersHolder) parameters, AnalyticsLogger.class, null),
                    (RecordingRepository) registry.get(d95.a(RecordingRepository.class), null, null),
                    (CacheProvider) registry.get(d95.a(CacheProvider.class), null, null),
                    (CategoryApi) registry.get(d95.a(CategoryApi.class), null, null),
                    (EpgRepository) registry.get(d95.a(EpgRepository.class), null, null));
            // ContentManager repeats case 0's first three dependencies and then asks the scope for
            // a ContentRepository, the type that case 0 constructs.
            case 1:
                org.koin.core.scope.Scope registry2 = (org.koin.core.scope.Scope) scope;
                return new ContentManager(
                    (AnalyticsLogger) ComposeText.getWithParameters(registry2, (org.koin.core.parameter.ParametersHolder) parameters, AnalyticsLogger.class, null),
                    (RecordingRepository) registry2.get(d95.a(RecordingRepository.class), null, null),
                    (CacheProvider) registry2.get(d95.a(CacheProvider.class), null, null),
                    (ContentRepository) registry2.get(d95.a(ContentRepository.class), null, null));
            // SearchRepository takes SuspendLoopHelper from the caller's parameters and its other
            // five dependencies from the scope, including CatalogRepository and DelaySource.
            case 2:
                org.koin.core.scope.Scope registry3 = (org.koin.core.scope.Scope) scope;
                return new SearchRepository(
                    (SuspendLoopHelper) ComposeText.getWithParameters(registry3, (org.koin.core.parameter.ParametersHolder) parameters, SuspendLoopHelper.class, null),
                    (CategoryDao) registry3.get(d95.a(CategoryDao.class), null, null),
                    (BatchTaskRunner) registry3.get(d95.a(BatchTaskRunner.class), null, null),
                    (SuspendSendHelpers) registry3.get(d95.a(SuspendSendHelpers.class), null, null),
                    (DelaySource) registry3.get(d95.a(DelaySource.class), null, null),
                    (CatalogRepository) registry3.get(d95.a(CatalogRepository.class), null, null));
            // SyncCoordinator needs eleven dependencies, the most of any case, and only EpgParser
            // comes from the parameters. It asks the scope for a ContentManager. When that type is
            // backed by case 1, resolving this case also resolves ContentManager's own
            // dependencies, including a ContentRepository.
            case 3:
                org.koin.core.scope.Scope registry4 = (org.koin.core.scope.Scope) scope;
                return new SyncCoordinator(
                    (EpgParser) ComposeText.getWithParameters(registry4, (org.koin.core.parameter.ParametersHolder) parameters, EpgParser.class, null),
                    (BatchTaskRunner) registry4.get(d95.a(BatchTaskRunner.class), null, null),
                    (SuspendSendHelpers) registry4.get(d95.a(SuspendSendHelpers.class), null, null),
                    (SuspendLoopHelper) registry4.get(d95.a(SuspendLoopHelper.class), null, null),
                    (CategoryDao) registry4.get(d95.a(CategoryDao.class), null, null),
                    (CatalogRepository) registry4.get(d95.a(CatalogRepository.class), null, null),
                    (CacheProvider) registry4.get(d95.a(CacheProvider.class), null, null),
                    (AppDatabase) registry4.get(d95.a(AppDatabase.class), null, null),
                    (DelaySource) registry4.get(d95.a(DelaySource.class), null, null),
                    (TrendingSyncKt) registry4.get(d95.a(TrendingSyncKt.class), null, null),
                    (ContentManager) registry4.get(d95.a(ContentManager.class), null, null));
            case 4:
                org.koin.core.scope.Scope registry5 = (org.koin.core.scope.Scope) scope;
                // Only two arguments; the first is the OkHttpClient and comes from the caller's
                // parameters.
                return new LinkSessionClient(
                    (okhttp3.OkHttpClient) ComposeText.getWithParameters(registry5, (org.koin.core.parameter.ParametersHolder) parameters, okhttp3.OkHttpClient.class, null),
                    (CompanionServerController) registry5.get(d95.a(CompanionServerController.class), null, null));
            // ImportViewModel takes BackupRestoreService from the parameters. It asks the scope
            // for CompanionServerController, the same type case 4 resolves, alongside DelaySource
            // and AppDatabase.
            case 5:
                org.koin.core.scope.Scope registry6 = (org.koin.core.scope.Scope) scope;
                return new ImportViewModel(
                    (BackupRestoreService) ComposeText.getWithParameters(registry6, (org.koin.core.parameter.ParametersHolder) parameters, BackupRestoreService.class, null),
                    (DelaySource) registry6.get(d95.a(DelaySource.class), null, null),
                    (AppDatabase) registry6.get(d95.a(AppDatabase.class), null, null),
                    (CompanionServerController) registry6.get(d95.a(CompanionServerController.class), null, null));
            // ProgramGuide takes RecordingRepository from the parameters, while cases 0 and 1 get
            // that type from the scope. AnalyticsLogger goes the other way here: it comes from the
            // scope rather than from the parameters.
            case 6:
                org.koin.core.scope.Scope registry7 = (org.koin.core.scope.Scope) scope;
                return new ProgramGuide(
                    (RecordingRepository) ComposeText.getWithParameters(registry7, (org.koin.core.parameter.ParametersHolder) parameters, RecordingRepository.class, null),
                    (EpgCacheManager) registry7.get(d95.a(EpgCacheManager.class), null, null),
                    (UserDataSync) registry7.get(d95.a(UserDataSync.class), null, null),
                    (AppDatabase) registry7.get(d95.a(AppDatabase.class), null, null),
                    (AnalyticsLogger) registry7.get(d95.a(AnalyticsLogger.class), null, null),
                    (SuspendLoopHelper) registry7.get(d95.a(SuspendLoopHelper.class), null, null),
                    (DebugPanel) registry7.get(d95.a(DebugPanel.class), null, null));
            // ContentSources takes SuspendLoopHelper from the parameters, as case 2 does. It is
            // the only case that asks the scope for a BackupSyncController.
            default:
                org.koin.core.scope.Scope registry8 = (org.koin.core.scope.Scope) scope;
                return new ContentSources(
                    (SuspendLoopHelper) ComposeText.getWithParameters(registry8, (org.koin.core.parameter.ParametersHolder) parameters, SuspendLoopHelper.class, null),
                    (BatchTaskRunner) registry8.get(d95.a(BatchTaskRunner.class), null, null),
                    (SuspendSendHelpers) registry8.get(d95.a(SuspendSendHelpers.class), null, null),
                    (AppDatabase) registry8.get(d95.a(AppDatabase.class), null, null),
                    (CacheProvider) registry8.get(d95.a(CacheProvider.class), null, null),
                    (BackupSyncController) registry8.get(d95.a(BackupSyncController.class), null, null));
        }
    }
}
