package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The repositories that DependencyFactory2 cases 0 to 6 build (registered in the module body of
 * RegistryBuilder case 23). SyncEngine is the one factory definition: each get builds a new one.
 * SyncEngine's work scheduler (CatalogSyncScheduler, no definition lambda in the tree) is built
 * from the context.
 */
object RepositoryDefinitions {
    @JvmStatic
    fun create(): Module = module {
        single { DependencyFactory2(1).invoke(this, it) as CatalogRepository }
        single { DependencyFactory2(2).invoke(this, it) as RecordingRepository }
        single { DependencyFactory2(3).invoke(this, it) as UrlCacheRepository }
        single { DependencyFactory2(4).invoke(this, it) as ContentSyncer }
        single { DependencyFactory2(5).invoke(this, it) as MetadataRepository }
        single { DependencyFactory2(6).invoke(this, it) as CategoryApi }
        single { CatalogSyncScheduler(androidContext()) }
        single { FavoritesRepository(get(), get()) }
        single { StreamUrlResolver(SystemClockSource, get(), get(), get()) }
        factory { DependencyFactory2(0).invoke(this, it) as SyncEngine }
    }
}
