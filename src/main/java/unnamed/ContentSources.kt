package unnamed

/**
 * The live, movie and series sources that DependencyFactory builds in its default case (variant 7;
 * ViewModelDefinitions registers it as a singleton): the channel, movie and series DAOs with the
 * settings, the source DAO and the backup sync, in the factory's argument order. The factory
 * names it SourceProvider, as MediaListLoader and SourceLoadCoroutine2 do; that name is taken by
 * the unrelated abstract SourceProvider (an ActionMarker provider), so it has a name of its own.
 */
class ContentSources(
    val channelDao: SuspendLoopHelper,
    val movieDao: BatchTaskRunner,
    val seriesDao: SuspendSendHelpers,
    val settings: AppDatabase,
    val sourceDao: CacheProvider,
    val backupSyncController: BackupSyncController,
)
