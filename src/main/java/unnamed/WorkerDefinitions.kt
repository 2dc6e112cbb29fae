package unnamed

import androidx.work.Configuration
import org.koin.androidx.workmanager.dsl.workerOf
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.module.Module
import org.koin.dsl.module
import tv.own.owntv.core.download.DownloadWorker
import tv.own.owntv.core.recording.RecordingWorker
import tv.own.owntv.core.sync.work.CatalogBackfillWorker
import tv.own.owntv.core.sync.work.CatalogSyncWorker
import tv.own.owntv.core.sync.work.ConnectionMeasurementWorker
import tv.own.owntv.core.sync.work.ContentIndexWorker
import tv.own.owntv.core.sync.work.EpgSyncWorker
import tv.own.owntv.core.sync.work.TrendingRefreshWorker

/**
 * The app's background workers for WorkManager. Their constructors take more than the Context and
 * WorkerParameters that WorkManager's default factory passes, so each one is a Koin worker
 * definition: KoinWorkerFactory looks a worker up by its class name, hands over the
 * WorkerParameters as a parameter, and resolves every other constructor argument from Koin.
 */
object WorkerDefinitions {
    /** One worker definition per worker class WorkManager may be asked to run. */
    @JvmField
    val MODULE: Module = module {
        workerOf(::DownloadWorker)
        workerOf(::RecordingWorker)
        workerOf(::ContentIndexWorker)
        workerOf(::CatalogSyncWorker)
        workerOf(::EpgSyncWorker)
        workerOf(::ConnectionMeasurementWorker)
        // The catalog backfill: its runner is the Stalker catalog sync, ConfigStore's own.
        workerOf(::CatalogBackfillWorker)
        single<DataCleanupWorker> { get<ConfigStore>().stalkerApi }
        single { DataRepository(get(), get()) }
        single { PeriodicSyncScheduler(get()) }
        // The trending build that follows a catalog sync, and the store of builds it reports to.
        workerOf(::TrendingRefreshWorker)
        single { TrendingProgrammeStore() }
        // What the connection measurement is built of besides the registry's DAOs: the account
        // check that measures, the connections in use, and the sync state it stays clear of.
        single { CatchupManager(get(), get()) }
        single { StatsRepository(get()) }
        single { SyncMonitor() }
        single { SyncLocks() }
        // The content index refresh (no definition in the tree): ContentIndexer, its failure thrown.
        single { ContentIndexer(EpgSource(get(), get())).let { indexer -> DataBatchFetcher { indexer.ensureContentIndexes().getOrThrow() } } }
    }

    /**
     * The WorkManager configuration whose factory builds the workers from [MODULE]; the
     * application hands it out as its Configuration.Provider.
     */
    @JvmStatic
    fun configuration(): Configuration =
        Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).build()
}
