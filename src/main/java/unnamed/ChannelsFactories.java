package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * The Koin view-model case 0 of FactoryDispatcher (the live TV view model ChannelsViewModel), in a
 * class of its own: the other kinds of that merged dispatcher copy Compose LayoutNode and DataStore
 * internals and cannot compile, so FactoryDispatcher stays as it is; its case 1 (the settings view
 * model Controller) is in ScreenFactories and its cases 15 to 24 (the players) in PlayerFactories.
 * The case text is FactoryDispatcher's. ChannelsDefinitions registers it.
 * p0 is the Koin Scope and p1 the ParametersHolder.
 */
public final class ChannelsFactories implements Function2 {
    public final byte kind;

    public ChannelsFactories(byte kind) {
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
            default:
                throw new IllegalArgumentException("No Koin definition for kind " + this.kind);
        }
    }
}
