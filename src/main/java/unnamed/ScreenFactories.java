package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * The Koin view-model case 1 of FactoryDispatcher (the settings view model Controller), in a class
 * of its own: the other kinds of that merged dispatcher copy Compose LayoutNode and DataStore
 * internals and cannot compile, so FactoryDispatcher stays as it is and ScreenDefinitions registers
 * this case; its case 0 (the live TV view model ChannelsViewModel) is in ChannelsFactories and its
 * cases 15 to 24 (the players) in PlayerFactories. The case text is FactoryDispatcher's, with two
 * types pointed at the classes they name: EpgSource is ContentRepository2 (the singleton
 * ModuleFactoryA case 23 builds, which RegistryBuilder binds as EpgSource) and HttpClient is
 * OkHttpClient.
 * p0 is the Koin Scope and p1 the ParametersHolder.
 */
public final class ScreenFactories implements Function2 {
    public final byte kind;

    public ScreenFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 1: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                // Each dependency is looked up by class with a null qualifier, 33 of them in the
                // Controller constructor order.
                return new Controller((DelaySource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DelaySource.class), null, null),
                        (CacheProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null),
                        (UserDataSync) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDataSync.class), null, null),
                        (AppDatabase) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null),
                        (AnalyticsLogger) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (ContentRepository2) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContentRepository2.class), null, null),
                        (ChannelDao2) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChannelDao2.class), null, null),
                        (ConfigSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null),
                        (CatalogRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null),
                        (ContentLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContentLoader.class), null, null),
                        (BackupSyncRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BackupSyncRepository.class), null, null),
                        (EpgCacheManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpgCacheManager.class), null, null),
                        (RecordingRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordingRepository.class), null, null),
                        (CategoryDao) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CategoryDao.class), null, null),
                        (ChannelRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChannelRepository.class), null, null),
                        (okhttp3.OkHttpClient) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null),
                        (ThemeManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeManager.class), null, null),
                        (CollectOwner) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollectOwner.class), null, null),
                        (RateLimiter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RateLimiter.class), null, null),
                        (MainInfoRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainInfoRepository.class), null, null),
                        (EpgStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpgStore.class), null, null),
                        (CategoryApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CategoryApi.class), null, null),
                        (PlaylistChecker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaylistChecker.class), null, null),
                        (CompanionServerController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CompanionServerController.class), null, null),
                        (PlaybackUrlRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaybackUrlRepository.class), null, null),
                        (UrlCacheRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UrlCacheRepository.class), null, null),
                        (ArchiveHostStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArchiveHostStore.class), null, null),
                        (RemoteGateway) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteGateway.class), null, null),
                        (ChunkedDispatcher) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChunkedDispatcher.class), null, null),
                        (MpvPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MpvPlayer.class), null, null),
                        (PlayerSession) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerSession.class), null, null),
                        (PreviewPlayerPool) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreviewPlayerPool.class), null, null),
                        (SyncEngine) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncEngine.class), null, null));
            }
            default:
                throw new IllegalArgumentException("No Koin definition for kind " + this.kind);
        }
    }
}
