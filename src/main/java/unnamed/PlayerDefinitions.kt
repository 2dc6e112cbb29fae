package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.dsl.onClose

/**
 * The definitions FactoryDispatcher builds for the players and what the activity gets around them
 * (its Koin cases 15 to 24, taken into PlayerFactories), each under the type its readers get; the
 * main live engine PlayerSession, whose definition the tree does not hold: its constructor; and the
 * settings view model's sources, bound to the classes that do the work (registered in the other
 * modules, so each binding hands on that one instance). FactoryDispatcher's two view models
 * (cases 0 and 1) are in ScreenDefinitions.
 */
object PlayerDefinitions {
    @JvmField
    val MODULE: Module = module {
        single { PlayerFactories(15).invoke(this, it) as ContentHost }
        single { PlayerFactories(16).invoke(this, it) as StatelessService }
        single { (PlayerFactories(17).invoke(this, it) as MpvPlayer).apply { settingsJob = bindPlaybackSettings(get<PlaybackSettingsFlows>().playbackSettings) } } onClose { it?.settingsJob?.cancel() }
        single { PlayerFactories(18).invoke(this, it) as VideoPlayer }
        single { PlayerFactories(19).invoke(this, it) as PreviewPlayerPool }
        single { PlayerFactories(20).invoke(this, it) as HeroPreviewPlayer }
        single { PlayerFactories(21).invoke(this, it) as MemoryPressureController }
        single { PlayerFactories(22).invoke(this, it) as PlaybackSessionController }
        single { PlayerFactories(23).invoke(this, it) as ContextBoundStore }
        single { PlayerFactories(24).invoke(this, it) as Resource }
        single { PlayerSession(androidContext()) }
        single { StreamResolver() }
        // SettingsViewModel's sources (MainViewModelSources), each the class that does the work;
        // the EPG sync scheduler's binding is in EpgSyncDefinitions.
        single<ConnectivitySource> { get<NetworkStatus>() }
        single<RefreshRunner> { get<ContentSyncer>() }
        single<EpgProviderStore> { get<RecordingRepository>() }
        single<WeatherSource> { WeatherService(get()) }
    }
}
