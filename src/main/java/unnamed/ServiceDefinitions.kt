package unnamed

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import tv.own.owntv.core.settings.SettingsRepository

/**
 * Singletons registered in the module body of RegistryBuilder case 23 whose definitions
 * (ModuleFactoryB and ModuleFactoryD) the tree does not hold: each is its class's constructor
 * with every argument got from Koin. AppDatabase and TaskRunner4 are the types the other
 * definitions get under these names.
 */
object ServiceDefinitions {
    @JvmStatic
    fun create(): Module = module {
        // The settings repository: OwnTVApp and most definitions get it as AppDatabase; it is
        // one object under both names.
        single { AppDatabase(get()) } bind SettingsRepository::class
        single { TaskRunner4(get()) }
        single { EpgStore(get()) }
        single { MainInfoRepository(get()) }
        single { PlaylistChecker(get(), get(), get()) }
    }
}
