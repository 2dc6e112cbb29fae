/*
 * Builds one dependency object per call for a Koin scope, and the byte op chosen at construction
 * decides which type is made. Each branch pulls its constructor arguments from the scope by Kotlin
 * class, with no qualifier and no parameters. Many branches also take the Android context through
 * EmptyBase.requireContext. Several branches consume types that other branches produce, so the
 * scope must hold definitions for those types: op 1 needs the RateLimiter type that op 0 makes,
 * and op 20 needs the types of ops 15, 17, 18 and 19. Only op 4 assembles an OkHttpClient by hand.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.Objects;

import javax.net.ssl.SSLSocketFactory;

import tv.own.owntv.core.database.OwnTVDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ModuleFactoryA implements Function2 {
    /**
     * Branch selector, fixed at construction; any value outside 0 to 28, negative bytes included,
     * reaches the default branch and builds a ConfigStore.
     */
    public final byte op;

    public ModuleFactoryA(byte op) {
        this.op = op;
    }

    /**
     * scope is cast to Scope in every branch except op 18. Only op 4 reads params; the
     * other branches ignore it.
     */
    @Override
    public final Object invoke(Object scope, Object params) {
        Object instance;
        // Java evaluates the arguments of each constructor call left to right, so dependencies are
        // resolved in the order written. A lookup that fails, which Koin's get reports by
        // throwing, ends the branch before its constructor runs.
        switch (this.op) {
            case 0: {
                Scope registry = (Scope) scope;
                // Needs only the context; op 1 requests the RateLimiter type that this branch
                // makes.
                instance = new RateLimiter(EmptyBase.requireContext(registry));
                break;
            }
            case 1: {
                Scope registry = (Scope) scope;
                // ThemeManager is in turn required by ops 2 and 6, and its RateLimiter is whatever
                // the scope binds to that type.
                instance = new ThemeManager((TaskRunner4) registry.get(Reflection.getOrCreateKotlinClass(TaskRunner4.class), null, null), (AppDatabase) registry.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (ClientIdProvider) registry.get(Reflection.getOrCreateKotlinClass(ClientIdProvider.class), null, null), (RateLimiter) registry.get(Reflection.getOrCreateKotlinClass(RateLimiter.class), null, null));
                break;
            }
            case 2: {
                Scope registry = (Scope) scope;
                // CollectOwner needs the ThemeManager type of op 1 and the OverrideStore type of
                // op 7; ops 3 and 6 consume the CollectOwner type built here.
                instance = new CollectOwner((ThemeManager) registry.get(Reflection.getOrCreateKotlinClass(ThemeManager.class), null, null), (TextFormatter) registry.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (AppDatabase) registry.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (OverrideStore) registry.get(Reflection.getOrCreateKotlinClass(OverrideStore.class), null, null), (DelaySource) registry.get(Reflection.getOrCreateKotlinClass(DelaySource.class), null, null));
                break;
            }
            case 3: {
                Scope registry = (Scope) scope;
                // Resolves the same BatchTaskRunner and SuspendSendHelpers types that ops 6, 23,
                // 24, 26, 27 and the default branch also request.
                instance = new LanguageCodeResolver((BatchTaskRunner) registry.get(Reflection.getOrCreateKotlinClass(BatchTaskRunner.class), null, null), (SuspendSendHelpers) registry.get(Reflection.getOrCreateKotlinClass(SuspendSendHelpers.class), null, null), (CollectOwner) registry.get(Reflection.getOrCreateKotlinClass(CollectOwner.class), null, null));
                break;
            }
            case 4: {
                Scope registry = (Scope) scope;
                // ChannelRepository is the only lookup that forwards the caller's params, going
                // through ComposeText.resolveInstance rather than registry.get; op 10 builds a
                // ChannelRepository from the AppDatabase.
                ChannelRepository channelRepository = (ChannelRepository) ComposeText.resolveInstance(registry, (ParametersHolder) params, ChannelRepository.class, null);
                DnsResolver dnsResolver = (DnsResolver) registry.get(Reflection.getOrCreateKotlinClass(DnsResolver.class), null, null);
                // The trust material is read from the isrg_extra_roots raw resource;
                // requireNonNull turns a null stream into a NullPointerException before Converter
                // receives it.
                Converter converter = new Converter(Objects.requireNonNull(EmptyBase.requireContext(registry).getResources().openRawResource(R.raw.isrg_extra_roots)));
                okhttp3.OkHttpClient.Builder httpClientBuilder = new okhttp3.OkHttpClient.Builder();
                // callTimeout bounds the whole call, so it overlaps the other two: a connect that
                // uses its full 15 seconds leaves at most 5 seconds of the 20-second call budget
                // for writing and reading.
                httpClientBuilder.connectTimeout(15L, java.util.concurrent.TimeUnit.SECONDS);
                httpClientBuilder.readTimeout(20L, java.util.concurrent.TimeUnit.SECONDS);
                httpClientBuilder.callTimeout(20L, java.util.concurrent.TimeUnit.SECONDS);
                // With retries off, a failed connection reaches the caller as an exception instead
                // of being tried again quietly on another route.
                httpClientBuilder.retryOnConnectionFailure(false);
                // a different proxy selector drops the cached routes (okhttp's proxySelector
                // compares the selectors before it assigns the new one)
                httpClientBuilder.proxySelector(channelRepository.channels);
                // The proxy selector and the proxy authenticator both come from the same
                // ChannelRepository, so clients built from it follow its proxy settings.
                httpClientBuilder.proxyAuthenticator(channelRepository.sync);
                // Host names are resolved through the resolver's fallback field rather than the
                // system resolver.
                httpClientBuilder.dns(dnsResolver.fallback);
                // OkHttp uses the given trust manager to check certificate chains for connections
                // made by this socket factory, so both are taken from the same Converter; the
                // trust manager is cast to FallbackTrustManager here.
                httpClientBuilder.sslSocketFactory((SSLSocketFactory) converter.socketFactory, (FallbackTrustManager) converter.trustManager);
                // Limiting the list to HTTP/1.1 keeps OkHttp from negotiating HTTP/2; OkHttp
                // rejects a protocol list that lacks HTTP/1.1 unless the list holds HTTP/2 prior
                // knowledge alone.
                httpClientBuilder.protocols(java.util.Collections.singletonList(okhttp3.Protocol.HTTP_1_1));
                // As an application interceptor it sees each call once, before OkHttp's own retry
                // and redirect handling.
                httpClientBuilder.addInterceptor(new RequestInterceptor((byte) 0));
                // The built client cannot be changed afterwards; ops 8, 12, 13 and 16 each request
                // an OkHttpClient from the scope.
                instance = httpClientBuilder.build();
                break;
            }
            case 5: {
                Scope registry = (Scope) scope;
                // DeadlineCache, like the other branches that need only the context (ops 0, 7, 9,
                // 17, 19 and 21), needs nothing else from the scope.
                instance = new DeadlineCache(EmptyBase.requireContext(registry));
                break;
            }
            case 6: {
                Scope registry = (Scope) scope;
                // TrendingSyncer combines three types built by other branches, ThemeManager (op
                // 1), CollectOwner (op 2) and DeadlineCache (op 5), with six more types from the
                // scope.
                instance = new TrendingSyncer((CacheProvider) registry.get(Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null), (BatchTaskRunner) registry.get(Reflection.getOrCreateKotlinClass(BatchTaskRunner.class), null, null), (SuspendSendHelpers) registry.get(Reflection.getOrCreateKotlinClass(SuspendSendHelpers.class), null, null), (TrendingSyncKt) registry.get(Reflection.getOrCreateKotlinClass(TrendingSyncKt.class), null, null), (ThemeManager) registry.get(Reflection.getOrCreateKotlinClass(ThemeManager.class), null, null), (CollectOwner) registry.get(Reflection.getOrCreateKotlinClass(CollectOwner.class), null, null), (AppDatabase) registry.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PlaylistParser) registry.get(Reflection.getOrCreateKotlinClass(PlaylistParser.class), null, null), (DeadlineCache) registry.get(Reflection.getOrCreateKotlinClass(DeadlineCache.class), null, null));
                break;
            }
            case 7: {
                Scope registry = (Scope) scope;
                instance = new OverrideStore(EmptyBase.requireContext(registry));
                break;
            }
            case 8: {
                Scope registry = (Scope) scope;
                // Api is consumed by ops 11 and 12, which therefore also depend indirectly on an
                // OkHttpClient.
                instance = new Api((okhttp3.OkHttpClient) registry.get(Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null), (ClientIdProvider) registry.get(Reflection.getOrCreateKotlinClass(ClientIdProvider.class), null, null), (AppDatabase) registry.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
                break;
            }
            case 9: {
                Scope registry = (Scope) scope;
                instance = new ProfilePrefsStore(EmptyBase.requireContext(registry));
                break;
            }
            case 10: {
                Scope registry = (Scope) scope;
                // This branch passes on only the AppDatabase's database field, not the AppDatabase
                // itself.
                instance = new ChannelRepository(((AppDatabase) registry.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).database);
                break;
            }
            case 11: {
                Scope registry = (Scope) scope;
                // ProfileRepository combines the Api type of op 8 with the ProfilePrefsStore type
                // of op 9, and op 12 requires it in turn.
                instance = new ProfileRepository((Api) registry.get(Reflection.getOrCreateKotlinClass(Api.class), null, null), (ProfilePrefsStore) registry.get(Reflection.getOrCreateKotlinClass(ProfilePrefsStore.class), null, null));
                break;
            }
            case 12: {
                Scope registry = (Scope) scope;
                // SubtitleService takes the Api and a separate OkHttpClient from the scope, plus
                // the ProfileRepository type of op 11.
                instance = new SubtitleService(EmptyBase.requireContext(registry), (Api) registry.get(Reflection.getOrCreateKotlinClass(Api.class), null, null), (ProfileRepository) registry.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (okhttp3.OkHttpClient) registry.get(Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null), (SubtitleDao) registry.get(Reflection.getOrCreateKotlinClass(SubtitleDao.class), null, null));
                break;
            }
            case 13: {
                Scope registry = (Scope) scope;
                // LicenseChecker pairs an OkHttpClient with a NetworkStatus from the scope.
                instance = new LicenseChecker((okhttp3.OkHttpClient) registry.get(Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null), (NetworkStatus) registry.get(Reflection.getOrCreateKotlinClass(NetworkStatus.class), null, null));
                break;
            }
            case 14: {
                Scope registry = (Scope) scope;
                // PlaybackUrlRepository needs the MenuBuilder type that op 26 also requests.
                instance = new PlaybackUrlRepository(EmptyBase.requireContext(registry), (MenuBuilder) registry.get(Reflection.getOrCreateKotlinClass(MenuBuilder.class), null, null));
                break;
            }
            case 15: {
                Scope registry = (Scope) scope;
                // The CompanionServerController type is requested again by op 20.
                instance = new CompanionServerController(EmptyBase.requireContext(registry), (AppLocaleManager) registry.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, null));
                break;
            }
            case 16: {
                Scope registry = (Scope) scope;
                // Wraps an OkHttpClient; op 28 reads this wrapper's client field back out instead
                // of asking the scope for an OkHttpClient directly.
                instance = new IdleConnectionReaper((okhttp3.OkHttpClient) registry.get(Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null));
                break;
            }
            case 17: {
                Scope registry = (Scope) scope;
                instance = new DeviceRepository(EmptyBase.requireContext(registry));
                break;
            }
            case 18: {
                // The only branch that never uses scope, so it also works when scope is not a
                // Scope.
                instance = new PinHttpClient();
                break;
            }
            case 19: {
                Scope registry = (Scope) scope;
                instance = new NsdRegistrationState(EmptyBase.requireContext(registry));
                break;
            }
            case 20: {
                Scope registry = (Scope) scope;
                // Needs the types of four other branches (ops 15, 17, 18 and 19) plus a
                // BackupRestoreService from the scope.
                instance = new BackupSyncController(EmptyBase.requireContext(registry), (CompanionServerController) registry.get(Reflection.getOrCreateKotlinClass(CompanionServerController.class), null, null), (BackupRestoreService) registry.get(Reflection.getOrCreateKotlinClass(BackupRestoreService.class), null, null), (DeviceRepository) registry.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null), (PinHttpClient) registry.get(Reflection.getOrCreateKotlinClass(PinHttpClient.class), null, null), (NsdRegistrationState) registry.get(Reflection.getOrCreateKotlinClass(NsdRegistrationState.class), null, null));
                break;
            }
            case 21: {
                Scope registry = (Scope) scope;
                instance = new ArchiveHostStore(EmptyBase.requireContext(registry));
                break;
            }
            case 22: {
                Scope registry = (Scope) scope;
                // The LocalStore type is reused by op 23 and by the default branch.
                instance = new LocalStore((OwnTVDatabase) registry.get(Reflection.getOrCreateKotlinClass(OwnTVDatabase.class), null, null));
                break;
            }
            case 23: {
                Scope registry = (Scope) scope;
                // ContentRepository2 reads the LocalStore type of op 22 together with the
                // OwnTVDatabase that LocalStore is itself built from.
                instance = new ContentRepository2((SuspendLoopHelper) registry.get(Reflection.getOrCreateKotlinClass(SuspendLoopHelper.class), null, null), (BatchTaskRunner) registry.get(Reflection.getOrCreateKotlinClass(BatchTaskRunner.class), null, null), (SuspendSendHelpers) registry.get(Reflection.getOrCreateKotlinClass(SuspendSendHelpers.class), null, null), (OwnTVDatabase) registry.get(Reflection.getOrCreateKotlinClass(OwnTVDatabase.class), null, null), (LocalStore) registry.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null), (TextFormatter) registry.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (RecordingRepository) registry.get(Reflection.getOrCreateKotlinClass(RecordingRepository.class), null, null));
                break;
            }
            case 24: {
                Scope registry = (Scope) scope;
                // The fully qualified BackupStore is consumed by ops 25 and 26; of its thirteen
                // arguments, twelve are resolved from the scope.
                instance = new tv.own.owntv.core.backup.BackupStore(EmptyBase.requireContext(registry), (SuspendLoopHelper) registry.get(Reflection.getOrCreateKotlinClass(SuspendLoopHelper.class), null, null), (BatchTaskRunner) registry.get(Reflection.getOrCreateKotlinClass(BatchTaskRunner.class), null, null), (SuspendSendHelpers) registry.get(Reflection.getOrCreateKotlinClass(SuspendSendHelpers.class), null, null), (DelaySource) registry.get(Reflection.getOrCreateKotlinClass(DelaySource.class), null, null), (EpisodeRepository) registry.get(Reflection.getOrCreateKotlinClass(EpisodeRepository.class), null, null), (ApiClient) registry.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (MediaRepository2) registry.get(Reflection.getOrCreateKotlinClass(MediaRepository2.class), null, null), (MediaRepository) registry.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null), (MediaSender) registry.get(Reflection.getOrCreateKotlinClass(MediaSender.class), null, null), (SortOrderStore) registry.get(Reflection.getOrCreateKotlinClass(SortOrderStore.class), null, null), (ListAdapter) registry.get(Reflection.getOrCreateKotlinClass(ListAdapter.class), null, null), (OwnTVDatabase) registry.get(Reflection.getOrCreateKotlinClass(OwnTVDatabase.class), null, null));
                break;
            }
            case 25: {
                Scope registry = (Scope) scope;
                // BackupSyncRepository needs the BackupStore of op 24 plus five types that
                // BackupStore itself also takes.
                instance = new BackupSyncRepository((OwnTVDatabase) registry.get(Reflection.getOrCreateKotlinClass(OwnTVDatabase.class), null, null), (EpisodeRepository) registry.get(Reflection.getOrCreateKotlinClass(EpisodeRepository.class), null, null), (ApiClient) registry.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (MediaRepository2) registry.get(Reflection.getOrCreateKotlinClass(MediaRepository2.class), null, null), (MediaSender) registry.get(Reflection.getOrCreateKotlinClass(MediaSender.class), null, null), (tv.own.owntv.core.backup.BackupStore) registry.get(Reflection.getOrCreateKotlinClass(tv.own.owntv.core.backup.BackupStore.class), null, null));
                break;
            }
            case 26: {
                Scope registry = (Scope) scope;
                // UserDataSync depends on the ConfigStore of the default branch and the
                // BackupStore of op 24, and op 27 depends on it in turn.
                instance = new UserDataSync((CacheProvider) registry.get(Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null), (ConfigStore) registry.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (tv.own.owntv.core.backup.BackupStore) registry.get(Reflection.getOrCreateKotlinClass(tv.own.owntv.core.backup.BackupStore.class), null, null), (SuspendLoopHelper) registry.get(Reflection.getOrCreateKotlinClass(SuspendLoopHelper.class), null, null), (BatchTaskRunner) registry.get(Reflection.getOrCreateKotlinClass(BatchTaskRunner.class), null, null), (SuspendSendHelpers) registry.get(Reflection.getOrCreateKotlinClass(SuspendSendHelpers.class), null, null), (CategoryDao) registry.get(Reflection.getOrCreateKotlinClass(CategoryDao.class), null, null), (MenuBuilder) registry.get(Reflection.getOrCreateKotlinClass(MenuBuilder.class), null, null), (SessionRequester) registry.get(Reflection.getOrCreateKotlinClass(SessionRequester.class), null, null));
                break;
            }
            case 27: {
                Scope registry = (Scope) scope;
                // ContentLoader needs the UserDataSync of op 26, so it comes last in the chain of
                // default branch, op 26, op 27.
                instance = new ContentLoader((AppDatabase) registry.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (UserDataSync) registry.get(Reflection.getOrCreateKotlinClass(UserDataSync.class), null, null), (SuspendLoopHelper) registry.get(Reflection.getOrCreateKotlinClass(SuspendLoopHelper.class), null, null), (BatchTaskRunner) registry.get(Reflection.getOrCreateKotlinClass(BatchTaskRunner.class), null, null), (SuspendSendHelpers) registry.get(Reflection.getOrCreateKotlinClass(SuspendSendHelpers.class), null, null));
                break;
            }
            case 28: {
                Scope registry = (Scope) scope;
                // CacheSessionManager gets the client field of op 16's IdleConnectionReaper, not
                // the reaper itself.
                instance = new CacheSessionManager(EmptyBase.requireContext(registry), ((IdleConnectionReaper) registry.get(Reflection.getOrCreateKotlinClass(IdleConnectionReaper.class), null, null)).client);
                break;
            }
            default: {
                Scope registry = (Scope) scope;
                // ConfigStore pulls eighteen types from the scope besides the context, including
                // the LocalStore of op 22; op 26 needs a ConfigStore, so this branch must be
                // resolvable before that one.
                instance = new ConfigStore(EmptyBase.requireContext(registry), (CacheProvider) registry.get(Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null), (CategoryDao) registry.get(Reflection.getOrCreateKotlinClass(CategoryDao.class), null, null), (SuspendLoopHelper) registry.get(Reflection.getOrCreateKotlinClass(SuspendLoopHelper.class), null, null), (BatchTaskRunner) registry.get(Reflection.getOrCreateKotlinClass(BatchTaskRunner.class), null, null), (SuspendSendHelpers) registry.get(Reflection.getOrCreateKotlinClass(SuspendSendHelpers.class), null, null), (CategoryApi) registry.get(Reflection.getOrCreateKotlinClass(CategoryApi.class), null, null), (MetadataRepository) registry.get(Reflection.getOrCreateKotlinClass(MetadataRepository.class), null, null), (TaskRunner4) registry.get(Reflection.getOrCreateKotlinClass(TaskRunner4.class), null, null), (LocalStore) registry.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null), (EpgStore) registry.get(Reflection.getOrCreateKotlinClass(EpgStore.class), null, null), (MainInfoRepository) registry.get(Reflection.getOrCreateKotlinClass(MainInfoRepository.class), null, null), (StreamProbe) registry.get(Reflection.getOrCreateKotlinClass(StreamProbe.class), null, null), (CatalogRepository) registry.get(Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null), (AppDatabase) registry.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (ChunkedDispatcher) registry.get(Reflection.getOrCreateKotlinClass(ChunkedDispatcher.class), null, null), (ChannelSearch) registry.get(Reflection.getOrCreateKotlinClass(ChannelSearch.class), null, null), (ChannelDao2) registry.get(Reflection.getOrCreateKotlinClass(ChannelDao2.class), null, null), (ConfigLoader) registry.get(Reflection.getOrCreateKotlinClass(ConfigLoader.class), null, null));
                break;
            }
        }
        return instance;
    }
}
