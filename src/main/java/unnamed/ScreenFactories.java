package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * The Koin view-model cases 0 and 1 of FactoryDispatcher (the live TV view model ChannelsViewModel
 * and the settings view model Controller), in a class of their own: the other kinds of that merged
 * dispatcher copy Compose LayoutNode and DataStore internals and cannot compile, so
 * FactoryDispatcher stays as it is and ScreenDefinitions registers these cases; its cases 15 to 24
 * (the players) are in PlayerFactories. The case texts are FactoryDispatcher's.
 * Each kind builds one definition from the scope; p0 is the Koin Scope and p1 the ParametersHolder.
 */
public final class ScreenFactories implements Function2 {
    public final byte kind;

    public ScreenFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                // These getClass calls are null checks: a null scope or params throws before any
                // lookup.
                scope.getClass();
                params.getClass();
                // Each dependency is looked up by class with a null qualifier. The argument order
                // must match the ChannelsViewModel constructor parameter order.
                return new ChannelsViewModel((Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (ChannelDao2) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChannelDao2.class), null, null),
                        (ConfigSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null),
                        (EpisodeRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpisodeRepository.class), null, null),
                        (ApiClient) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                        (BackupSyncRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BackupSyncRepository.class), null, null),
                        (DelaySource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DelaySource.class), null, null),
                        (CacheProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null),
                        (AppDatabase) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null),
                        (CategoryApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CategoryApi.class), null, null),
                        (CatalogRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null),
                        (CategoryDao) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CategoryDao.class), null, null),
                        (AnalyticsLogger) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (ContentRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null),
                        (MpvPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MpvPlayer.class), null, null),
                        (PlayerSession) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerSession.class), null, null),
                        (UrlCacheRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UrlCacheRepository.class), null, null),
                        (MediaRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null),
                        (MediaSender) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaSender.class), null, null),
                        (EpgRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpgRepository.class), null, null),
                        (EpgCacheManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpgCacheManager.class), null, null),
                        (EventBus) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                        (RecordingManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordingManager.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                // Same lookup pattern as kind 0, with 33 dependencies in the Controller
                // constructor order.
                return new Controller((DelaySource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DelaySource.class), null, null),
                        (CacheProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null),
                        (UserDataSync) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDataSync.class), null, null),
                        (AppDatabase) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null),
                        (AnalyticsLogger) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (EpgSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpgSource.class), null, null),
                        (ChannelDao2) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChannelDao2.class), null, null),
                        (ConfigSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null),
                        (CatalogRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null),
                        (ContentLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContentLoader.class), null, null),
                        (BackupSyncRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BackupSyncRepository.class), null, null),
                        (EpgCacheManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpgCacheManager.class), null, null),
                        (RecordingRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordingRepository.class), null, null),
                        (CategoryDao) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CategoryDao.class), null, null),
                        (ChannelRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChannelRepository.class), null, null),
                        (HttpClient) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HttpClient.class), null, null),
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
