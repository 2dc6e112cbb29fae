package unnamed

import android.content.Context
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import tv.own.owntv.core.settings.SettingsRepository

/**
 * Singletons whose definitions the tree does not hold (RegistryBuilder case 23 registers part of
 * them with ModuleFactoryB and ModuleFactoryD, which have no body; the rest are types the other
 * definitions, OwnTVApp and the workers get): each is its class's constructor with every argument
 * got from Koin.
 */
object ServiceDefinitions {
    @JvmStatic
    fun create(): Module = module {
        // The settings repository: OwnTVApp and most definitions get it as AppDatabase; it is
        // one object under both names.
        single { AppDatabase(get()) } bind SettingsRepository::class
        single { PlaybackSettingsFlows(get<AppDatabase>()) }
        single { TaskRunner4(get()) }
        single { EpgStore(get()) }
        single { MainInfoRepository(get()) }
        single { PlaylistChecker(get(), get(), get()) }
        // The locale store on the preferences OwnTVApp reads the saved language from.
        single { AppLocaleManager(androidContext().getSharedPreferences("owntv_locale", Context.MODE_PRIVATE), androidApplication()) }
        // The app update (the update card gets it); it downloads over the shared OkHttpClient.
        single { AppUpdater(androidContext(), get()) }
        // What the download and recording workers get (WorkerDefinitions).
        single { NotificationFactory(get()) }
        single { DownloadEngine(get(), get(), get()) }
        single { DownloadsHolder(get(), get(), get(), get()) }
        single { RecordingEngine(get(), get(), get()) }
    }
}
