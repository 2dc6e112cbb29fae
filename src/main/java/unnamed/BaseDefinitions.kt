package unnamed

import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The app's singletons that ModuleFactoryA builds (registered in the module body of
 * RegistryBuilder case 23), each under the class its case builds, which is the type its readers
 * get: the shared OkHttpClient (case 4), the settings-backed stores and the sync repositories.
 */
object BaseDefinitions {
    @JvmField
    val MODULE: Module = module {
        single { ModuleFactoryA(10).invoke(this, it) as ChannelRepository }
        single { ModuleFactoryA(4).invoke(this, it) as OkHttpClient }
        single { ModuleFactoryA(16).invoke(this, it) as IdleConnectionReaper }
        single { ModuleFactoryA(28).invoke(this, it) as CacheSessionManager }
        single { ModuleFactoryA(21).invoke(this, it) as ArchiveHostStore }
        single { ModuleFactoryA(0).invoke(this, it) as RateLimiter }
        single { ModuleFactoryA(1).invoke(this, it) as ThemeManager }
        single { ModuleFactoryA(2).invoke(this, it) as CollectOwner }
        single { ModuleFactoryA(3).invoke(this, it) as LanguageCodeResolver }
        single { ModuleFactoryA(5).invoke(this, it) as DeadlineCache }
        single { ModuleFactoryA(6).invoke(this, it) as TrendingSyncer }
        single { ModuleFactoryA(7).invoke(this, it) as OverrideStore }
        single { ModuleFactoryA(8).invoke(this, it) as Api }
        // Case 9 builds the profile store kept in shared preferences, the one ProfileRepository
        // saves its logins in; the first commit names it ProfileDao, the name the tree now gives
        // the Room DAO that CoreDefinitions registers, so the store has a class of its own.
        single { ModuleFactoryA(9).invoke(this, it) as ProfilePrefsStore }
        single { ModuleFactoryA(11).invoke(this, it) as ProfileRepository }
        single { ModuleFactoryA(12).invoke(this, it) as SubtitleService }
        single { ModuleFactoryA(13).invoke(this, it) as LicenseChecker }
        single { ModuleFactoryA(14).invoke(this, it) as PlaybackUrlRepository }
        single { ModuleFactoryA(15).invoke(this, it) as CompanionServerController }
        single { ModuleFactoryA(17).invoke(this, it) as DeviceRepository }
        single { ModuleFactoryA(18).invoke(this, it) as PinHttpClient }
        single { ModuleFactoryA(19).invoke(this, it) as NsdRegistrationState }
        single { ModuleFactoryA(20).invoke(this, it) as BackupSyncController }
        single { ModuleFactoryA(22).invoke(this, it) as LocalStore }
        single { ModuleFactoryA(23).invoke(this, it) as ContentRepository2 }
        single { ModuleFactoryA(24).invoke(this, it) as tv.own.owntv.core.backup.BackupStore }
        single { ModuleFactoryA(25).invoke(this, it) as BackupSyncRepository }
        single { ModuleFactoryA(26).invoke(this, it) as UserDataSync }
        single { ModuleFactoryA(27).invoke(this, it) as ContentLoader }
        single { ModuleFactoryA(29).invoke(this, it) as ConfigStore }
        // Types the cases get that no case builds (no definition in the tree): each its
        // constructor; the DNS resolver follows the DNS settings and falls back to the system's.
        single { DnsResolver(DnsUiState.flowOf(get()), null, true) }
        single { StreamProbe() }
        single { ChunkedDispatcher() }
        single { ConfigLoader() }
        single { BackupRestoreService(androidContext(), get(), get(), get(), get()) } bind tv.own.owntv.core.backup.BackupManager::class
    }
}
