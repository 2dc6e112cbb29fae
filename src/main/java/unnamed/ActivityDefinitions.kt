package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models MainActivity's content gets from Koin whose definitions the tree does not hold,
 * each its class's constructor with every argument got from Koin: the profiles view model (the
 * profile gate and the profile screens) with its repository SyncRepository and the helpers that
 * repository takes, the seek state view model, and the settings screens' view model, which the
 * Java screens get as ScopeHolder2 (the Kotlin helpers get Controller from ScreenDefinitions).
 */
object ActivityDefinitions {
    @JvmField
    val MODULE: Module = module {
        viewModel { ProfilesViewModel(get(), get(), get()) }
        viewModel { SeekViewModel() }
        viewModel { ScopeHolder2(get()) }
        viewModel { RecordingTimersViewModel(get()) }
        // The customise screen's view model (CustomizeUi.CustomizeScreen gets it as Client).
        viewModel { Client(get(), get(), get(), get(), get(), get()) }
        // What ProfilesViewModel's repository takes besides the DAOs and the settings store.
        single { SyncRepository(get(), get(), get(), get(), get(), get()) }
        single { AspectRatioManager(androidContext(), get()) }
        single { HttpClientFactory(get()) }
        single { ThumbnailLoader2(androidContext()) }
        // The home screen's view model (its rows and hero preview; no definition in the tree) and
        // the row loader and settings it takes.
        viewModel { HeroPreviewViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        single { HomeFeedRepository(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        single { HomeSettings(get()) }
        // The detail screens' TMDB details (MetadataLoader), from the metadata repository.
        viewModel { MovieDetailViewModel(get()) }
        viewModel { SeriesDetailViewModel(get()) }
    }
}
