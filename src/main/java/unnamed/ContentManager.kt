package unnamed

/**
 * What DependencyFactory case 1 builds (ViewModelDefinitions registers it as a singleton): the EPG
 * DAO, the recordings, the source DAO and the ContentRepository that case 0 builds, held together.
 * No class in the tree calls a member of it; SyncCoordinator (case 3) is built with it.
 */
class ContentManager(
    val epgDao: AnalyticsLogger,
    val recordingRepository: RecordingRepository,
    val sourceDao: CacheProvider,
    val contentRepository: ContentRepository,
)
