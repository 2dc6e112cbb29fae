package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The definitions DependencyFactory builds: the repositories as singletons and the two view
 * models (ImportViewModel, ProgramGuide) per ViewModel store; and the settings view model.
 */
object ViewModelDefinitions {
    @JvmField
    val MODULE: Module = module {
        single { DependencyFactory(0).invoke(this, it) as ContentRepository }
        single { DependencyFactory(1).invoke(this, it) as ContentManager }
        single { DependencyFactory(2).invoke(this, it) as SearchRepository }
        // The search screen's view model (no definition in the tree): its constructor, every argument got from Koin.
        viewModel { SearchViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        single { DependencyFactory(3).invoke(this, it) as SyncCoordinator }
        single { DependencyFactory(4).invoke(this, it) as LinkSessionClient }
        viewModel { DependencyFactory(5).invoke(this, it) as ImportViewModel }
        viewModel { DependencyFactory(6).invoke(this, it) as ProgramGuide }
        single { DependencyFactory(7).invoke(this, it) as ContentSources }
        // The settings screens' view model (the activity, the settings screens); its definition is
        // not in the tree: its constructor, every argument got from Koin.
        viewModel { SettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The UI language picker's view model (no definition in the tree).
        viewModel { LanguageViewModel(get()) }
        // The Metadata settings' view model (no definition in the tree): settings, companion page, HTTP.
        viewModel { MetadataSettingsViewModel(get(), get(), get()) }
        // The setup wizard's view model (its add-source forms; no definition in the tree).
        viewModel { ChannelState2() }
    }
}
