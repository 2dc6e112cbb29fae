package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The definitions DependencyFactory builds: a new instance on each get, its first argument
 * taken from the parameters given to the get when there are any (Koin looks there first).
 */
object ViewModelDefinitions {
    @JvmField
    val MODULE: Module = module {
        factory { DependencyFactory(0).invoke(this, it) as ContentRepository }
        factory { DependencyFactory(1).invoke(this, it) as ContentManager }
        factory { DependencyFactory(2).invoke(this, it) as SearchRepository }
        factory { DependencyFactory(3).invoke(this, it) as SyncCoordinator }
        factory { DependencyFactory(4).invoke(this, it) as LinkSessionClient }
        viewModel { DependencyFactory(5).invoke(this, it) as ImportViewModel }
        viewModel { DependencyFactory(6).invoke(this, it) as ProgramGuide }
        factory { DependencyFactory(7).invoke(this, it) as SourceProvider }
    }
}
