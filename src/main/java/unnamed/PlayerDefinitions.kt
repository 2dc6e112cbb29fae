package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The definitions FactoryDispatcher builds (its Koin cases: the live TV and settings view models,
 * the players and what the activity gets around them), each under the type its readers get; and
 * the main live engine PlayerSession, whose definition the tree does not hold: its constructor.
 */
object PlayerDefinitions {
    @JvmField
    val MODULE: Module = module {
        viewModel { FactoryDispatcher(0).invoke(this, it) as ChannelsViewModel }
        viewModel { FactoryDispatcher(1).invoke(this, it) as Controller }
        single { FactoryDispatcher(15).invoke(this, it) as ContentHost }
        single { FactoryDispatcher(16).invoke(this, it) as StatelessService }
        single { FactoryDispatcher(17).invoke(this, it) as MpvPlayer }
        single { FactoryDispatcher(18).invoke(this, it) as VideoPlayer }
        single { FactoryDispatcher(19).invoke(this, it) as PreviewPlayerPool }
        single { FactoryDispatcher(20).invoke(this, it) as HeroPreviewPlayer }
        single { FactoryDispatcher(21).invoke(this, it) as MemoryPressureController }
        single { FactoryDispatcher(22).invoke(this, it) as PlaybackSessionController }
        single { FactoryDispatcher(23).invoke(this, it) as ContextBoundStore }
        single { FactoryDispatcher(24).invoke(this, it) as Resource }
        single { PlayerSession(androidContext()) }
    }
}
