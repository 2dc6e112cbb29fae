package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * More singletons with no definition in the tree (ModuleFactoryB and ModuleFactoryD entries of
 * RegistryBuilder case 23, and types the other definitions get), each its class's constructor
 * with every argument got from Koin; and the AppComponent module of AppModules.
 */
object FeatureDefinitions {
    @JvmStatic
    fun create(): Module = module {
        includes(AppModules.getAppModule())
        single { EpgRepository(get(), get()) }
        single { EpgFetcher(get(), get(), get()) }
        single { SubtitleLoader(get(), get(), get(), get(), get()) }
        single { PlaylistParser(get(), get(), get(), get(), get(), get()) }
        // What a mediaapp://play link leads to (the shell's runShellRequest resolves it).
        single { DeepLinkResolver(get(), get(), get(), get()) }
        single { RemoteGateway(get(), get(), get()) }
        // Types the other definitions get, each under the name they get it by.
        single { ClientIdProvider(get()) }
        single { RecordingManager(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // What the recording manager gets beside the DAOs and settings.
        single { SourceStreamGate(get()) }
        single { RecordingStartupGate() }
        single { RecordingAlarmScheduler(get(), get()) }
        single { NetworkStatus(get()) }
        single { EpgCacheManager(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The XMLTV loader EpgCacheManager gets, and the portal answer reader EpgFetcher gets.
        single { CacheManager(get()) }
        single { StateMachineHost() }
        // The debug panel (RegistryBuilder case 23 binds it with ModuleFactoryB case 29, no body);
        // DependencyFactory case 6 gets it.
        single { DebugPanel() }
        // The EPG parser object (ModuleFactoryB case 7, no body); DependencyFactory case 3 gets it.
        single { EpgParser }
        // The Xtream client under its base class's name (SubtitleLoader, EpgCacheManager get it):
        // the one CategoryApi.
        single<ChannelSorter> { get<CategoryApi>() }
    }
}
