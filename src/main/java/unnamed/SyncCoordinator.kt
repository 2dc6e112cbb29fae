package unnamed

/**
 * What DependencyFactory case 3 builds (ViewModelDefinitions registers it as a singleton): the
 * EPG parser, the movie, series, channel and category DAOs, the catalog store, the source DAO,
 * the settings, the profile store, the trending DAO and the ContentManager of case 1, held
 * together in the factory's argument order. No class in the tree calls a member of it.
 * (SyncCoroutine2's coordinator, with its lock and pending work, is the Compose recomposer's
 * frame loop, not this class.)
 */
class SyncCoordinator(
    val epgParser: EpgParser,
    val movieDao: BatchTaskRunner,
    val seriesDao: SuspendSendHelpers,
    val channelDao: SuspendLoopHelper,
    val categoryDao: CategoryDao,
    val catalogRepository: CatalogRepository,
    val sourceDao: CacheProvider,
    val settings: AppDatabase,
    val profileStore: DelaySource,
    val trendingDao: TrendingSyncKt,
    val contentManager: ContentManager,
)
