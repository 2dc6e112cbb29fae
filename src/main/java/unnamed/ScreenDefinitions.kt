package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The settings view model FactoryDispatcher builds (its Koin case 1, taken into ScreenFactories),
 * one per ViewModel store, under the type its readers get; and the two stores the view models take
 * that no other module registers (ConfigSource, EventBus: neither has a definition in the tree).
 * The players it takes are in PlayerDefinitions; the live TV view model (case 0) is in
 * ChannelsDefinitions.
 */
object ScreenDefinitions {
    @JvmField
    val MODULE: Module = module {
        viewModel { ScreenFactories(1).invoke(this, it) as Controller }
        // The movie view model; its definition is not in the tree: its constructor, every argument got from Koin.
        viewModel { PlayerViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // The series view model (SERIES screen); no definition in the tree either: its constructor, every argument got from Koin.
        viewModel { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        single { ConfigSource() }
        single { EventBus() }
    }
}
