package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models FactoryDispatcher builds (its Koin cases 0 and 1, taken into ScreenFactories):
 * the live TV view model and the settings view model, one per ViewModel store, each under the type
 * its readers get. The players they take are in PlayerDefinitions.
 */
object ScreenDefinitions {
    @JvmField
    val MODULE: Module = module {
        viewModel { ScreenFactories(0).invoke(this, it) as ChannelsViewModel }
        viewModel { ScreenFactories(1).invoke(this, it) as Controller }
    }
}
