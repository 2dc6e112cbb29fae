package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The live TV view model FactoryDispatcher builds (its Koin case 0, taken into ChannelsFactories),
 * one per ViewModel store, under the type its readers (the shell, the live TV screen) get. The two
 * stores it takes that no other module registers (ConfigSource, EventBus) are in ScreenDefinitions.
 */
object ChannelsDefinitions {
    @JvmField
    val MODULE: Module = module {
        viewModel { ChannelsFactories(0).invoke(this, it) as ChannelsViewModel }
        // The guide's view model (ReviewViewModel) and the stores it takes that the tree lacks.
        viewModel { ReviewViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        single { ExternalEpgRepository(get()) }
        single { ReminderRepository(get()) }
        single { ProgrammeMapper() }
    }
}
