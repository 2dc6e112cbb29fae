package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds one dependency type per variant from a registry scope. Each constructor argument is
 * resolved in constructor order.
 */
public final class DependencyFactory implements Function2 {
    public final byte variant;

    /**
     * 0 through 6 select the explicit cases. Any other byte, including negatives, builds a
     * SourceProvider.
     */
    public DependencyFactory(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.variant) {
            // Only the first constructor argument goes through getWithParameters with the caller's
            // parameters; the rest are resolved by type with registry.e.
            case 0:
                mg5 registry = (mg5) scope;
                return new ContentRepository(
                    (AnalyticsLogger) ComposeText.getWithParameters(registry, (zk4) parameters, AnalyticsLogger.class, null),
                    (RecordingRepository) registry.e(d95.a(RecordingRepository.class), null),
                    (CacheProvider) registry.e(d95.a(CacheProvider.class), null),
                    (CategoryApi) registry.e(d95.a(CategoryApi.class), null),
                    (EpgRepository) registry.e(d95.a(EpgRepository.class), null));
            case 1:
                mg5 registry2 = (mg5) scope;
                // ContentManager takes a ContentRepository, the type variant 0 builds.
                return new ContentManager(
                    (AnalyticsLogger) ComposeText.getWithParameters(registry2, (zk4) parameters, AnalyticsLogger.class, null),
                    (RecordingRepository) registry2.e(d95.a(RecordingRepository.class), null),
                    (CacheProvider) registry2.e(d95.a(CacheProvider.class), null),
                    (ContentRepository) registry2.e(d95.a(ContentRepository.class), null));
            case 2:
                mg5 registry3 = (mg5) scope;
                return new SearchRepository(
                    (SuspendLoopHelper) ComposeText.getWithParameters(registry3, (zk4) parameters, SuspendLoopHelper.class, null),
                    (ContextProvider) registry3.e(d95.a(ContextProvider.class), null),
                    (BatchTaskRunner) registry3.e(d95.a(BatchTaskRunner.class), null),
                    (SuspendSendHelpers) registry3.e(d95.a(SuspendSendHelpers.class), null),
                    (DelaySource) registry3.e(d95.a(DelaySource.class), null),
                    (CatalogRepository) registry3.e(d95.a(CatalogRepository.class), null));
            case 3:
                mg5 registry4 = (mg5) scope;
                // SyncCoordinator takes a ContentManager, the type variant 1 builds, plus ten
                // other resolved dependencies in this exact order.
                return new SyncCoordinator(
                    (EpgParser) ComposeText.getWithParameters(registry4, (zk4) parameters, EpgParser.class, null),
                    (BatchTaskRunner) registry4.e(d95.a(BatchTaskRunner.class), null),
                    (SuspendSendHelpers) registry4.e(d95.a(SuspendSendHelpers.class), null),
                    (SuspendLoopHelper) registry4.e(d95.a(SuspendLoopHelper.class), null),
                    (ContextProvider) registry4.e(d95.a(ContextProvider.class), null),
                    (CatalogRepository) registry4.e(d95.a(CatalogRepository.class), null),
                    (CacheProvider) registry4.e(d95.a(CacheProvider.class), null),
                    (AppDatabase) registry4.e(d95.a(AppDatabase.class), null),
                    (DelaySource) registry4.e(d95.a(DelaySource.class), null),
                    (TrendingSyncKt) registry4.e(d95.a(TrendingSyncKt.class), null),
                    (ContentManager) registry4.e(d95.a(ContentManager.class), null));
            case 4:
                mg5 registry5 = (mg5) scope;
                // Only two arguments; the first is typed as c84 and comes from the caller's
                // parameters.
                return new LinkSessionClient(
                    (c84) ComposeText.getWithParameters(registry5, (zk4) parameters, c84.class, null),
                    (CompanionServerController) registry5.e(d95.a(CompanionServerController.class), null));
            case 5:
                mg5 registry6 = (mg5) scope;
                return new ImportViewModel(
                    (BackupRestoreService) ComposeText.getWithParameters(registry6, (zk4) parameters, BackupRestoreService.class, null),
                    (DelaySource) registry6.e(d95.a(DelaySource.class), null),
                    (AppDatabase) registry6.e(d95.a(AppDatabase.class), null),
                    (CompanionServerController) registry6.e(d95.a(CompanionServerController.class), null));
            case 6:
                mg5 registry7 = (mg5) scope;
                // Here RecordingRepository, not AnalyticsLogger, is the parameter-bound argument;
                // AnalyticsLogger is resolved from the registry.
                return new ChannelGroupLoader(
                    (RecordingRepository) ComposeText.getWithParameters(registry7, (zk4) parameters, RecordingRepository.class, null),
                    (EpgCacheManager) registry7.e(d95.a(EpgCacheManager.class), null),
                    (UserDataSync) registry7.e(d95.a(UserDataSync.class), null),
                    (AppDatabase) registry7.e(d95.a(AppDatabase.class), null),
                    (AnalyticsLogger) registry7.e(d95.a(AnalyticsLogger.class), null),
                    (SuspendLoopHelper) registry7.e(d95.a(SuspendLoopHelper.class), null),
                    (DebugPanel) registry7.e(d95.a(DebugPanel.class), null));
            // Also reached by variant 7 and any unlisted value, so a new type needs its own case
            // above this one.
            default:
                mg5 registry8 = (mg5) scope;
                return new SourceProvider(
                    (SuspendLoopHelper) ComposeText.getWithParameters(registry8, (zk4) parameters, SuspendLoopHelper.class, null),
                    (BatchTaskRunner) registry8.e(d95.a(BatchTaskRunner.class), null),
                    (SuspendSendHelpers) registry8.e(d95.a(SuspendSendHelpers.class), null),
                    (AppDatabase) registry8.e(d95.a(AppDatabase.class), null),
                    (CacheProvider) registry8.e(d95.a(CacheProvider.class), null),
                    (BackupSyncController) registry8.e(d95.a(BackupSyncController.class), null));
        }
    }
}
